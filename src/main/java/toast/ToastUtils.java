package toast;

import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

/** Short toasts, shown from the main thread whatever thread asks. */
public class ToastUtils {
    public static void show(int resId) {
        show(StringUtils.getString(resId));
    }

    public static void show(String text) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
    }
}
