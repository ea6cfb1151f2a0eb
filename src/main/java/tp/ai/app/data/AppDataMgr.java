/*
 * Loads one Prefs object from the app_data SharedPreferences entry on first use, lets callers
 * change its fields, and writes it back as a whole with Save. The daily sign and daily reward
 * checks compare a stored yyyy-MM-dd string with today's date in that format.
 */
package tp.ai.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import bus.MessageBus;
import tp.ai.app.msg.MsgType;

/** The app's own settings and progress, kept as JSON in SharedPreferences across restarts. */
public class AppDataMgr {
    /**
     * Gson keeps the field initialisers for keys absent from the stored JSON, so new fields start
     * at their defaults.
     */
    public static class Prefs {
        public boolean hasFirstChat;
        public boolean hasShowIntro;
        public boolean hasSelectLang;
        public boolean hasShowIntroPush;
        public boolean hasEnablePush;
        public String pinCode = "";
        public String currendAppIconName = "";
        /** "" follows the device locale. */
        public String language = "";
        /** Days (yyyy-MM-dd) of the last daily sign and of the last daily reward shown by itself. */
        public String signDay = "";
        public String dailyRewardShowDay = "";
        public List<Integer> unlockGirls = new ArrayList<>();
        public List<String> unlockPhotos = new ArrayList<>();
    }

    private static AppDataMgr singleton;
    public Prefs Prefs;

    private static SharedPreferences Store() {
        return Utils.getApp().getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    public static synchronized AppDataMgr GetSingletion() {
        if (singleton == null) {
            singleton = new AppDataMgr();
            // With nothing stored the JSON is {}, so every field keeps its default.
            singleton.Prefs = new Gson().fromJson(Store().getString("prefs", "{}"), Prefs.class);
        }
        return singleton;
    }

    public static void Save() {
        // Writes the full Prefs JSON; apply() saves in the background.
        Store().edit().putString("prefs", new Gson().toJson(GetSingletion().Prefs)).apply();
    }

    private static String Today() {
        // Locale.US keeps the digits ASCII so that stored and fresh strings compare equal; the day
        // is the device's local date.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static boolean TodayCanSign() {
        // True until Sign stores today's string; on the next calendar day the strings no longer
        // match, so it is true again.
        return !Today().equals(GetSingletion().Prefs.signDay);
    }

    public static void Sign() {
        GetSingletion().Prefs.signDay = Today();
        Save();
        MessageBus.send(MsgType.MSG_SIGN.name());
    }

    public static boolean CanDailyRewardAutoShow() {
        return !Today().equals(GetSingletion().Prefs.dailyRewardShowDay);
    }

    public static void SetDailyRewardAutoShow() {
        GetSingletion().Prefs.dailyRewardShowDay = Today();
        Save();
    }
}
