/*
 * Checks which requested permissions are missing and, on API 23 and above, asks for them through
 * one helper fragment found or added by tag in the given fragment manager. The answer travels from
 * the fragment's onRequestPermissionsResult through a Result callback into a PublishSubject that
 * emits one combined Permission and completes; request maps that to a Boolean.
 */
package com.lanlalin.common.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions2.Permission;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions and gives the answer as an RxJava 2 observable. Permissions
 * already granted answer at once; the others are asked through a view-less fragment added to the
 * activity.
 */
public class RxPermissions2 {
    private static final String TAG = "RxPermissions2";
    private final FragmentManager fragmentManager;
    private final FragmentActivity activity;

    public RxPermissions2(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions2(Fragment fragment) {
        this.activity = fragment.requireActivity();
        // From a fragment, the helper goes into its child fragment manager, so it lives and dies
        // with that fragment.
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * True when every permission is granted.
     */
    public Observable<Boolean> request(String... permissions) {
        return requestEachCombined(permissions).map(permission -> permission.granted);
    }

    /**
     * One Permission for all: granted only when every one is.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // The combined Permission carries all requested names joined by ", ", e.g. "a, b".
        String name = String.join(", ", permissions);
        // Below API 23 nothing is asked: a missing permission gives granted false at once.
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Observable.just(new Permission(name, missing.isEmpty()));
        }
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow attaches the fragment synchronously, so it can call requestPermissions
            // right after.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Permission> subject = PublishSubject.create();
        fragment.ask(missing.toArray(new String[0]), granted -> {
            subject.onNext(new Permission(name, granted));
            subject.onComplete();
        });
        // The subject emits only when the user answers, after this return, so a subscriber
        // attached straight away receives the value.
        return subject;
    }

    interface Result {
        void onResult(boolean granted);
    }

    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        /**
         * Only one callback is held; an ask made before the previous answer arrives replaces it.
         */
        private Result pending;

        void ask(String[] permissions, Result result) {
            pending = result;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_CODE && pending != null) {
                Result result = pending;
                // Cleared before the call, so an ask made inside the callback keeps its own
                // pending result.
                pending = null;
                // A cancelled request has no results; the length check makes that a refusal, since
                // checkPermission alone returns true for an empty array.
                result.onResult(grantResults.length > 0 && PermissionUtils.checkPermission(grantResults));
            }
        }
    }
}
