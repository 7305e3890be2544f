/*
 * Robolectric tests for the signed-in host's "more" tab and the settings and help pages it opens.
 * Each test starts from Pages.signedInHost and opens the tab with moreTab. It then taps a row by
 * its visible text and picks up the page that opened with Pages.nextPage or Pages.next. Sub-pages
 * open in activities of their own, so each follow-up lookup goes through
 * settings.requireActivity() or help.requireActivity() rather than the host. The feedback test
 * launches FeedbackActivity by hand from the recorded start intent, then checks the unread count
 * kept in FeedbackManager before and after the page opens again.
 */
package com.lanlalin.blockymods.view.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.about.AboutFragment;
import com.lanlalin.blockymods.view.fragment.accountsafe.AccountSafeFragment;
import com.lanlalin.blockymods.view.fragment.help.HelpFragment;
import com.lanlalin.blockymods.view.fragment.question.QuestionFragment;
import com.lanlalin.blockymods.view.fragment.reminder.ReminderFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.FeedbackManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.login.view.activity.common.AccountNavActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.feedback.FeedbackActivity;
import standin.start.StartApp;

/**
 * Settings, about, reminders and the FAQ, from the "more" page: the settings rows open
 * their pages, the about page names the app and its version, the feedback row's page sends a
 * message to the support desk, and the help page's FAQ opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SettingFragmentTest {

    /**
     * Clicks the "parent" view inside the fifth child of the navigation group and waits. It
     * returns the whole window's decor view so a tap by text can reach any row on the page.
     */
    private static View moreTab(HostActivity host) throws InterruptedException {
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        // Index 4 needs the navigation group to have at least five children; otherwise getChildAt
        // returns null and this line throws.
        tabs.getChildAt(4).findViewById(R.id.parent).performClick();
        Pages.settle(500);
        return host.getWindow().getDecorView();
    }

    @Test
    public void settingsRowsOpenAboutAccountSecurityAndReminders() throws Exception {
        HostActivity host = Pages.signedInHost();
        Pages.tap(moreTab(host), host.getString(R.string.me_setting));
        SettingFragment settings = Pages.nextPage(host, SettingFragment.class);
        // Every later row tap searches this one settings view, so it must stay attached while the
        // sub-pages open over it.
        View rows = settings.getView();

        Pages.tap(rows, host.getString(R.string.more_about_title));
        View about = Pages.nextPage(settings.requireActivity(), AboutFragment.class).getView();
        assertNotNull(Pages.text(about, host.getString(R.string.appName)));
        // The expected text is formatted with the running app's own version name, so the check
        // does not depend on a fixed version.
        assertNotNull(Pages.text(about, host.getString(R.string.version_name, BaseApplication.getApp().getVersionName())));

        Pages.tap(rows, host.getString(R.string.item_view_reminder));
        Pages.nextPage(settings.requireActivity(), ReminderFragment.class);

        // No language page yet: the row says so
        Pages.tap(rows, host.getString(R.string.more_setting_language));
        // No page opens for this row, so the latest toast text is the only sign that the tap was
        // handled.
        assertEquals(host.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());

        // The account row shows the account's name.
        Pages.tap(rows, AccountCenter.newInstance().account.get());
        View safety = Pages.nextPage(settings.requireActivity(), AccountSafeFragment.class).getView();
        assertNotNull(Pages.text(safety, host.getString(R.string.account_safe_set_password)));
    }

    @Test
    public void feedbackSendsAMessageWhoseAnswerCountsUnreadUntilThePageOpensAgain() throws Exception {
        HostActivity host = Pages.signedInHost();
        Pages.tap(moreTab(host), host.getString(R.string.me_setting));
        SettingFragment settings = Pages.nextPage(host, SettingFragment.class);
        Pages.tap(settings.getView(), host.getString(R.string.more_help_feedback));
        // Robolectric only records a started activity. Building it from the intent in
        // getNextStartedActivity and calling setup creates, starts and resumes it, so the page can
        // be typed into.
        ActivityController<FeedbackActivity> page = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(settings.requireActivity()).getNextStartedActivity()).setup();
        ((TextView) page.get().findViewById(R.id.et_msg)).setText("The game stops loading");
        Pages.tap(page.get().getWindow().getDecorView(), "Send");
        // The page finishes once the message has gone out. By then the support desk's answer has
        // arrived and counts as one unread.
        Pages.waitFor(page.get()::isFinishing);
        assertEquals(1, (int) FeedbackManager.getFeedbackCount().get());
        page.destroy(); // as the system does with a finished page

        Pages.tap(settings.getView(), host.getString(R.string.more_help_feedback));
        // Feedback is an activity rather than a fragment page, so Pages.next returns the started
        // activity itself.
        View again = Pages.next(settings.requireActivity()).getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(again, "You: The game stops loading") != null);
        // Opening the page again and showing the history brings the unread count from 1 back to 0.
        assertEquals(0, (int) FeedbackManager.getFeedbackCount().get());
    }

    @Test
    public void logOutClearsTheAccountAndOpensSignIn() throws Exception {
        HostActivity host = Pages.signedInHost();
        Pages.tap(moreTab(host), host.getString(R.string.me_setting));
        SettingFragment settings = Pages.nextPage(host, SettingFragment.class);
        Pages.tap(settings.getView(), host.getString(R.string.more_setting_logout));
        // Logging out finishes the settings activity. The waits and assertions after this line
        // rely on that having happened first.
        Pages.waitFor(() -> settings.requireActivity().isFinishing());
        // The signed-out state is a user id of 0 and a false login flag in AccountCenter.
        assertEquals(0L, (long) AccountCenter.newInstance().userId.get());
        assertFalse(AccountCenter.newInstance().login.get());
        assertEquals(AccountNavActivity.class, Pages.next(settings.requireActivity()).getClass());
    }

    @Test
    public void theHelpPageOpensTheFaq() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The help row sits on the more tab itself, so it is tapped there rather than on the
        // settings page.
        Pages.tap(moreTab(host), host.getString(R.string.me_help));
        HelpFragment help = Pages.nextPage(host, HelpFragment.class);
        Pages.tap(help.getView(), host.getString(R.string.more_help_faq));
        View faq = Pages.nextPage(help.requireActivity(), QuestionFragment.class).getView();
        assertNotNull(Pages.text(faq, host.getString(R.string.more_faq_q1)));
    }
}
