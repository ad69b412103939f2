/*
 * Storage permission gate for file actions. requestTakePermissions checks the two permissions.
 * When one is missing, it hands off to request on the main thread, which registers a one-off
 * result callback and launches the system dialog. The listener is called only on full approval,
 * and each request gets its own registry key.
 */
package com.jalneno.pigmoney.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.jalneno.pigmoney.listener.ResultListener;

import java.util.Map;

/**
 * Runs an action that reads or writes files once the storage permissions are held, asking for
 * them first if needed. From Android 13 these permissions no longer exist for the app, which needs
 * none for its own files, so the action runs at once.
 */
public class PermissionHelper {

    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Counter behind each registry key; it only grows, so keys such as PermissionHelper0 and
     * PermissionHelper1 never clash while requests overlap.
     */
    private static int requestCount;

    public static void requestTakePermissions(ComponentActivity activity, ResultListener listener) {
        requestTakePermissions(activity, null, listener);
    }

    /**
     * Calls listener with "" at once, on the caller's thread, if the permissions are held.
     * Otherwise it shows rationale (if any) as a toast, asks the system on the main thread, and
     * calls listener there only if everything is granted.
     */
    public static void requestTakePermissions(final ComponentActivity activity, final String rationale, final ResultListener listener) {
        if (hasPermissions(activity)) {
            listener.onResultLisener("");
            return;
        }
        activity.runOnUiThread(() -> {
            if (rationale != null) {
                ToastUtil.showLong(rationale);
            }
            request(activity, listener);
        });
    }

    private static boolean hasPermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static void request(ComponentActivity activity, final ResultListener listener) {
        // A one-element array lets the callback refer to the launcher, which register has not
        // returned yet when the callback is created.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // This register overload takes no lifecycle owner, so it works after the activity has
        // started; the callback must therefore unregister itself.
        launcher[0] = activity.getActivityResultRegistry().register("PermissionHelper" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // An empty map means the dialog was dismissed without an answer. A single
                    // false value, such as write denied but read granted, fails the whole request.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        listener.onResultLisener("");
                    } else {
                        // Closes a progress dialog the caller may have opened for the action.
                        DialogUtil.clsoeDialog();
                        ToastUtil.showLong("未获得所需权限，无法使用该功能");
                    }
                });
        launcher[0].launch(PERMISSIONS);
    }
}
