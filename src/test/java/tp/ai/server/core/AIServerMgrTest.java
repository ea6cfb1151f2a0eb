package tp.ai.server.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import ai.server.AiChatServer;
import tp.ai.app.data.AppDataMgr;
import tp.ai.app.data.GirlMgr;
import tp.ai.server.model.ChatInfo;
import tp.ai.server.model.GirlInfo;

@RunWith(RobolectricTestRunner.class)
public class AIServerMgrTest {
    AiChatServer server;

    /** A process restart: the singletons start again from storage. */
    static void restart() throws Exception {
        for (Class<?> c : new Class<?>[]{AppDataMgr.class, GirlMgr.class, AIServerMgr.class})
            for (java.lang.reflect.Field f : c.getDeclaredFields())
                if (f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }

    static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Before
    public void setUp() throws Exception {
        restart();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty("ai.server.url");
    }

    @Test
    public void repliesAreComputedFromTheMessageAndPhotoRequestsGetAPhoto() throws Exception {
        server = AiChatServer.start(0);
        System.setProperty("ai.server.url", "http://127.0.0.1:" + server.port());
        AIServerMgr mgr = AIServerMgr.getInstance();
        List<Boolean> login = new ArrayList<>();
        assertFalse(mgr.isLoggedIn());
        mgr.Login(login::add);
        waitFor(() -> !login.isEmpty());
        assertTrue(login.get(0) && mgr.isLoggedIn());

        GirlInfo girl = GirlMgr.inst().GetGirlList().get(1);
        List<ChatInfo> chats = mgr.GetChatInfo(girl);
        assertTrue(chats.isEmpty());
        AtomicInteger updates = new AtomicInteger();
        mgr.SendChat(girl, "I love rainy mornings", false, updates::incrementAndGet);
        assertEquals(1, updates.get());
        assertEquals(2, chats.size());
        assertFalse(chats.get(0).isOppo);
        assertTrue(chats.get(1).isOppo && chats.get(1).isWaiting);
        waitFor(() -> updates.get() == 2);
        ChatInfo reply = chats.get(1);
        assertFalse(reply.isWaiting || chats.get(0).isError);
        assertEquals(ChatInfo.Type.Text, reply.type);
        assertTrue(reply.content, reply.content.contains("rainy mornings"));

        mgr.SendChat(girl, "Where do you fly tomorrow?", false, updates::incrementAndGet);
        waitFor(() -> updates.get() == 4);
        assertTrue(chats.get(3).content.contains("tomorrow"));
        assertNotEquals(reply.content, chats.get(3).content);

        mgr.SendChat(girl, "Send me a selfie", true, updates::incrementAndGet);
        waitFor(() -> updates.get() == 6);
        ChatInfo photo = chats.get(5);
        assertEquals(ChatInfo.Type.Image, photo.type);
        assertTrue(photo.content, girl.mainImgUrls.contains(photo.content) || girl.hotImgUrls.contains(photo.content));

        restart();
        List<ChatInfo> kept = AIServerMgr.getInstance().GetChatInfo(GirlMgr.inst().GetGirlInfoById(girl.id));
        assertEquals(6, kept.size());
        assertEquals(reply.content, kept.get(1).content);
        assertEquals(ChatInfo.Type.Image, kept.get(5).type);
        assertTrue(AppDataMgr.GetSingletion().Prefs.hasFirstChat);
    }

    @Test
    public void unreachableServerMarksTheMessageAndResendWorksOnceItIsUp() throws Exception {
        int port = freePort();
        System.setProperty("ai.server.url", "http://127.0.0.1:" + port);
        GirlInfo girl = GirlMgr.inst().GetGirlList().get(0);
        AIServerMgr mgr = AIServerMgr.getInstance();
        AtomicInteger updates = new AtomicInteger();
        mgr.SendChat(girl, "Are you there?", false, updates::incrementAndGet);
        waitFor(() -> updates.get() == 2);
        List<ChatInfo> chats = mgr.GetChatInfo(girl);
        assertEquals(1, chats.size());
        ChatInfo mine = chats.get(0);
        assertTrue(mine.isError);

        server = AiChatServer.start(port);
        List<ChatInfo> sent = new ArrayList<>();
        mgr.ReSendChat(girl, mine, sent::add, () -> sent.add(null));
        assertFalse(mine.isError);
        waitFor(() -> !sent.isEmpty());
        assertSame(mine, sent.get(0));
        assertEquals(2, chats.size());
        assertFalse(chats.get(1).isWaiting);
        assertTrue(chats.get(1).content, chats.get(1).content.contains("there"));
    }
}
