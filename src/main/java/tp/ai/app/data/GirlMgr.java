/*
 * Parses the character list from assets once, on the first inst() call, and answers lookups
 * against it. Unlock state lives in AppDataMgr.Prefs lists keyed by character id and by photo id.
 */
package tp.ai.app.data;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import bus.MessageBus;
import tp.ai.app.msg.MsgType;
import tp.ai.server.model.GirlInfo;

/** The characters of the assets data file girls.json and which of them and their photos are unlocked. */
public class GirlMgr {
    private static GirlMgr instance;
    private final List<GirlInfo> girls;

    private GirlMgr() {
        girls = new Gson().fromJson(ResourceUtils.readAssets2String("girls.json"),
                new TypeToken<List<GirlInfo>>() {}.getType());
    }

    public static synchronized GirlMgr inst() {
        if (instance == null) instance = new GirlMgr();
        return instance;
    }

    public List<GirlInfo> GetGirlList() {
        return girls;
    }

    public GirlInfo GetGirlInfoById(int id) {
        // Linear scan; returns null when no character has the id.
        for (GirlInfo girl : girls) if (girl.id == id) return girl;
        return null;
    }

    /** The first unlocked character in list order, or the first character while none is unlocked. */
    public GirlInfo GetFirstUnlockGirl() {
        for (GirlInfo girl : girls) if (IsGirlUnlock(girl)) return girl;
        // Throws if girls.json holds no characters.
        return girls.get(0);
    }

    public boolean IsGirlUnlock(GirlInfo girl) {
        // Checks by id, so any GirlInfo with the same id counts as unlocked.
        return AppDataMgr.GetSingletion().Prefs.unlockGirls.contains(girl.id);
    }

    public void UnlockGirl(GirlInfo girl) {
        // Adds the id once and saves; the unlock message is sent even when the character was
        // already unlocked.
        if (!IsGirlUnlock(girl)) {
            AppDataMgr.GetSingletion().Prefs.unlockGirls.add(girl.id);
            AppDataMgr.Save();
        }
        MessageBus.sendWithData(MsgType.MSG_GIRL_UNLOCK.name(), girl);
    }

    public boolean isPhotoUnlock(String photoId) {
        return AppDataMgr.GetSingletion().Prefs.unlockPhotos.contains(photoId);
    }

    public void UnlockPhoto(String photoId) {
        // Same as UnlockGirl but for photo ids, and no message is sent.
        if (!isPhotoUnlock(photoId)) {
            AppDataMgr.GetSingletion().Prefs.unlockPhotos.add(photoId);
            AppDataMgr.Save();
        }
    }
}
