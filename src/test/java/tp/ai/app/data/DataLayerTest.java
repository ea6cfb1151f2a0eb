/*
 * Robolectric tests for the data layer's persistence: preferences, daily sign-in, and character
 * and photo unlocks must survive a simulated process restart. restart nulls the static singleton
 * fields of AppDataMgr and GirlMgr, so the next access rebuilds each one from storage. Each test
 * writes through the managers, restarts, and reads again. MessageBus listeners are attached only
 * around the call that should post, so message counts cover exactly that call.
 */
package tp.ai.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import bus.MessageBus;
import tp.ai.app.msg.MsgType;
import tp.ai.common.msg.MsgAction;
import tp.ai.server.model.GirlInfo;
import tp.ai.utils.ImageLoadUtils;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /** What a process restart does to the data layer: its singletons start again from storage. */
    static void restart() throws Exception {
        // Both field names are tried on both classes and any missing field is skipped, so each
        // class needs only one of them.
        for (Class<?> c : new Class<?>[]{AppDataMgr.class, GirlMgr.class}) {
            for (String name : new String[]{"singleton", "instance"}) {
                try {
                    java.lang.reflect.Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    f.set(null, null);
                } catch (NoSuchFieldException ignored) {
                }
            }
        }
    }

    @Before
    public void freshProcess() throws Exception {
        restart();
    }

    @Test
    public void prefsSurviveRestartAndTodaySignsOnce() throws Exception {
        AppDataMgr.Prefs prefs = AppDataMgr.GetSingletion().Prefs;
        // A fresh store gives empty strings and false flags.
        assertEquals("", prefs.pinCode);
        assertEquals("", prefs.language);
        assertFalse(prefs.hasShowIntro);
        prefs.pinCode = "1234";
        prefs.language = "fr";
        prefs.hasShowIntro = true;
        prefs.hasEnablePush = true;
        AppDataMgr.Save();
        restart();
        prefs = AppDataMgr.GetSingletion().Prefs;
        assertEquals("1234", prefs.pinCode);
        assertEquals("fr", prefs.language);
        assertTrue(prefs.hasShowIntro && prefs.hasEnablePush);
        // hasSelectLang was never set, so it stays false beside the fields that were saved.
        assertFalse(prefs.hasSelectLang);

        List<Object> signs = new ArrayList<>();
        MsgAction onSign = signs::add;
        MessageBus.addListener(MsgType.MSG_SIGN.name(), onSign);
        // Sign posts one MSG_SIGN. After a restart TodayCanSign turns false, which shows the
        // sign-in day is stored, and the daily reward marker persists in the same way.
        assertTrue(AppDataMgr.TodayCanSign());
        AppDataMgr.Sign();
        MessageBus.removeListener(MsgType.MSG_SIGN.name(), onSign);
        assertEquals(1, signs.size());
        assertTrue(AppDataMgr.CanDailyRewardAutoShow());
        AppDataMgr.SetDailyRewardAutoShow();
        restart();
        assertFalse(AppDataMgr.TodayCanSign());
        assertFalse(AppDataMgr.CanDailyRewardAutoShow());
    }

    @Test
    public void charactersLoadFromDataFileAndUnlocksSurviveRestart() throws Exception {
        List<GirlInfo> girls = GirlMgr.inst().GetGirlList();
        // At least three characters are needed because the third one is unlocked below.
        assertTrue(girls.size() >= 3);
        for (GirlInfo girl : girls) {
            // Lookup by id must return the very instance held in the list.
            assertSame(girl, GirlMgr.inst().GetGirlInfoById(girl.id));
            assertFalse(girl.name.isEmpty() || girl.hello.isEmpty() || girl.label.isEmpty());
            assertFalse(GirlMgr.inst().IsGirlUnlock(girl));
            // Every image the data file names is shipped in the assets.
            for (GirlInfo.GirlImgType type : GirlInfo.GirlImgType.values())
                assertNotNull(ImageLoadUtils.decodeBitmap(girl.GetImgUrl(type)));
            List<String> photos = new ArrayList<>(girl.mainImgUrls);
            photos.addAll(girl.hotImgUrls);
            assertTrue(girl.mainImgUrls.size() > 0 && girl.hotImgUrls.size() > 0);
            for (String photo : photos) assertNotNull(photo, ImageLoadUtils.decodeBitmap(photo));
        }
        // With nothing unlocked this yields the list's first character; after the third is
        // unlocked and the layer restarts, it yields that one instead.
        assertSame(girls.get(0), GirlMgr.inst().GetFirstUnlockGirl());

        GirlInfo third = girls.get(2);
        List<Object> unlocked = new ArrayList<>();
        MsgAction onUnlock = unlocked::add;
        MessageBus.addListener(MsgType.MSG_GIRL_UNLOCK.name(), onUnlock);
        GirlMgr.inst().UnlockGirl(third);
        MessageBus.removeListener(MsgType.MSG_GIRL_UNLOCK.name(), onUnlock);
        assertEquals(1, unlocked.size());
        // The message payload is the same GirlInfo object that was unlocked.
        assertSame(third, unlocked.get(0));
        String photo = third.hotImgUrls.get(0);
        assertFalse(GirlMgr.inst().isPhotoUnlock(photo));
        GirlMgr.inst().UnlockPhoto(photo);

        restart();
        // After a restart the list is rebuilt, so the character is looked up again by id before
        // checking its unlock.
        GirlInfo again = GirlMgr.inst().GetGirlInfoById(third.id);
        assertTrue(GirlMgr.inst().IsGirlUnlock(again));
        assertFalse(GirlMgr.inst().IsGirlUnlock(GirlMgr.inst().GetGirlList().get(0)));
        assertSame(again, GirlMgr.inst().GetFirstUnlockGirl());
        assertTrue(GirlMgr.inst().isPhotoUnlock(photo));
        // Unlocking one photo leaves the character's other photos locked.
        assertFalse(GirlMgr.inst().isPhotoUnlock(third.hotImgUrls.get(1)));
    }
}
