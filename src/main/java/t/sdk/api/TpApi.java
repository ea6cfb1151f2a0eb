/*
 * Static entry points for the ad SDK. Most methods log the call through tp00O000Oo0.tp0000O000000o
 * and then forward their arguments unchanged to the singleton returned by
 * tp000O0000O0o.tp0000O000000o() or tp000O000ooo0.tp0000O000000o(), or to static methods of
 * tp000O0000OOo. The shorter Load and Show overloads pass a null layout to the fuller overload, so
 * each call is logged once. The methods from SetLogEnable to the end of the class do not log.
 */
package t.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.chartboost.heliumsdk.impl.tp000O0000O0o;
import com.chartboost.heliumsdk.impl.tp000O0000OOo;
import com.chartboost.heliumsdk.impl.tp000O000ooo0;
import com.chartboost.heliumsdk.impl.tp00O000Oo0;

import t.sdk.tp.ad.InitListener;
import t.sdk.tp.logic.model.AdLibType;

public class TpApi {

    /*获取SDK显示价格 */
    public static double GetPrice(String adPosName) {
        tp00O000Oo0.tp0000O000000o("TpApi GetPrice:" + adPosName);
        // The value from the singleton is returned as is, with no default when the position is
        // unknown.
        return tp000O0000O0o.tp0000O000000o().tp0000O000000o(adPosName);
    }

    /*SDK初始化，customConfig:自定义配置 userId:用户ID*/
    public static void Init(Context context, InitListener listener, String customConfig, String userId) {
        // String concatenation turns a null config or user id into the text "null" instead of
        // throwing.
        tp00O000Oo0.tp0000O000000o("TpApi Init: customConfig:" + customConfig + "userId:" + userId);
        tp000O000ooo0.tp0000O000000o().tp0000O000000o(context, listener, customConfig, userId);
    }

    /*初始化自定义广告位ID*/
    public static void initCustomMap(String params) {
        tp00O000Oo0.tp0000O000000o("TpApi initCustomMap :" + params);
        // This goes to the same singleton that Init uses, not to the one that handles loading and
        // showing.
        tp000O000ooo0.tp0000O000000o().tp0000O000000o(params);
    }

    /*SDK加载广告*/
    public static void Load(Activity activity, String adPosName, String adSourceTypeStr, ViewGroup adContainerLayout) {
        tp00O000Oo0.tp0000O000000o("TpApi Load " + adPosName + ":" + adSourceTypeStr);
        tp000O0000O0o.tp0000O000000o().tp0000O000000o(activity, adPosName, adSourceTypeStr, adContainerLayout);
    }

    /*SDK加载广告*/
    public static void Load(Activity activity, String adPosName, String adSourceTypeStr) {
        // A null container lets the four-argument overload serve both cases.
        Load(activity, adPosName, adSourceTypeStr, null);
    }

    /*SDK显示广告*/
    public static void Show(Activity activity, String adPosName) {
       // A null layout is passed so that logging and forwarding happen in only one place.
       Show(activity, adPosName, null);
    }

    /*SDK显示广告*/
    public static void Show(Activity activity, String adPosName, ViewGroup desLayout) {
        tp00O000Oo0.tp0000O000000o("TpApi Show:" + adPosName);
        tp000O0000O0o.tp0000O000000o().tp0000O000000o(activity, adPosName, desLayout);
    }

    /*SDK关闭广告*/
    public static void Close(Activity activity, String adPosName) {
        tp00O000Oo0.tp0000O000000o("TpApi Close:" + adPosName);
        tp000O0000O0o.tp0000O000000o().tp0000O000000o(activity, adPosName);
    }

    /*查询某个广告位是否有广告*/
    public static boolean IsAvaiable(String adPosName) {
        tp00O000Oo0.tp0000O000000o("TpApi IsAvaiable:" + adPosName);
        return tp000O0000O0o.tp0000O000000o().tp000O00000o0(adPosName);
    }

    /*
        SDK广告回调
        adPosName:广告位置名字
        iTpAdListener:广告回调
     */
    public static void SetAdListener(String adPosName, ITpAdListener iTpAdListener) {
        // The listener is logged through its toString, so a null listener is logged as "null".
        tp00O000Oo0.tp0000O000000o("TpApi SetAdListener " + adPosName + ":" + iTpAdListener);
        tp000O0000O0o.tp0000O000000o().tp0000O000000o(adPosName, iTpAdListener);
    }

    /*SDK开启广告LOG*/
    public static void SetLogEnable(boolean enable) {
        // This only sets a static flag on tp00O000Oo0 and is itself never logged.
        tp00O000Oo0.tp000O00000Oo = enable;
    }

    /*检测集成*/
    public static void IntegrationChecking(String adLibType) {
        // Enum.valueOf matches constant names exactly and is case-sensitive. An unknown name
        // throws IllegalArgumentException and null throws NullPointerException, both before
        // tp000O0000OOo is reached.
        tp000O0000OOo.tp0000O000000o(AdLibType.valueOf(adLibType));
    }

    /*SDK暂停*/
    public static void OnPause() {
        tp000O0000OOo.tp000O00000o0();
    }

    /*SDK继续*/
    public static void OnResume() {
        tp000O0000OOo.tp000O00000o();
    }

    /*
    * 返回渠道是否支持广告类型
     */
    public static boolean HasSupportAdType(String type) {
        return tp000O0000O0o.tp0000O000000o().tp000O00000Oo(type);
    }

    /**
     * This forwards the position to tp000O00000o on the shared singleton without logging.
     */
    public static void LogGroupInfo(String pos) {
        tp000O0000O0o.tp0000O000000o().tp000O00000o(pos);
    }
}
