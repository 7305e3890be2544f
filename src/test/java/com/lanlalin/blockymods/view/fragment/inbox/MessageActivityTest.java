/*
 * Drives the inbox under Robolectric with an in-memory MMKV shadow. Each test signs a host in and
 * broadcasts the show-inbox token over the default Messenger, then takes the MessageActivity that
 * follows. Notice and mail contents arrive from the server, so each check first waits for a known
 * line of text before tapping anything. Results are read from toasts, from rendered text, or from
 * text that has disappeared.
 */
package com.lanlalin.blockymods.view.fragment.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.inboxdetail.InboxDetailFragment;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

import standin.start.StartApp;

/**
 * The inbox, opened as the me page opens it ("token.show.inbox.activity"): a friend
 * request among the notices is agreed to, and an afternoon notice shows its time on a 24-hour
 * clock; a mail's prizes are received once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class MessageActivityTest {

    /**
     * The token is sent before Pages.next so the host has an inbox page to open. The class
     * assertion fails early if some other page came next.
     */
    private static FragmentActivity openInbox(HostActivity host) throws Exception {
        Messenger.getDefault().sendNoMsg("token.show.inbox.activity");
        FragmentActivity inbox = Pages.next(host);
        assertEquals(MessageActivity.class, inbox.getClass());
        return inbox;
    }

    @Test
    public void aFriendRequestIsAgreedTo() throws Exception {
        FragmentActivity inbox = openInbox(Pages.signedInHost());
        View page = inbox.getWindow().getDecorView();
        // Waits for the friend request's text so the agree button is laid out before the tap looks
        // it up by its label.
        Pages.waitFor(() -> Pages.text(page, "Let's play Bed Wars") != null);

        Pages.tap(page, inbox.getString(R.string.chat_agree));
        Pages.waitFor(() -> ShadowToast.showedToast(inbox.getString(R.string.agree_add_friend)));
    }

    @Test
    public void anAfternoonNoticeShowsItsTimeOnA24HourClock() throws Exception {
        // The stand-in's friend request was sent at 08:00 UTC on 2026-01-05: 16:00 on a device at UTC+8.
        TimeZone zone = TimeZone.getDefault();
        // The default time zone is process-wide, so the old one is saved and the finally block
        // restores it; without that, later tests in the same JVM would format times eight hours
        // ahead.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        try {
            FragmentActivity inbox = openInbox(Pages.signedInHost());
            View page = inbox.getWindow().getDecorView();
            Pages.waitFor(() -> Pages.text(page, "Let's play Bed Wars") != null);

            // The assertion message lists every text on the page, so a failure shows which time
            // string was rendered instead.
            assertNotNull(String.valueOf(Pages.texts(page)), Pages.text(page, "2026/01/05 16:00"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aMailsPrizesAreReceivedOnce() throws Exception {
        FragmentActivity inbox = openInbox(Pages.signedInHost());
        View page = inbox.getWindow().getDecorView();
        // The mail tab is picked by its localized label; notices need no tap because they are on
        // the tab the inbox opens with.
        Pages.tap(page, inbox.getString(R.string.email));
        Pages.waitFor(() -> Pages.text(page, "A gift for you") != null);

        Pages.tap(page, "A gift for you");
        // Tapping the mail opens InboxDetailFragment as a new page; its own view, not the inbox's,
        // holds the body and the receive button.
        View mail = Pages.nextPage(inbox, InboxDetailFragment.class).getView();
        Pages.waitFor(() -> Pages.text(mail, "Here are some diamonds to start with.") != null);
        Pages.tap(mail, inbox.getString(R.string.email_get_attachment));
        Pages.waitFor(() -> ShadowToast.showedToast(inbox.getString(R.string.email_get_success)));
        // After a successful receive, the button's label must be gone from the mail page, so the
        // prizes cannot be taken a second time there.
        assertNull(Pages.text(mail, inbox.getString(R.string.email_get_attachment)));
    }
}
