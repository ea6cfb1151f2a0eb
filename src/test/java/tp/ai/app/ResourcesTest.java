/*
 * Checks under Robolectric that app resources resolve: a string's text, that array ids in the
 * tp.ai.common and tp.ai.res R classes equal the app's own ids, the length of one array, and a
 * fixed numeric id for the raw intro video.
 */
package tp.ai.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.animechat.ai.gp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void stringsAndPinnedArraysResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Discover", context.getString(R.string.title_discover));
        // The hand-written ids of the first commit point at the same arrays as the generated R.
        assertEquals(R.array.mine_list_title, tp.ai.common.R.array.mine_list_title);
        assertEquals(R.array.activity_names, tp.ai.res.R$array.activity_names);
        String[] titles = context.getResources().getStringArray(tp.ai.res.R$array.mine_list_title);
        assertEquals(9, titles.length);
        // Two arrays with different names are compared by length, so entries must be added to or
        // removed from both together.
        assertEquals(context.getResources().getStringArray(R.array.change_icon_list_icon).length,
                context.getResources().getStringArray(tp.ai.common.R.array.activity_names).length);
        assertEquals(2131886084, R.raw.intro_video);
    }
}
