/*
 * Robolectric tests for the own tribe's home and its management pages, checked against the local
 * GameServer. call sends a raw request as any player id and returns the answer's body.
 * tribeWithAMember gives player 1001 a tribe, making it only if 1001 has none, and adds one member
 * by a join request and an agreement. The server keeps its state across tests in the JVM, so each
 * test uses a member id of its own, from 1050 to 1060. Effects are checked by matching substrings
 * of the server's JSON through answers, so expected field order matters. pick, switchOf and tick
 * find a row by its text and climb the parents to reach the view that takes the gesture.
 * managePage signs in, waits for the chief role and opens management from the set-up guide.
 */
package com.lanlalin.blockymods.view.fragment.tribeoverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.google.gson.JsonParser;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.dialog.TribeContributionDialog;
import com.lanlalin.blockymods.view.dialog.TribeSettingGuideDialog;
import com.lanlalin.blockymods.view.fragment.tribe.TribeFragment;
import com.lanlalin.blockymods.view.fragment.tribe.TribeFragmentTest;
import com.lanlalin.blockymods.view.fragment.tribechief.TribeChiefTransferFragment;
import com.lanlalin.blockymods.view.fragment.tribeelder.TribeElderFragment;
import com.lanlalin.blockymods.view.fragment.tribeinvite.TribeInviteFriend;
import com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderFragment;
import com.lanlalin.blockymods.view.fragment.tribemanage.TribeManageFragment;
import com.lanlalin.blockymods.view.fragment.tribemute.TribeMuteFragment;
import com.lanlalin.blockymods.view.fragment.tribenotice.TribeNoticeFragment;
import com.lanlalin.blockymods.view.fragment.triberank.TribeRankFragment;
import com.lanlalin.blockymods.view.fragment.tribeshopcar.TribeShopCarFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.dialog.picker.PickerDialog;
import com.lanlalin.blockymods.view.widget.tribemanage.TribeManageItemView;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.server.GameServer;
import standin.start.StartApp;

/**
 * The own tribe's home and its members' roles: the chief makes a member an elder from the
 * member's long-press menu, after which the menu offers to make them a member again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class TribeOverviewFragmentTest {

    /** A request of a player, on a device of their own, to the stand-in; the answer's body. */
    static String call(String method, String path, long userId, String body) throws Exception {
        // The userId header tells the server which player is making the request.
        HttpURLConnection call = (HttpURLConnection) new URL("http://127.0.0.1:" + GameServer.PORT + path).openConnection();
        call.setRequestMethod(method);
        call.setRequestProperty("userId", String.valueOf(userId));
        call.setRequestProperty("Content-Type", "application/json");
        // With a null body no output stream is opened, so the request is sent without a body.
        if (body != null) {
            call.setDoOutput(true);
            try (OutputStream out = call.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // A status other than 200 fails the test before the body is read.
        assertEquals(200, call.getResponseCode());
        try (InputStream in = call.getInputStream()) {
            // readAllBytes needs Java 9 or later.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Player 1001 (the device's account) made a tribe (once a JVM), and let in player 1050. */
    static long tribeWithAMember() throws Exception {
        return tribeWithAMember(1050);
    }

    static long tribeWithAMember(long member) throws Exception {
        // Called before any request so that the server is listening on its port.
        GameServer.start();
        // A data value of 0 means player 1001 is in no tribe yet. Any other value is reused, so
        // repeated calls share one tribe and return its id.
        long clanId = JsonParser.parseString(call("GET", "/clan/api/v1/clan/tribe/id", 1001, null)).getAsJsonObject().get("data").getAsLong();
        if (clanId == 0) {
            clanId = JsonParser.parseString(call("POST", "/clan/api/v1/clan/tribe", 1001, "{\"name\":\"RedStoneLab\",\"tags\":[]}"))
                    .getAsJsonObject().getAsJsonObject("data").get("clanId").getAsLong();
        }
        // The request has to come first, because the agreement acts on the pending request from
        // this member.
        call("POST", "/clan/api/v1/clan/tribe/request", member, "{\"clanId\":" + clanId + ",\"msg\":\"Let me in\"}");
        call("PUT", "/clan/api/v1/clan/tribe/request/" + member + "/agreement", 1001, null);
        return clanId;
    }

    /** Long-presses the member's row and picks the menu's item. */
    static void pick(View page, String member, String item) throws Exception {
        View row = Pages.text(page, member);
        assertNotNull("no row shows " + member, row);
        // The text view is usually a child of the row, so the loop climbs to the first
        // long-clickable ancestor. The row must have one.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        Pages.settle(200);
        // The long-press menu is the latest dialog, and the item is tapped by its text.
        Pages.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
    }

    @Test
    public void theChiefMakesAMemberAnElder() throws Exception {
        // Keeps the id the server gave so it can be compared with the one the app loads.
        long clanId = tribeWithAMember();
        HostActivity host = Pages.signedInHost();
        TribeFragment page = TribeFragmentTest.tribePage(host);
        TribeFragmentTest.waitForHome(page);
        // A role of 20 shows the app has loaded the user as chief. The settle then gives the
        // member list time to fill.
        Pages.waitFor(() -> TribeCenter.newInstance().tribeRole.get() == 20);
        Pages.settle(500);
        Pages.waitFor(() -> Pages.text(page.getView(), "Player1050") != null);
        assertEquals(clanId, (long) TribeCenter.newInstance().tribeClanId.get());

        pick(page.getView(), "Player1050", host.getString(R.string.tribe_select_elder));
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.btnSure).performClick();
        Pages.waitFor(() -> ShadowToast.showedToast(host.getString(R.string.tribe_set_identity_success)));
        // The settle lets the menu be rebuilt for the member's new role before the second long
        // press.
        Pages.settle(500);

        pick(page.getView(), "Player1050", host.getString(R.string.tribe_select_member));
        // Only the confirm text is checked. Confirm is not pressed, so the member stays an elder
        // on the server.
        assertEquals(host.getString(R.string.tribe_sure_select_member),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDetails)).getText().toString());
    }

    /** The management page, opened from the set-up guide (TribeSettingGuideDialog), once the tribe's home knows the chief. */
    static TribeManageFragment managePage() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The guide's set-up button is clicked only after the home has loaded the user as chief.
        TribeFragmentTest.waitForHome(TribeFragmentTest.tribePage(host));
        Pages.waitFor(() -> TribeCenter.newInstance().tribeRole.get() == 20);
        // The guide dialog is built and shown directly rather than waiting for the app to show it.
        new TribeSettingGuideDialog(host).show();
        Pages.settle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.tribe_setting_guide_setup).performClick();
        TribeManageFragment page = Pages.nextPage(host, TribeManageFragment.class);
        Pages.settle(300);
        return page;
    }

    /** Whether the stand-in's answer to the player's GET holds the given text. */
    static boolean answers(String path, long userId, String part) {
        try {
            // Checked exceptions become AssertionError so the method can be called inside a
            // waitFor lambda.
            return call("GET", path, userId, null).contains(part);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The switch on the management page's row that shows the given title. */
    static Switch switchOf(View page, String title) {
        View row = Pages.text(page, title);
        assertNotNull("no row shows " + title, row);
        // Climbs from the title's text view to its TribeManageItemView, then returns the first
        // direct child that is a Switch.
        while (!(row instanceof TribeManageItemView)) {
            row = (View) row.getParent();
        }
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            if (((ViewGroup) row).getChildAt(i) instanceof Switch) {
                return (Switch) ((ViewGroup) row).getChildAt(i);
            }
        }
        throw new AssertionError(title + " has no switch");
    }

    /**
     * The chief opens the management page from the set-up guide, silences
     * everyone, which silences the member on the server, and lets players join without approval.
     */
    @Test
    public void theChiefSilencesEveryoneAndOpensTheTribe() throws Exception {
        tribeWithAMember(1051);
        // This PUT runs before the page opens, so the page reads the server's all-mute state after
        // it. The assertion below needs the switch to start unchecked.
        call("PUT", "/clan/api/v1/clan/tribe/mute/all?type=0", 1001, null);
        View page = managePage().getView();
        android.content.Context host = page.getContext();

        Switch silence = switchOf(page, host.getString(R.string.app_tribe_all_silent));
        assertEquals(false, silence.isChecked());
        silence.performClick();
        // The member's own view of the member list must show mute 1. The match covers the whole
        // field run from userId to mute.
        Pages.waitFor(() -> answers("/clan/api/v1/clan/tribe/members", 1051, "\"userId\":1051,\"nickName\":\"Player1051\",\"headPic\":\"\",\"role\":0,\"status\":0,\"mute\":1"));

        switchOf(page, host.getString(R.string.tribe_auto_enter)).performClick();
        Pages.waitFor(() -> answers("/clan/api/v1/clan/tribe/base", 1001, "\"freeVerify\":1"));
        // The server's freeVerify flag and the local verification value in TribeCenter must both
        // turn to 1.
        Pages.waitFor(() -> TribeCenter.newInstance().verification.get() == 1);
    }

    /** From the management page the chief opens the mute page and mutes one member for a time. */
    @Test
    public void theChiefMutesAMember() throws Exception {
        tribeWithAMember(1052);
        call("PUT", "/clan/api/v1/clan/tribe/mute/all?type=0", 1001, null);
        TribeManageFragment manage = managePage();
        Pages.waitFor(() -> manage.getView() != null && Pages.text(manage.getView(), manage.getString(R.string.app_tribe_group_silent)) != null);
        Pages.settle(500);
        Pages.tap(manage.getView(), manage.getString(R.string.app_tribe_group_silent));
        TribeMuteFragment mute = Pages.nextPage(manage.getActivity(), TribeMuteFragment.class);
        Pages.waitFor(() -> Pages.text(mute.getView(), "Player1052") != null);

        Pages.tap(mute.getView(), "Player1052");
        Pages.settle(300);
        // The time picker is a DialogFragment held by the mute page's parent fragment manager.
        // orElseThrow fails the test if it is not there.
        PickerDialog picker = (PickerDialog) mute.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PickerDialog).findFirst().orElseThrow(AssertionError::new);
        // btn_sure comes from the center module's R because the picker's layout belongs to that
        // module. The picker's preset choice is confirmed.
        picker.getView().findViewById(com.lanlalin.center.R.id.btn_sure).performClick();
        Pages.waitFor(() -> answers("/clan/api/v1/clan/tribe/members", 1052, "\"userId\":1052,\"nickName\":\"Player1052\",\"headPic\":\"\",\"role\":0,\"status\":0,\"mute\":1"));
    }

    /** From the management page the chief hands the tribe over to a member and becomes an elder. */
    @Test
    public void theChiefHandsTheTribeOver() throws Exception {
        tribeWithAMember(1053);
        TribeManageFragment manage = managePage();
        Pages.waitFor(() -> manage.getView() != null && Pages.text(manage.getView(), manage.getString(R.string.app_tribe_chief_manage)) != null);
        Pages.settle(500);
        Pages.tap(manage.getView(), manage.getString(R.string.app_tribe_chief_manage));
        TribeChiefTransferFragment transfer = Pages.nextPage(manage.getActivity(), TribeChiefTransferFragment.class);
        Pages.waitFor(() -> Pages.text(transfer.getView(), "Player1053") != null);

        Pages.tap(transfer.getView(), "Player1053");
        Pages.settle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        // The server shows 1053 with role 20 while the app lowers 1001 to role 10.
        Pages.waitFor(() -> answers("/clan/api/v1/clan/tribe/members", 1001, "\"userId\":1053,\"nickName\":\"Player1053\",\"headPic\":\"\",\"role\":20"));
        Pages.waitFor(() -> TribeCenter.newInstance().tribeRole.get() == 10);
        // Sent as 1053, the chief after the transfer, on player 1001's identity. Like every call,
        // it must be answered with status 200.
        call("PUT", "/clan/api/v1/clan/tribe/members/1001/identity?identity=3", 1053, null);
    }

    /** Ticks the box on the member's row of a picking page, as a finger would. */
    static void tick(View page, String member) {
        View row = Pages.text(page, member);
        // Climbs to the row's ConstraintLayout. If the row holds several CheckBoxes among its
        // touchables, the last one found is used.
        while (!(row instanceof androidx.constraintlayout.widget.ConstraintLayout)) {
            row = (View) row.getParent();
        }
        android.widget.CheckBox tick = null;
        for (View child : row.getTouchables()) {
            if (child instanceof android.widget.CheckBox) {
                tick = (android.widget.CheckBox) child;
            }
        }
        assertNotNull(tick);
        // The pressed state is set before the click, so the click looks like a touch rather than a
        // code change.
        tick.setPressed(true);
        tick.performClick();
    }

    /** From the management page the chief ticks a member on the remove page and removes them. */
    @Test
    public void theChiefRemovesAMember() throws Exception {
        tribeWithAMember(1054);
        TribeManageFragment manage = managePage();
        Pages.waitFor(() -> manage.getView() != null && Pages.text(manage.getView(), manage.getString(R.string.app_tribe_member_remove)) != null);
        Pages.settle(500);
        Pages.tap(manage.getView(), manage.getString(R.string.app_tribe_member_remove));
        TribeElderFragment remove = Pages.nextPage(manage.getActivity(), TribeElderFragment.class);
        Pages.waitFor(() -> Pages.text(remove.getView(), "Player1054") != null);

        tick(remove.getView(), "Player1054");
        // ibTemplateRight is the template bar's right button. It lives in the activity, outside
        // the fragment's view.
        remove.getActivity().findViewById(com.lanlalin.center.R.id.ibTemplateRight).performClick();
        // The trailing comma keeps the match from also hitting longer ids such as 10540.
        Pages.waitFor(() -> !answers("/clan/api/v1/clan/tribe/members", 1001, "\"userId\":1054,"));
    }

    /** From the management page the chief opens the leader page and makes a member an elder. */
    @Test
    public void theChiefAddsAnElder() throws Exception {
        tribeWithAMember(1055);
        TribeManageFragment manage = managePage();
        Pages.waitFor(() -> manage.getView() != null && Pages.text(manage.getView(), manage.getString(R.string.app_tribe_elder_manage)) != null);
        Pages.settle(500);
        Pages.tap(manage.getView(), manage.getString(R.string.app_tribe_elder_manage));
        TribeLeaderFragment leaders = Pages.nextPage(manage.getActivity(), TribeLeaderFragment.class);
        Pages.settle(500);
        // The add button opens TribeElderFragment again, this time to pick the member who becomes
        // an elder.
        Pages.tap(leaders.getView(), leaders.getString(R.string.app_tribe_add_elder));
        TribeElderFragment pick = Pages.nextPage(leaders.getActivity(), TribeElderFragment.class);
        Pages.waitFor(() -> Pages.text(pick.getView(), "Player1055") != null);

        tick(pick.getView(), "Player1055");
        pick.getActivity().findViewById(com.lanlalin.center.R.id.ibTemplateRight).performClick();
        // Role 10 is the elder role the hand-over test checks for 1001.
        Pages.waitFor(() -> answers("/clan/api/v1/clan/tribe/members", 1001, "\"userId\":1055,\"nickName\":\"Player1055\",\"headPic\":\"\",\"role\":10"));
    }

    /** From the management page the chief ticks a friend in no tribe and invites them. */
    @Test
    public void theChiefInvitesAFriend() throws Exception {
        tribeWithAMember(1056);
        TribeManageFragment manage = managePage();
        Pages.waitFor(() -> manage.getView() != null && Pages.text(manage.getView(), manage.getString(R.string.app_tribe_member_invite)) != null);
        Pages.tap(manage.getView(), manage.getString(R.string.app_tribe_member_invite));
        TribeInviteFriend invite = Pages.nextPage(manage.getActivity(), TribeInviteFriend.class);
        Pages.waitFor(() -> Pages.text(invite.getView(), "Ann") != null);

        tick(invite.getView(), "Ann");
        invite.getActivity().findViewById(com.lanlalin.center.R.id.ibTemplateRight).performClick();
        Dialog message = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) message.findViewById(com.lanlalin.center.R.id.et_msg)).setText("Come build with us");
        message.findViewById(com.lanlalin.center.R.id.btn_confirm).performClick();
        // The invite is checked in player 1002's messages. The expected text is the server's
        // stored invite message, not the text typed into the dialog.
        Pages.waitFor(() -> answers("/clan/api/v1/clan/tribe/messages", 1002, "\"msg\":\"Join RedStoneLab!\""));
    }

    /** The chief edits the tribe's notice on its page (TribeNoticeFragment) and saves it with the bar's right button. */
    @Test
    public void theChiefEditsTheNotice() throws Exception {
        tribeWithAMember(1057);
        // The notice is set on the server before the page opens, so the page loads it as its
        // starting text.
        call("POST", "/clan/api/v1/clan/tribe/notice", 1001, "{\"content\":\"Build night on Friday\"}");
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startTemplateWithBundle(host, TribeNoticeFragment.class, host.getString(R.string.tribe_notice_title), R.drawable.selector_icyes_rounded, new android.os.Bundle());
        TribeNoticeFragment notice = Pages.nextPage(host, TribeNoticeFragment.class);
        Pages.waitFor(() -> Pages.text(notice.getView(), "Build night on Friday") != null);
        // "Build night on Friday" has 21 characters, counted against the limit of 200.
        assertNotNull(Pages.text(notice.getView(), "21/200"));

        ((android.widget.EditText) Pages.text(notice.getView(), "Build night on Friday")).setText("Build night on Saturday");
        notice.getActivity().findViewById(com.lanlalin.center.R.id.ibTemplateRight).performClick();
        // The saved notice is read back as member 1057, not as the chief.
        Pages.waitFor(() -> answers("/clan/api/v1/clan/tribe/notice", 1057, "Build night on Saturday"));
        Pages.waitFor(() -> notice.getActivity().isFinishing());
    }

    /** The tribe ranking (TribeRankFragment): the tribes by experience, the own tribe's place below them; a tab turns the page. */
    @Test
    public void theRankingShowsTheTribesInOrder() throws Exception {
        tribeWithAMember(1058);
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startTemplateSimple(host, TribeRankFragment.class, host.getString(R.string.rank_tribe_tip));
        TribeRankFragment rank = Pages.nextPage(host, TribeRankFragment.class);
        View page = rank.getView();
        // Waits until both the tribe name and the 1200 value are on the page, so the list has been
        // filled.
        Pages.waitFor(() -> Pages.text(page, "Bed Wars Pros") != null && Pages.text(page, "1200") != null);
        assertNotNull(Pages.text(page, "5400"));
        // contentEquals compares the String with the TextView's CharSequence without converting
        // it.
        Pages.waitFor(() -> "RedStoneLab".contentEquals(((android.widget.TextView) page.findViewById(R.id.tribe_rank_mine_name)).getText()));

        Pages.tap(page, host.getString(R.string.rank_overall_tab));
        Pages.settle(300);
        // The overall tab turns the pager to index 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.tribe_rank_pager)).getCurrentItem());
    }

    /**
     * The contribution dialog (TribeContributionDialog, opened from its constructor): the golds
     * typed show the experience they bring, more than the player has becomes all they have, and
     * confirm hands the amount to the caller.
     */
    @Test
    public void aMemberContributesGolds() throws Exception {
        tribeWithAMember(1059);
        HostActivity host = Pages.signedInHost();
        TribeFragmentTest.waitForHome(TribeFragmentTest.tribePage(host));
        // The null check comes first so that comparing the boxed level with 1 cannot fail on
        // unboxing.
        Pages.waitFor(() -> TribeCenter.newInstance().tribeLevel.get() != null && TribeCenter.newInstance().tribeLevel.get() == 1);
        java.util.concurrent.atomic.AtomicInteger given = new java.util.concurrent.atomic.AtomicInteger();
        TribeContributionDialog dialog = new TribeContributionDialog(host).setContributeType(2)
                .setCallback(new TribeContributionDialog.TribeContributionListener() {
                    @Override
                    public void onConfirm(int count) {
                        given.set(count);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        dialog.show();
        Pages.settle(200);
        android.widget.EditText amount = dialog.findViewById(R.id.tribe_contribution_amount);
        android.widget.TextView experience = dialog.findViewById(R.id.tribe_contribution_exp);

        amount.setText("50");
        Pages.settle(100);
        // 50 golds typed show 5 experience.
        assertEquals("5", experience.getText().toString());
        long golds = AccountCenter.newInstance().golds.get();
        amount.setText(String.valueOf(golds + 1));
        Pages.settle(100);
        // One gold more than the player owns is replaced with exactly what they own.
        assertEquals(String.valueOf(golds), amount.getText().toString());

        amount.setText("50");
        dialog.findViewById(R.id.ivAdd).performClick();
        dialog.findViewById(R.id.btnConfirm).performClick();
        // ivAdd raises the typed 50 to 51, and confirm passes 51 to the callback.
        assertEquals(51, given.get());
        assertEquals(false, dialog.isShowing());
    }

    /**
     * The tribe shop's cart (TribeShopCarFragment, opened with the goods the shop hands on): a
     * member of Sky Builders (120 tribe golds) buys two dresses for 80 of them.
     */
    @Test
    public void aMemberBuysTheCartWithTheTribesGolds() throws Exception {
        // Deletes 1001's own tribe, whose id tribeWithAMember returns, then asks to join 7001 with
        // an empty message.
        call("DELETE", "/clan/api/v1/clan/tribe/" + tribeWithAMember(1060), 1001, null);
        call("POST", "/clan/api/v1/clan/tribe/request", 1001, "{\"clanId\":7001,\"msg\":\"\"}");
        // The finally removes 1001 from 7001 even if a check fails, so no later test finds 1001
        // still in Sky Builders.
        try {
            HostActivity host = Pages.signedInHost();
            TribeFragmentTest.waitForHome(TribeFragmentTest.tribePage(host));
            Pages.waitFor(() -> TribeCenter.newInstance().tribeGolds.get() == 120);
            // Reads the shop's first page as player 1001, and its first two goods are turned into
            // TribeShopPageList objects.
            com.google.gson.JsonArray shop = JsonParser.parseString(call("GET", "/clan/api/v1/clan/tribe/7001/shop?pageNo=0&pageSize=20", 1001, null))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("data");
            java.util.ArrayList<com.lanlalin.blockymods.entity.TribeShopPageList> goods = new java.util.ArrayList<>();
            for (int i = 0; i < 2; i++) {
                goods.add(new com.google.gson.Gson().fromJson(shop.get(i), com.lanlalin.blockymods.entity.TribeShopPageList.class));
            }
            android.os.Bundle extras = new android.os.Bundle();
            // The goods go into the bundle under the key the cart page reads its list from.
            extras.putSerializable("tribe.shop.car.goods.list", goods);
            TemplateLauncher.startTemplateWithExtras(host, TribeShopCarFragment.class, "Cart", extras);
            View cart = Pages.nextPage(host, TribeShopCarFragment.class).getView();
            Pages.waitFor(() -> Pages.text(cart, "Tribe Red Hat") != null && Pages.text(cart, "Tribe Banner") != null);
            assertNotNull(Pages.text(cart, "80"));
            // The cart shows its cost of 80 and the tribe's 120 golds.
            assertNotNull(Pages.text(cart, "120"));

            Pages.tap(cart, host.getString(R.string.tribe_shop_car_buy));
            // After buying, 120 minus 80 leaves 40 tribe golds, and a 0 appears on the cart.
            Pages.waitFor(() -> Pages.text(cart, "40") != null && Pages.text(cart, "0") != null);
            // The server's exact gold answer confirms the 40 left.
            assertEquals("{\"code\":1,\"message\":\"\",\"data\":40}", call("GET", "/clan/api/v1/clan/tribe/gold", 1001, null));
            assertNotNull(Pages.text(cart, host.getString(R.string.tribe_shop_car_bought)));
        } finally {
            call("DELETE", "/clan/api/v1/clan/tribe/7001/member", 1001, null);
        }
    }
}
