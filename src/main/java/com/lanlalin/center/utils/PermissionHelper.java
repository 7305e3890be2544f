package com.lanlalin.center.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Runs an action once the storage permission needed to save pictures is held, asking the user
 * when it is not.
 */
public class PermissionHelper {
    private static final String TAG = "storage.permission.request";
    private static final int REQUEST_CODE = 0x5701;

    /**
     * From Android 10 the app saves through MediaStore and needs no permission, so onGranted runs
     * at once; below, it runs when WRITE_EXTERNAL_STORAGE is held or granted. onDenied (may be
     * null) runs when the user refuses.
     */
    public static void requestStoragePermission(FragmentActivity activity, Runnable onGranted, Runnable onDenied) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.onGranted = onGranted;
        fragment.onDenied = onDenied;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
    }

    /**
     * Headless fragment that receives the permission result and removes itself.
     */
    public static class RequestFragment extends Fragment {
        Runnable onGranted;
        Runnable onDenied;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            Runnable action = granted ? onGranted : onDenied;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (action != null) {
                action.run();
            }
        }
    }
}
