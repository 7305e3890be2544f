/*
 * Exercises the social tab's friends page against GameServer data. The FriendFragment is reached
 * by clicking the fourth navigation tab and moving the social ViewPager to page 1. What the page
 * shows is read as the texts of visible TextViews, in view-tree order. Later tests read the friend
 * count from the "Friends (n/100)" header before acting, so their expectations are relative to
 * whatever the server starts with. Changes are made on other screens (a profile's delete menu, the
 * friend-requests page), and the friends page view held from before is checked afterwards; the
 * last test compares a chat's status line.
 */
package com.lanlalin.blockymods.view.fragment.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.blockymods.Pages;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.activity.host.pages.home.SHomeFragment;
import com.lanlalin.blockymods.view.fragment.social.SocialFragment;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * The friend list of the social tab: below its head (counting the friend requests waiting)
 * and the customer-service row, each friend of the server shows as a row of its own; a friend
 * deleted on their profile leaves it and the home tab's row; the requests agreed to join it, and
 * its count hides; the header counts the friends of the server's limit after each change; a
 * friend's conversation shows the status their row shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp", application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class FriendListModelTest {

    @Test
    public void eachFriendShowsAsARowAfterTheHeadAndCustomerService() throws Exception {
        // The first test starts GameServer and builds HostActivity itself rather than going
        // through Pages.signedInHost.
        GameServer.start();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Polls up to 150 settle rounds, about 15 s of looper time, until the container holds
        // SHomeFragment, so the host's home page is in place before a tab is clicked.
        for (int i = 0; i < 150 && !(host.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof SHomeFragment); i++) {
            settle();
        }
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        // Child 3 of rg_navigation is the social tab; the click goes to its inner "parent" view.
        tabs.getChildAt(3).findViewById(R.id.parent).performClick();
        settle();
        SocialFragment social = (SocialFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof SocialFragment).findFirst().get();
        ((ViewPager) social.getView().findViewById(R.id.vp_fragment)).setCurrentItem(1, false);
        // The FriendFragment is found among the social fragment's child fragments, which exist
        // once the pager has moved to page 1.
        FriendFragment page = (FriendFragment) social.getChildFragmentManager().getFragments().stream()
                .filter(child -> child instanceof FriendFragment).findFirst().get();

        List<String> shown = new ArrayList<>();
        // Up to 100 rounds. The list is rebuilt each round so it reflects only the current screen,
        // and the loop stops once both Bob and the full header are shown.
        for (int i = 0; i < 100 && !(shown.contains("Bob") && shown.contains("Friends (2/100)")); i++) {
            settle();
            shown.clear();
            texts(page.getView(), shown);
        }
        assertTrue(shown.toString(), shown.contains("Customer Service"));
        assertTrue(shown.toString(), shown.contains("Ann"));
        assertTrue(shown.toString(), shown.contains("Bob"));
        // the friend requests row counts the two requests waiting
        assertEquals(shown.toString(), "2", shown.get(shown.indexOf("Friend requests") + 1));
        assertTrue(shown.toString(), shown.contains("Friends (2/100)"));
    }

    @Test
    public void aDeletedFriendLeavesTheFriendListAndTheHomeRow() throws Exception {
        HostActivity host = Pages.signedInHost();
        View page = friendsPage(host);
        Pages.waitFor(() -> Pages.text(page, "Bob") != null);
        // Count before the deletion; after it, for example, 2 must become "Friends (1/100)".
        int friends = friendCount(page);
        Pages.tap(page, "Bob");
        // Tapping a friend's row starts their profile activity, which Pages.next takes.
        FragmentActivity profile = Pages.next(host);
        // Waits for text from Bob's loaded profile before opening its menu.
        Pages.waitFor(() -> Pages.text(profile.getWindow().getDecorView(), "Speedrunner.") != null);
        profile.findViewById(R.id.iv_more).performClick();
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Pages.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete friend");
        // btnSure comes from the center module's R and confirms the deletion in the dialog.
        ShadowDialog.getLatestDialog().findViewById(com.lanlalin.center.R.id.btnSure).performClick();
        Pages.waitFor(profile::isFinishing);

        // The friends page held from before must drop Bob and show the count lowered by one.
        Pages.waitFor(() -> Pages.text(page, "Bob") == null && Pages.text(page, "Friends (" + (friends - 1) + "/100)") != null);
        assertNotNull(Pages.text(page, "Ann"));
        ((ViewGroup) host.findViewById(R.id.rg_navigation)).getChildAt(0).findViewById(R.id.parent).performClick();
        // rv_friends is the home tab's friends strip, which must drop Bob as well.
        View home = host.findViewById(R.id.rv_friends);
        Pages.waitFor(() -> Pages.text(home, "Ann") != null && Pages.text(home, "Bob") == null);
    }

    @Test
    public void theFriendListAndItsRequestCountFollowAnAgreementToAll() throws Exception {
        HostActivity host = Pages.signedInHost();
        View page = friendsPage(host);
        // Count before agreeing; the two requesters must raise it by two.
        int friends = friendCount(page);
        Pages.tap(page, "Friend requests");
        View requests = Pages.next(host).getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(requests, "Eve") != null);
        // Agrees to every waiting request at once.
        Pages.tap(requests, "Agree to all");

        // The two new friends show under the names Player1004 and Player1007.
        Pages.waitFor(() -> Pages.text(page, "Player1004") != null && Pages.text(page, "Player1007") != null
                && Pages.text(page, "Friends (" + (friends + 2) + "/100)") != null);
        List<String> shown = Pages.texts(page);
        assertEquals(shown.toString(), "My groups", shown.get(shown.indexOf("Friend requests") + 1)); // no count
    }

    @Test
    public void aFriendsConversationShowsTheStatusTheListShows() throws Exception {
        HostActivity host = Pages.signedInHost();
        View page = friendsPage(host);
        Pages.tap(page, "Ann");
        FragmentActivity profile = Pages.next(host);
        // The "Send message" text is found by its content, and its clickable button is the first
        // child of the label's parent.
        View label = Pages.first(profile.getWindow().getDecorView(), view -> view instanceof TextView && "Send message".contentEquals(((TextView) view).getText()));
        View button = ((ViewGroup) label.getParent()).getChildAt(0); // the button under the label
        Pages.waitFor(() -> { // taps count once the player's dress model has loaded
            button.performClick();
            // Peeking leaves the started intent in place, so Pages.next(profile) can take the chat
            // afterwards.
            return shadowOf(profile).peekNextStartedActivity() != null;
        });

        FragmentActivity chat = Pages.next(profile);
        // The status text must match exactly, including its two spaces.
        Pages.waitFor(() -> Pages.text(chat.getWindow().getDecorView(), "In a party:  Bed Wars") != null);
    }

    /** The social tab's friends page, once the stand-in's friends show. */
    private static View friendsPage(HostActivity host) throws Exception {
        ((ViewGroup) host.findViewById(R.id.rg_navigation)).getChildAt(3).findViewById(R.id.parent).performClick();
        // Gives the social tab time to attach its fragment before it is looked up.
        Pages.settle(300);
        SocialFragment social = (SocialFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof SocialFragment).findFirst().get();
        ((ViewPager) social.getView().findViewById(R.id.vp_fragment)).setCurrentItem(1, false);
        View page = social.getChildFragmentManager().getFragments().stream()
                .filter(child -> child instanceof FriendFragment).findFirst().get().getView();
        Pages.waitFor(() -> Pages.text(page, "Ann") != null);
        return page;
    }

    /** The friends the header counts ("Friends (2/100)" gives 2), once the server's counts show. */
    private static int friendCount(View page) throws InterruptedException {
        // "Friends (0/0)" shows before the server's counts arrive; waiting past it keeps the parse
        // from reading that placeholder.
        Pages.waitFor(() -> Pages.text(page, "Friends (0/0)") == null);
        String header = Pages.texts(page).stream().filter(text -> text.startsWith("Friends (")).findFirst().get();
        // Parses the digits between index 9, the length of "Friends (", and the first '/';
        // "Friends (12/100)" gives 12.
        return Integer.parseInt(header.substring("Friends (".length(), header.indexOf('/')));
    }

    /**
     * One settle round: 100 ms of looper time plus 20 ms of real time.
     */
    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    /**
     * Depth-first, parent before children, visible views only via isShown. The resulting order is
     * what lets a test read the count as the entry right after "Friend requests".
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
