/*
 * Checks the social tab's party hall against the parties the local server lists. After switching
 * tab and pager, the list must show two games, a room number, a member count and a member name.
 * Joining by number then covers two paths. 30002 raises the password dialog. 30001 passes through
 * the resource-check activity and opens a room whose team list holds its members and the signed-in
 * player.
 */
package com.lanlalin.blockymods.view.fragment.partyhall;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.social.SocialFragment;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.imchat.ui.dialog.PartyRoomPasswordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * The party hall of the social tab: the parties open now come from the party service's
 * stream; a party found by its room number is joined, its password asked first; an open one's room
 * opens with its members.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp", application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class PartyHallFragmentTest {

    @Test
    public void thePartiesOpenNowShowAndOneIsJoinedByItsNumber() throws Exception {
        HostActivity host = Pages.signedInHost();
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        tabs.getChildAt(3).findViewById(R.id.parent).performClick();
        Pages.settle(300);
        SocialFragment social = (SocialFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof SocialFragment).findFirst().get();
        ((ViewPager) social.getView().findViewById(R.id.vp_fragment)).setCurrentItem(2, false);
        View hall = social.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof PartyHallFragment).findFirst().get().getView();

        // The first name is awaited because the list fills from the party service's stream; the
        // later checks run on the filled list.
        Pages.waitFor(() -> Pages.text(hall, "Sky Block") != null);
        assertNotNull(Pages.text(hall, "Bed Wars"));
        // Room numbers carry a "NO." prefix, so party 30001 shows as "NO.30001". Counts read as
        // current over maximum, as in "2/4" for two members of four.
        assertNotNull(Pages.text(hall, "NO.30001"));
        assertNotNull(Pages.text(hall, "2/4"));
        assertNotNull(Pages.text(hall, "Ann"));

        ((EditText) hall.findViewById(R.id.party_room_number)).setText("30002");
        hall.findViewById(R.id.party_room_join).performClick();
        // The join of 30002 ends at the password dialog; the test only checks that the dialog is
        // showing.
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PartyRoomPasswordDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // an open party is joined: after the resource check, its room shows its members and the user
        ((EditText) hall.findViewById(R.id.party_room_number)).setText("30001");
        hall.findViewById(R.id.party_room_join).performClick();
        // The first activity started for an open party is the resource check, and confirming it
        // starts the room. That is why two separate waits on started activities are needed.
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Pages.next(host).findViewById(R.id.d_message_confirm).performClick();
        Pages.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        View room = Pages.next(host).findViewById(R.id.rv_team);
        // Members load into rv_team after the room opens. Waiting for the signed-in player's row
        // first means the other two names are checked on a filled list.
        Pages.waitFor(() -> Pages.text(room, "Player1001") != null);
        assertNotNull(Pages.text(room, "Ann"));
        assertNotNull(Pages.text(room, "Bob"));
    }
}
