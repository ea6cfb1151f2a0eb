package tp.ai.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import ai.server.AiChatServer;

/**
 * The start: launches the app the way the home screen does (the manifest's MAIN/LAUNCHER entry,
 * an activity-alias of SplashActivity) with the AI server stand-in up, follows the screens it opens
 * until it waits for the user, and saves that screen as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen
public class StartAppTest {
    @Test
    public void launchToFirstScreen() throws Exception {
        AiChatServer server = AiChatServer.start(0);
        System.setProperty("ai.server.url", "http://127.0.0.1:" + server.port());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<android.content.pm.ResolveInfo> entries = app.getPackageManager().queryIntentActivities(launch, 0);
            assertFalse("no launcher entry", entries.isEmpty());
            ActivityInfo entry = entries.get(0).activityInfo;
            launch.setClassName(app, entry.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String target = entry.targetActivity != null ? entry.targetActivity : entry.name;
            Activity top = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), launch).setup().get();
            System.out.println("start: " + entry.name + " -> " + target);
            // Each screen the app starts is created as Android would. The clock runs with real time (the
            // AI server answers from another thread); the app has arrived once no screen starts for 600 ms.
            for (int quiet = 0; quiet < 60; quiet++, Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next == null || next.getComponent() == null) continue;
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("start: " + next.getComponent().getShortClassName());
                quiet = 0;
            }
            View root = top.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("start: screenshot of " + top.getClass().getSimpleName() + " in " + png.getAbsolutePath());
            assertTrue(png.length() > 0);
        } finally {
            server.stop();
            System.clearProperty("ai.server.url");
        }
    }
}
