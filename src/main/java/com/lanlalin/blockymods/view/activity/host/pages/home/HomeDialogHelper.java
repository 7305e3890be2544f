package com.lanlalin.blockymods.view.activity.host.pages.home;

import android.app.Activity;
import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.RewardRouter;
import com.lanlalin.common.utils.SharedUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The home page's prompts that the host triggers: the sign-in (newbie seven-day task) page (at most once a day per
 * user), the record of the commit (rating) window and the record of the last home refresh.
 */
public class HomeDialogHelper {

    private static final String KEY_SIGN_IN_SHOWN_DAY = "key.home.sign.in.shown.day";
    private static final String KEY_COMMIT_WINDOW_SHOWN_TIME = "key.home.commit.window.shown.time";

    /**
     * Set once the sign-in page was opened in this session; reset on login.
     */
    private static boolean signInShown;

    private HomeDialogHelper() {
    }

    /**
     * Forgets what this session has shown, so a new login may show the prompts again.
     */
    public static void reset() {
        signInShown = false;
    }

    /**
     * Drops the record of the last home refresh, so the next resume of the home page loads the
     * home data again.
     */
    public static void clearRefreshRecord(Context context, String listKey, String timeKey) {
        SharedUtils.putString(context, listKey, "");
        SharedUtils.putLong(context, timeKey, 0L);
    }

    /**
     * Records when the commit (rating) window was shown to the current user.
     */
    public static void onCommitWindowShown(Activity activity) {
        SharedUtils.putLong(activity, KEY_COMMIT_WINDOW_SHOWN_TIME + AccountCenter.newInstance().userId.get(), System.currentTimeMillis());
    }

    /**
     * Opens the sign-in (newbie seven-day task) page for a logged-in user, once a session and once a day.
     */
    public static void showSignIn(Activity activity) {
        if (activity == null || activity.isFinishing() || signInShown) {
            return;
        }
        if (!AccountCenter.newInstance().login.get()) {
            return;
        }
        String key = KEY_SIGN_IN_SHOWN_DAY + AccountCenter.newInstance().userId.get();
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (today.equals(SharedUtils.getString(activity, key, ""))) {
            return;
        }
        signInShown = true;
        SharedUtils.putString(activity, key, today);
        RewardRouter.openSevenTask(activity, "newbie");
    }
}
