package tp.ai.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import lang.LanguageHelper;

/**
 * The app's Application: sets up what every screen needs before the first one opens.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Rows and pages inflated from the app context (ViewUtils.layoutId2View) take the app's theme.
        setTheme(com.animechat.ai.gp.R.style.AppTheme);
        // Texts read through the app's resources (StringUtils, toasts) follow the chosen language.
        LanguageHelper.apply(getResources());
    }
}
