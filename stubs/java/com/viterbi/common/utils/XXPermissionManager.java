package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the maker's framework class XXPermissionManager: checks runtime permissions and asks
 * for them after a confirm prompt that says what each permission is for.
 */
public class XXPermissionManager {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface PermissionListener {
        void onResult(boolean granted);
    }

    /**
     * True when every given permission is granted.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same as the activity form, for a fragment's host activity.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean option1, boolean option2,
                                                               String title, String message, boolean option3,
                                                               Map<String, String> prompts, PermissionListener listener,
                                                               String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), option1, option2, title, message, option3,
                prompts, listener, permissions);
    }

    /**
     * Calls back true at once when everything is granted; otherwise shows the message and the
     * prompts of the asked permissions, and on confirm asks the system. Cancel or any refused
     * permission calls back false. The three flags are the framework's options; both callers pass
     * true and the stand-in always prompts.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean option1, boolean option2,
                                                               String title, String message, boolean option3,
                                                               Map<String, String> prompts, PermissionListener listener,
                                                               String... permissions) {
        if (isGranted(activity, permissions)) {
            listener.onResult(true);
            return;
        }
        StringBuilder text = new StringBuilder(message);
        for (String permission : permissions) {
            String prompt = prompts.get(permission);
            if (prompt != null) {
                text.append("\n\n").append(prompt.trim());
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> listener.onResult(false))
                .setPositiveButton("确定", (dialog, which) -> askSystem(activity, listener, permissions))
                .show();
    }

    @SuppressWarnings("unchecked")
    private static void askSystem(FragmentActivity activity, PermissionListener listener, String[] permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("vtb_permissions_" + nextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    boolean allGranted = true;
                    for (String permission : permissions) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            allGranted = false;
                        }
                    }
                    listener.onResult(allGranted);
                });
        launcher[0].launch(permissions);
    }
}
