/*
 * Requests Android runtime permissions in steps: it filters out those already granted, optionally
 * shows an explanation dialog, and only then asks the system for the rest through the activity's
 * ActivityResultRegistry. Each request registers its own launcher under a key built from a shared
 * counter, and unregisters it when the result arrives. The callback receives one boolean. It is
 * true when nothing was missing or every permission asked for was granted. It is false when the
 * user cancels the explanation or refuses any permission.
 */
package com.brarefen.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions: explains why, asks the system for those still missing, and
 * reports whether all were granted.
 */
public class PermissionHelper {
    /**
     * Counter that gives each registry key a distinct suffix, so two requests never share a
     * launcher key.
     */
    private static int requestCount;

    public interface PermissionCallback {
        void onResult(boolean isAllow);
    }

    /**
     * True only when every listed permission is granted; an empty list yields true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Fragment fragment, boolean showExplain, boolean required, String title,
                                          String explain, boolean showDeniedTip, String deniedTip,
                                          PermissionCallback callback, String... permissions) {
        // Delegates to the activity version with the fragment's host activity; requireActivity
        // throws if the fragment is not attached.
        requestPermissions(fragment.requireActivity(), showExplain, required, title, explain, showDeniedTip, deniedTip, callback, permissions);
    }

    /**
     * @param showExplain   show the explanation before asking the system
     * @param required      the explanation can only be left by choosing
     * @param showDeniedTip tell the user deniedTip when a permission is refused
     */
    public static void requestPermissions(ComponentActivity activity, boolean showExplain, boolean required, String title,
                                          String explain, boolean showDeniedTip, String deniedTip,
                                          PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermissions(activity, permission)) {
                missing.add(permission);
            }
        }
        // Nothing left to ask, so the callback answers at once without a dialog or system prompt.
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        Runnable ask = () -> ask(activity, missing, showDeniedTip, deniedTip, callback);
        if (!showExplain) {
            ask.run();
            return;
        }
        // With required set, back and outside touches cannot dismiss the dialog, so the user must
        // pick OK (which asks the system) or cancel (which reports false).
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(explain)
                .setCancelable(!required)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ask.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(false));
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    private static void ask(ComponentActivity activity, List<String> missing, boolean showDeniedTip,
                            String deniedTip, PermissionCallback callback) {
        // A one-element array lets the result lambda reach the launcher, which is assigned only
        // after register returns.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission_request_" + (requestCount++),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // An empty result map counts as refused; otherwise a single false entry is
                    // enough to refuse.
                    boolean granted = !result.isEmpty() && !result.containsValue(false);
                    if (!granted && showDeniedTip && !TextUtils.isEmpty(deniedTip)) {
                        Toast.makeText(activity, deniedTip, Toast.LENGTH_LONG).show();
                    }
                    callback.onResult(granted);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
