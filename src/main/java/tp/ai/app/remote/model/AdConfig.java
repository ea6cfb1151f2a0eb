package tp.ai.app.remote.model;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import tp.ai.iap.api.IapMgr;

/** The app config, read once from assets/app_config.json. */
public class AdConfig {
    private static AdConfig config;

    public boolean AdsEnabled = true;
    /** Rewarded ads to watch for the daily reward. */
    public int DailyRewardCnt = 3;
    public boolean FeatureEnabled = true;
    public boolean SignEnabled = true;
    public boolean RateEnabled = true;
    public boolean DirectChatEnabled = true;
    public boolean HotTabFirst = true;
    public boolean OpenChatTab;
    /** Tenjin API key, handed to the ad SDK in its init config. */
    public String TenjinKey;
    /** Ad positions and placements that show no ad. */
    public List<String> DisabledPos = new ArrayList<>();
    /** The products sold (IapMgr.GetProducts). */
    public List<IapMgr.Product> Products;

    public static synchronized AdConfig getConfig() {
        if (config == null) {
            config = GsonUtils.fromJson(ResourceUtils.readAssets2String("app_config.json"), AdConfig.class);
            if (config == null) config = new AdConfig();
            if (config.DisabledPos == null) config.DisabledPos = new ArrayList<>();
        }
        return config;
    }

    public static boolean CheckPosCanShow(String posName) {
        AdConfig c = getConfig();
        return c.AdsEnabled && !c.DisabledPos.contains(posName);
    }
}
