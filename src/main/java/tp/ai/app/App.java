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
        // Texts read through the app's resources (StringUtils, toasts) follow the chosen language.
        LanguageHelper.apply(getResources());
    }
}
