package lang;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import tp.ai.app.data.AppDataMgr;
import tp.ai.utils.TextUtil;

public class LanguageHelper {
    /** The chosen language (a BCP 47 tag in Prefs.language), or the device's when none is chosen. */
    public static Locale getLocale() {
        String language = AppDataMgr.GetSingletion().Prefs.language;
        if (TextUtil.isEmpty(language)) return Resources.getSystem().getConfiguration().getLocales().get(0);
        return Locale.forLanguageTag(language);
    }

    /** Makes the texts of these resources follow the chosen language. */
    public static void apply(Resources res) {
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(getLocale());
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
