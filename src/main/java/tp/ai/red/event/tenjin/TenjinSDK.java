package tp.ai.red.event.tenjin;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import tp.ai.app.remote.model.AdConfig;

/** The app's Tenjin client, with the app config's key; connected on first use. */
public class TenjinSDK {
    private static final TenjinSDK instance = new TenjinSDK();
    private com.tenjin.android.TenjinSDK client;

    public static TenjinSDK Instance() {
        return instance;
    }

    /** The connected client, or null without a key. */
    public synchronized com.tenjin.android.TenjinSDK GetTipTopSecurit() {
        if (client == null) {
            String key = AdConfig.getConfig().TenjinKey;
            if (StringUtils.isEmpty(key)) return null;
            client = com.tenjin.android.TenjinSDK.getInstance(Utils.getApp(), key);
            client.connect();
        }
        return client;
    }
}
