/*
 * Walks a private party from creation to lookup. The test opens the social tab, turns its
 * ViewPager to the party hall, and opens PartyCreateFragment from the hall's create button. It
 * fills the name, game, private option and password, then submits. The ConversationActivity and
 * the team id in PartyCenter confirm that the party exists. The hall view taken earlier then looks
 * the party up by that id, which must raise the password dialog.
 */
package com.lanlalin.blockymods.view.fragment.partycreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.fragment.partyhall.PartyHallFragment;
import com.lanlalin.blockymods.view.fragment.social.SocialFragment;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.imchat.center.PartyCenter;
import com.lanlalin.imchat.ui.acitivity.ConversationActivity;
import com.lanlalin.imchat.ui.dialog.PartyRoomPasswordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.start.StartApp;

/**
 * Creating a party from the party hall: the form's name, game, mode and password make a
 * party on the party service, whose room opens with the user as its captain; the party hall then
 * finds it by its number, asking its password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp", application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class PartyCreateFragmentTest {

    @Test
    public void aPrivatePartyIsCreatedAndFoundInTheHall() throws Exception {
        HostActivity host = Pages.signedInHost();
        // Child index 3 of the navigation group is the social tab; each child is clicked through
        // its R.id.parent view.
        ViewGroup tabs = host.findViewById(R.id.rg_navigation);
        tabs.getChildAt(3).findViewById(R.id.parent).performClick();
        Pages.settle(300);
        // The social fragment is found by type among the host's fragments; findFirst().get()
        // throws if the tab switch did not add it.
        SocialFragment social = (SocialFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof SocialFragment).findFirst().get();
        ((ViewPager) social.getView().findViewById(R.id.vp_fragment)).setCurrentItem(2, false);
        // Page 2 of the pager is the party hall. Passing false skips the scroll animation, and the
        // hall lives in the social fragment's child manager.
        View hall = social.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof PartyHallFragment).findFirst().get().getView();
        // Create is tapped only after the hall lists its open parties, shown by "Sky Block"
        // appearing.
        Pages.waitFor(() -> Pages.text(hall, "Sky Block") != null);

        hall.findViewById(R.id.party_create).performClick();
        Pages.settle(300);
        PartyCreateFragment form = Pages.nextPage(host, PartyCreateFragment.class);
        View page = form.getView();
        // The form loads its game list, so its own "Sky Block" entry is awaited before the tap on
        // it below.
        Pages.waitFor(() -> Pages.text(page, "Sky Block") != null);
        ((EditText) page.findViewById(R.id.et_party_name)).setText("Evening build");
        Pages.tap(page, "Sky Block");
        page.findViewById(R.id.rb_private_game).performClick();
        ((EditText) page.findViewById(R.id.et_password)).setText("4321");
        // The password typed above is the one the hall's later join must ask for.
        page.findViewById(R.id.btn_create_party).performClick();
        Pages.settle(300);

        FragmentActivity room = Pages.next(form.requireActivity());
        assertTrue(room instanceof ConversationActivity);
        Pages.waitFor(() -> !PartyCenter.newInstance().teamId.get().isEmpty());
        // The room shows the party's name, and its team list holds the signed-in player.
        assertNotNull(Pages.text(room.getWindow().getDecorView(), "Evening build"));
        assertNotNull(Pages.text(room.findViewById(R.id.rv_team), "Player1001"));

        ((EditText) hall.findViewById(R.id.party_room_number)).setText(PartyCenter.newInstance().teamId.get());
        // The number typed is the team id from PartyCenter, so the join targets the party just
        // created; because it is private, a PartyRoomPasswordDialog must show.
        hall.findViewById(R.id.party_room_join).performClick();
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PartyRoomPasswordDialog);
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
    }
}
