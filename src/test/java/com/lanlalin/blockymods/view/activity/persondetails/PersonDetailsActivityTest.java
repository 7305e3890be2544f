/*
 * Opens profiles the way the app does: FriendActions.startFriendActivity only queues an intent on
 * the host's shadow, and open, or an explicit buildActivity on that intent, turns it into a
 * running PersonDetailsActivity. FriendActivityIntentInfo takes the user id first, the own id for
 * the own profile, and a second value of 0 or 2 (2 as a search opens it). signIn starts the server
 * and waits for a signed-in account, and waitFor polls for a TextView by its exact text, since
 * every page fills from the server asynchronously. One test instead builds FriendInfoViewModel by
 * hand on the bare FriendInfoHost activity.
 */
package com.lanlalin.blockymods.view.activity.persondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.databinding.FriendsBinding3;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.view.activity.friends.FriendInfoViewModel;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.changename.ChangeNameFragment;
import com.lanlalin.blockymods.view.fragment.updateuserinfo.UpdateUserInfoFragment;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.friend.FriendActions;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.imchat.ui.acitivity.ConversationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.server.GameServer;
import standin.start.StartApp;

/**
 * A player's profile, opened as the friend list opens it: the server's details of the
 * player, the main button of the relation (a friend's opens their chat), and a like that counts once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class PersonDetailsActivityTest {

    @Test
    public void aFriendsProfileShowsTheirDetailsAndCountsALikeOnce() throws Exception {
        HostActivity host = signIn();
        // This only queues the start; open below builds the activity from that queued intent.
        FriendActions.startFriendActivity(host, null, new FriendActivityIntentInfo(1002, 0));
        View root = open(host);

        waitFor(root, "Builder of sky castles. Bed Wars on weekends.");
        assertTrue(Pages.texts(root).contains("Send message"));
        // taps count once the player's dress model has loaded (400 ms after it, for most models)
        TextView likes = waitFor(root, "0");
        // The lambda taps only while the count still reads "0" and returns once a "1" shows, so
        // taps made before the model loads are retried but none lands after the count has moved.
        Pages.waitFor(() -> {
            if ("0".contentEquals(likes.getText())) {
                likes.performClick();
            }
            return Pages.texts(root).contains("1");
        });
        waitFor(root, "1");
        // A second tap on the shown "1"; reopening the profile afterwards shows whether the server
        // counted it.
        waitFor(root, "1").performClick(); // liked already: nothing more
        FriendActions.startFriendActivity(host, null, new FriendActivityIntentInfo(1002, 0));
        View again = open(host);
        waitFor(again, "Builder of sky castles. Bed Wars on weekends.");
        waitFor(again, "1");
        // Exactly one text on the reopened page reads "1", the like count loaded again from the
        // server.
        assertEquals(1, Pages.texts(again).stream().filter("1"::equals).count());
    }

    /**
     * The own empty "About me" says so; the nickname field holds the current name,
     * which saves as it stands, an emptied one is asked for, and a new one is saved and shown.
     */
    @Test
    public void theOwnProfileEditsTheNicknameAndAsksForOneWhenEmpty() throws Exception {
        HostActivity host = signIn();
        // Passing the signed-in user's own id opens the own profile, whose empty about-me shows
        // more_fragment_no_details and whose iv_more leads to the details editor.
        FriendActions.startFriendActivity(host, null, new FriendActivityIntentInfo(AccountCenter.newInstance().userId.get(), 0));
        FragmentActivity profile = Pages.next(host);
        waitFor(profile.getWindow().getDecorView(), host.getString(R.string.more_fragment_no_details));
        profile.findViewById(R.id.iv_more).performClick();
        UpdateUserInfoFragment details = Pages.nextPage(profile, UpdateUserInfoFragment.class);
        Pages.tap(details.getView(), host.getString(R.string.item_view_nick_name));
        ChangeNameFragment shown = Pages.nextPage(details.requireActivity(), ChangeNameFragment.class);
        shown.requireActivity().findViewById(R.id.ibTemplateRight).performClick(); // the shown name, untouched
        // Saving the untouched name finishes the name page; waiting for that ensures the next tap
        // opens a fresh ChangeNameFragment.
        Pages.waitFor(() -> shown.requireActivity().isFinishing());
        Pages.tap(details.getView(), host.getString(R.string.item_view_nick_name));
        ChangeNameFragment name = Pages.nextPage(details.requireActivity(), ChangeNameFragment.class);
        TextView field = name.getView().findViewById(R.id.et_nick_name);
        field.setText("");
        name.requireActivity().findViewById(R.id.ibTemplateRight).performClick();
        // The toast is read right after the click with no wait, and the same name page stays open
        // for the next attempt.
        assertEquals(host.getString(R.string.login_account_nick_name_empty), ShadowToast.getTextOfLatestToast());

        field.setText("Stone");
        name.requireActivity().findViewById(R.id.ibTemplateRight).performClick();
        Pages.waitFor(() -> name.requireActivity().isFinishing());
        // The saved name is read from AccountCenter's nickName, then expected on the details page
        // too.
        assertEquals("Stone", AccountCenter.newInstance().nickName.get());
        waitFor(details.getView(), "Stone");
    }

    @Test
    public void sendMessageOnAFriendsProfileOpensTheirChat() throws Exception {
        HostActivity host = signIn();
        FriendActions.startFriendActivity(host, null, new FriendActivityIntentInfo(1002, 0));
        // Built directly instead of through open so the test holds the activity and can read its
        // started intents and its finishing state.
        PersonDetailsActivity profile = Robolectric.buildActivity(PersonDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = profile.getWindow().getDecorView();
        waitFor(root, "Builder of sky castles. Bed Wars on weekends.");
        TextView label = waitFor(root, "Send message");
        View button = ((ViewGroup) label.getParent()).getChildAt(0); // the button under the label
        Pages.waitFor(() -> { // taps count once the player's dress model has loaded
            button.performClick();
            return shadowOf(profile).peekNextStartedActivity() != null;
        });

        // The chat intent names the friend by id, "1002", and by title, "Ann", and the profile
        // finishes after starting it.
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1002", chat.getStringExtra("targetId"));
        assertEquals("Ann", chat.getStringExtra("title"));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void someoneElsesProfileOffersToAddThem() throws Exception {
        HostActivity host = signIn();
        // User 1004 opened with 2 is not a friend, so the main button reads "Add friend".
        FriendActions.startFriendActivity(host, null, new FriendActivityIntentInfo(1004, 2));
        View root = open(host);

        waitFor(root, "Hi, let's play Bed Wars");
        assertTrue(Pages.texts(root).toString(), Pages.texts(root).contains("Add friend"));
    }

    @Test
    public void aBlacklistedFriendsProfileNoLongerSaysFriend() throws Exception {
        HostActivity host = signIn();
        FriendActions.startFriendActivity(host, null, new FriendActivityIntentInfo(1003, 0));
        PersonDetailsActivity profile = Robolectric.buildActivity(PersonDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = profile.getWindow().getDecorView();
        waitFor(root, "Speedrunner.");
        root.findViewById(com.lanlalin.blockymods.R.id.iv_more).performClick();
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View item = waitFor(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add to blacklist");
        // The label found by text may not take clicks itself; this climbs to the nearest clickable
        // ancestor, the row that does.
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Blacklisting asks for confirmation first; btnSure comes from the center module's R.
        Pages.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(com.lanlalin.center.R.id.btnSure) != null);
        ShadowDialog.getLatestDialog().findViewById(com.lanlalin.center.R.id.btnSure).performClick();
        // The profile finishes once the blacklisting is confirmed.
        Pages.waitFor(profile::isFinishing);
        assertTrue(profile.isFinishing());

        FriendActions.startFriendActivity(host, null, new FriendActivityIntentInfo(1003, 2)); // as a search opens it
        View again = open(host);
        waitFor(again, "Speedrunner.");
        waitFor(again, "Add friend");
        // Reopened after the blacklisting, the profile offers "Add friend" and no "Send message".
        assertTrue(Pages.texts(again).toString(), !Pages.texts(again).contains("Send message"));
    }

    /**
     * The other version's friend info page (FriendInfoViewModel; the activity that hosts it is in no
     * file), filled as its view model fills it: the server's details of a friend, the month and career
     * tabs, and the action button, which opens the friend's chat.
     */
    @Test
    public void theFriendInfoPageShowsAFriendAndItsButtonOpensTheirChat() throws Exception {
        // Still needed for the server and the signed-in account, though its host is not used.
        signIn();
        FriendInfoHost host = Robolectric.buildActivity(FriendInfoHost.class).setup().get();
        // Inflating app_activity_friend_info through setContentView gives the FriendsBinding3 that
        // the view model is built on and then set into.
        FriendsBinding3 binding = DataBindingUtil.setContentView(host, com.lanlalin.blockymods.R.layout.app_activity_friend_info);
        FriendActivityIntentInfo info = new FriendActivityIntentInfo(1002, 0);
        FriendInfoViewModel page = new FriendInfoViewModel(host, binding, info, null, 0);
        binding.setViewModel(page);
        // The texts waited for below come from this call's load for user 1002.
        page.updateWith(host, 0, info, null);
        View root = binding.getRoot();

        waitFor(root, "Builder of sky castles. Bed Wars on weekends.");
        waitFor(root, "Ann");
        waitFor(root, "Career");
        waitFor(root, "Send message").performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Ann", chat.getStringExtra("title"));
    }

    /** Hosts the friend info page in the test, as a page of the app's activity kind. */
    public static class FriendInfoHost extends com.lanlalin.common.base.rx.BaseRxAppCompatActivity {
    }

    /**
     * GameServer.start runs in every test that signs in; the wait ends once the account has a user
     * id of at least 1001 and the auth token has succeeded.
     */
    private static HostActivity signIn() throws Exception {
        GameServer.start();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Pages.waitFor(() -> AccountCenter.newInstance().userId.get() >= 1001 && AppInfoCenter.newInstance().isAuthTokenSuccess());
        return host;
    }

    /**
     * getNextStartedActivity removes the queued intent, so each call opens the most recent unread
     * start; setup runs the activity through create, start and resume.
     */
    private static View open(HostActivity host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /**
     * Returns only after Pages.text finds the text, so callers get a non-null view; the cast
     * expects it to be a TextView.
     */
    private static TextView waitFor(View root, String text) throws Exception {
        Pages.waitFor(() -> Pages.text(root, text) != null);
        return (TextView) Pages.text(root, text);
    }
}
