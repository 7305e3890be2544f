/*
 * Tracks the app's activities through one Application lifecycle callback. A static stack holds
 * created activities until they are destroyed. Weak references keep the latest created or resumed
 * activity and the one before it. A started-activity counter turns the first start after a full
 * stop into a foreground callback, and the drop to zero into a background callback. All state is
 * static and shared by every caller, and only getTopActivity is synchronized.
 */
package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.LifecycleUtils;
import com.lanlalin.common.utils.SandboxLogUtils;

import java.lang.ref.WeakReference;
import java.util.Stack;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Activity追踪器
 */
public class ActivityTracker {

    /**
     * Number of activities between onActivityStarted and onActivityStopped; it is pinned back to 0
     * whenever it drops to 0 or below, so an unmatched stop cannot leave it negative.
     */
    private static int startedCount = 0;
    /**
     * Weak references, so a tracked activity can still be collected; previousActivity changes only
     * when the current activity is replaced by a different instance.
     */
    private static WeakReference<Activity> currentActivity;
    private static WeakReference<Activity> previousActivity;
    private static final String tag = "com.lanlalin.center.router.manager.ActivityTracker";
    /**
     * Stays true until the first onActivityStarted, so the very first start of the app does not
     * fire the foreground callback.
     */
    private static boolean firstLaunch = true;
    /**
     * Holds strong references in push order, so the bottom entry is the oldest; entries leave only
     * in onActivityDestroyed.
     */
    private static Stack<Activity> activityStack = new Stack<>();


    /**
     * ActivityTracker初始化
     *
     * @param application   Application
     * @param foregroundAct 切到前台的回调
     * @param backgroundAct 切到后台的回调
     */
    public static void registerLifecycleCallbacks(
            Application application,
            @Nullable Action0 foregroundAct,
            @Nullable Action0 backgroundAct,
            @Nullable Action1<Activity> action1) {
        // The callback captures the three actions, so they stay fixed for its lifetime; each call
        // registers another callback, and every event is then counted once per registration.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                SandboxLogUtils.tag(tag).e(activity + "onActivityCreated");
                // A created activity becomes current at once, before it resumes; it is then
                // pushed, and only after that does action1 see it.
                recordActivity(activity);
                activityStack.add(activity);
                if (action1 != null) {
                    action1.call(activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                SandboxLogUtils.tag(tag).e(activity + ">>>>>>>>>>>>>>>>>>>  onActivityStarted");
                startedCount++;
                // Example: A starts (count 1, first launch, only clears the flag); A stops (0,
                // background); A starts again (1, foreground callback fires). Moving from A to B
                // starts B before A stops, so the count goes 1, 2, 1 and never reaches 0.
                if (startedCount == 1) {
                    if (firstLaunch) {
                        firstLaunch = false;
                    } else {
                        SandboxLogUtils.tag(tag).e(">>>>>>>>>>>>>>>>>>>切到前台  lifecycle");
                        if (foregroundAct != null) {
                            foregroundAct.call();
                        }
                    }
                }

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                recordActivity(activity);
                SandboxLogUtils.tag(tag).e(activity + "onActivityResumed");
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                SandboxLogUtils.tag(tag).e(activity + "onActivityPaused");
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                SandboxLogUtils.tag(tag).e(activity + ">>>>>>>>>>>>>>>>>>>  onActivityStopped");
                startedCount--;
                // <= 0 also catches a stop without a matching start; the counter is reset to 0
                // after the background callback.
                if (startedCount <= 0) {
                    SandboxLogUtils.tag(tag).e(">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
                    if (backgroundAct != null) {
                        backgroundAct.call();
                    }
                    startedCount = 0;
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                SandboxLogUtils.tag(tag).e(activity + "onActivitySaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                SandboxLogUtils.tag(tag).e(activity + "onActivityDestroyed");
                // Only the first matching entry leaves the stack; Messenger's autoUnregister is
                // then run for the activity.
                activityStack.remove(activity);
                Messenger.getDefault().autoUnregister(activity);
            }
        });
    }

    public static boolean isStackEmpty() {
        return activityStack.empty();
    }

    /**
     * Adds an activity from outside the lifecycle callback, skipping it if the stack already holds
     * it.
     */
    public static void pushActivity(Activity activity) {
        if (activityStack != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public static Activity getMainActivity() {
        for (Activity activity : activityStack) {
            // Matches on the simple class name only, so a class with this name in any package
            // matches: the host's HostActivity, or the light flavour's MainActivity. The search
            // starts from the oldest entry.
            String name = activity.getClass().getSimpleName();
            if ("MainActivity".equals(name) || "HostActivity".equals(name)) {
                return activity;
            }
        }

        return null;
    }


    /**
     * finish does not remove entries here; each one leaves the stack later in onActivityDestroyed,
     * so the loop does not change the stack while iterating.
     */
    public static void finishAllActivities() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Returns null if nothing was recorded yet or the activity has been collected.
     */
    public static Activity getCurrentActivity() {
        if (currentActivity != null && currentActivity.get() != null) {
            return currentActivity.get();
        }
        return null;
    }


    /**
     * Example: A is current and B resumes, so previous becomes A and current becomes B; if B
     * resumes again, previous stays A.
     */
    private static void updateCurrentActivity(Activity activity) {
        Activity old = getCurrentActivity();
        if (old != null && old != activity) {
            previousActivity = new WeakReference<Activity>(old);
        }
        currentActivity = new WeakReference<Activity>(activity);
    }

    /**
     * Looks only at the newest entry; if LifecycleUtils does not report it active, this returns
     * null rather than searching lower entries.
     */
    public static synchronized Activity getTopActivity() {
        Activity activity = null;
        if (!activityStack.empty()) {
            activity = activityStack.peek();
            if (activity != null) {
                if (LifecycleUtils.isActive(activity)) {
                    return activity;
                }
            }
        }
        return null;
    }

    private static void recordActivity(Activity activity) {
        updateCurrentActivity(activity);
    }


    /**
     * These package-private accessors let classes in this package read and reset the shared state
     * directly, bypassing the callback's bookkeeping.
     */
    static boolean isFirstLaunch() {
        return firstLaunch;
    }

    static void setFirstLaunch(boolean firstLaunch) {
        ActivityTracker.firstLaunch = firstLaunch;
    }

    static int getStartedCount() {
        return startedCount;
    }

    static void setStartedCount(int startedCount) {
        ActivityTracker.startedCount = startedCount;
    }

    static String getTag() {
        return tag;
    }

    /**
     * Returns the live stack itself as a raw type, so changes made by callers affect the tracker.
     */
    static Stack getActivityStack() {
        return activityStack;
    }
}
