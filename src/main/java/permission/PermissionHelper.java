/*
 * Runs onGranted straight away below Android 13 or when the notification permission is already
 * held. Otherwise it registers a one-off launcher and requests the permission, running onGranted
 * only when the user grants it and doing nothing on denial.
 */
package permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import tp.ai.utils.Callback.TpAction;

public class PermissionHelper {
    /** Asks for the notification permission (Android 13+) and runs onGranted once it is granted. */
    public static void requestPermission(ComponentActivity activity, TpAction.ActionVoid onGranted) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            onGranted.Invoke();
            return;
        }
        // The one-element array lets the callback reach the launcher, which is only assigned after
        // register returns.
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("notification_permission",
                new ActivityResultContracts.RequestPermission(), granted -> {
                    // A launcher registered without a lifecycle owner has to be unregistered by
                    // hand, which also frees the key for the next request.
                    launcher[0].unregister();
                    if (granted) onGranted.Invoke();
                });
        launcher[0].launch(Manifest.permission.POST_NOTIFICATIONS);
    }
}
