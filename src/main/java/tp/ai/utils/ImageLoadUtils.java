package tp.ai.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import tp.ai.utils.Callback.TpAction;

/**
 * Loads images into views from an asset path (e.g. guide/01-01.png, girls/1/bg.png) or a file
 * path, and keeps bitmaps in cache files.
 */
public class ImageLoadUtils {
    public static void load(String path, ImageView view, TpAction.Action<Drawable> onSuccess, TpAction.Action<String> onError) {
        show(path, view, onSuccess, onError, null, false);
    }

    /** locked: shows the image blurred, the look of a photo not unlocked yet. */
    public static void loadImage(String path, ImageView view, TpAction.Action<Drawable> onSuccess, TpAction.Action<String> onError, boolean locked) {
        show(path, view, onSuccess, onError, null, locked);
    }

    /** The placeholder stays in the view when the image can't be read. */
    public static void display(String path, ImageView view, TpAction.Action<Drawable> onSuccess, TpAction.Action<String> onError, Drawable placeholder) {
        show(path, view, onSuccess, onError, placeholder, false);
    }

    private static void show(String path, ImageView view, TpAction.Action<Drawable> onSuccess, TpAction.Action<String> onError, Drawable placeholder, boolean locked) {
        if (placeholder != null) view.setImageDrawable(placeholder);
        Bitmap bitmap = decodeBitmap(path);
        if (bitmap == null) {
            if (onError != null) onError.Invoke("can't read image " + path);
            return;
        }
        if (locked) {
            // Shrinking to a sixteenth and scaling back with filtering smears the picture.
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 16), Math.max(1, bitmap.getHeight() / 16), true);
            bitmap = Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
        }
        Drawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        view.setImageDrawable(drawable);
        if (onSuccess != null) onSuccess.Invoke(drawable);
    }

    /** Reads a file path, or else an asset path; null when neither can be read. */
    public static Bitmap decodeBitmap(String path) {
        if (path == null) return null;
        if (new File(path).isFile()) return BitmapFactory.decodeFile(path);
        try (InputStream in = Utils.getApp().getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the bitmap to the cache file name.png and returns its path (null when that fails). */
    public static String cacheBitmap(String name, Bitmap bitmap) {
        File file = new File(Utils.getApp().getCacheDir(), name + ".png");
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG) ? file.getAbsolutePath() : null;
    }
}
