package tp.ai.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadUtilsTest {
    @Test
    public void loadsAssetsIntoViewsAndCachesBitmapsForThePhotoViewer() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        List<Drawable> loaded = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        ImageLoadUtils.load("guide/01-01.png", view, loaded::add, errors::add);
        ImageLoadUtils.loadImage("girls/1/hot_1.png", view, loaded::add, errors::add, true);
        assertEquals(2, loaded.size());
        assertEquals(loaded.get(1), view.getDrawable());
        ImageLoadUtils.display("no/such.png", view, loaded::add, errors::add, loaded.get(0));
        assertEquals(1, errors.size());
        assertEquals(loaded.get(0), view.getDrawable());
        assertNull(ImageLoadUtils.decodeBitmap("no/such.png"));

        // PhotoShowActivity reads the cached thumbnail back by its path.
        Bitmap thumb = ImageLoadUtils.decodeBitmap("girls/2/main_1.png");
        String path = ImageLoadUtils.cacheBitmap("info_share", thumb);
        Bitmap back = ImageUtils.getBitmap(path);
        assertNotNull(back);
        assertEquals(thumb.getWidth(), back.getWidth());
        assertEquals(thumb.getPixel(3, 3), back.getPixel(3, 3));
    }
}
