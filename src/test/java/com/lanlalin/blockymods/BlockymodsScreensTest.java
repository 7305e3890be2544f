package com.lanlalin.blockymods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.lanlalin.blockymods.databinding.FriendMatchBinding;
import com.lanlalin.blockymods.entity.UserMapInfo;
import com.lanlalin.blockymods.utils.NavigationUtils;
import com.lanlalin.blockymods.view.activity.friendmatch.FriendMatchViewModel;
import com.lanlalin.blockymods.view.activity.newsearch.SearchFriendFragment;
import com.lanlalin.blockymods.view.dialog.FriendMatchGuideDialog;
import com.lanlalin.blockymods.view.dialog.FriendNearbyDialog;
import com.lanlalin.blockymods.view.widget.MapLayout;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.blockymods.view.dialog.SafeSettingGuideDialog;
import com.lanlalin.blockymods.view.dialog.TribeGetContributionDialog;
import com.lanlalin.blockymods.view.fragment.activity.ActivityFragment;
import com.lanlalin.blockymods.view.fragment.banner.BannerFragment;
import com.lanlalin.blockymods.view.fragment.friends.FriendMainFragment;
import com.lanlalin.blockymods.view.fragment.safesetting.SafeSettingFragment;
import com.lanlalin.blockymods.view.dialog.ScrapRewardDetailsDialog;
import com.lanlalin.blockymods.view.dialog.ScrapRewardReceiveDialog;
import com.lanlalin.blockymods.view.dialog.scraprequest.ScrapRequestViewModel;
import com.lanlalin.blockymods.view.dialog.videotag.VideoTagPopupWindowDialog;
import com.lanlalin.blockymods.view.activity.host.listadapter.HomeFriendAdapter;
import com.lanlalin.blockymods.view.activity.host.pages.home.friend.FriendHomeHelper;
import com.lanlalin.blockymods.view.widget.FollowFriendRecyclerView;
import com.lanlalin.blockymods.utils.HomeDownloadView;
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.greendao.entity.Game;
import androidx.fragment.app.Fragment;
import com.lanlalin.center.web.IpAddressHolder;
import com.lanlalin.blockymods.utils.ip.IpAddressFetcher;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.VideoTagInfo;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.util.Arrays;
import com.lanlalin.blockymods.view.fragment.scrap.ScrapMainFragment;
import com.lanlalin.center.entity.ScrapRewardComposeInfo;
import com.lanlalin.center.entity.ScrapRewardDetails;
import com.google.gson.Gson;
import org.robolectric.shadows.ShadowDialog;
import android.app.Dialog;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.imchat.ui.dialog.CountDownDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import standin.start.StartApp;

/**
 * The blockymods and imchat screens that nothing in the program opens yet, each opened the way its
 * own code opens it (its constructor and show()), on the host activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class BlockymodsScreensTest {

    @Test
    public void theBannerPageLoadsItsTargetAndAnswersThroughItsScriptBridge() throws Exception {
        HostActivity host = Pages.signedInHost();
        Bundle extras = new Bundle();
        extras.putString("banner.target.url", "http://127.0.0.1:18080/help");
        TemplateLauncher.startTemplateWithExtras(host, BannerFragment.class, "Banner", extras);
        BannerFragment page = Pages.nextPage(host, BannerFragment.class);
        WebView web = page.requireActivity().findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:18080/help", shadowOf(web).getLastLoadedUrl());
        assertEquals(page, shadowOf(web).getJavascriptInterface("js"));
        assertEquals(String.valueOf(AccountCenter.newInstance().userId.get()), page.getUserId());
        assertEquals(AccountCenter.newInstance().token.get(), page.getAccessToken());

        // A page of another host loads without the bridge, which would hand it the token.
        extras.putString("banner.target.url", "https://pages.example/help");
        TemplateLauncher.startTemplateWithExtras(host, BannerFragment.class, "Banner", extras);
        WebView other = Pages.nextPage(host, BannerFragment.class).requireActivity().findViewById(R.id.webView);
        assertEquals("https://pages.example/help", shadowOf(other).getLastLoadedUrl());
        assertNull(shadowOf(other).getJavascriptInterface("js"));

        // The script closes its page through the bridge, on the web view's own thread.
        Thread script = new Thread(page::close);
        script.start();
        script.join();
        Pages.settle(100);
        assertTrue(page.requireActivity().isFinishing());
    }

    @Test
    public void theTribeContributionDialogClosedByBackRunsItsListenerOnce() throws Exception {
        HostActivity host = Pages.signedInHost();
        AtomicInteger closed = new AtomicInteger();
        TribeGetContributionDialog received = new TribeGetContributionDialog(host)
                .setContribution(120, 12)
                .setViewClickListener(closed::incrementAndGet);
        received.show();
        Pages.settle(100);
        received.onBackPressed();
        assertFalse(received.isShowing());
        assertEquals(1, closed.get());
    }

    @Test
    public void dialogsShowTheirDataAndCloseThroughTheirControls() throws Exception {
        HostActivity host = Pages.signedInHost();

        // The safety guide: a tap on it opens the safety settings page, which shows the account's
        // secret question state, and closes the guide.
        SafeSettingGuideDialog guide = new SafeSettingGuideDialog(host, 300f);
        guide.show();
        Pages.settle(100);
        Pages.tap(guide.getWindow().getDecorView(), host.getString(R.string.safe_setting_guide_message));
        assertFalse(guide.isShowing());
        SafeSettingFragment safety = Pages.nextPage(host, SafeSettingFragment.class);
        boolean questionsSet = Boolean.TRUE.equals(AccountCenter.newInstance().isFinishSecretQuestion.get());
        assertNotNull(Pages.text(safety.getView(), host.getString(questionsSet ? R.string.question_finish : R.string.question_unfinished)));

        // The tribe contribution a member received: both counts shown; closing runs the listener.
        AtomicBoolean closed = new AtomicBoolean();
        TribeGetContributionDialog received = new TribeGetContributionDialog(host)
                .setContribution(120, 12)
                .setViewClickListener(() -> closed.set(true));
        received.show();
        View root = received.getWindow().getDecorView();
        Pages.settle(100);
        assertNotNull(Pages.text(root, "120"));
        assertNotNull(Pages.text(root, "12"));
        root.findViewById(R.id.ivClose).performClick();
        assertFalse(received.isShowing());
        assertTrue(closed.get());

        // The match count-up (imchat): counts from 00:00 once started; cancel tells the listener.
        AtomicBoolean cancelled = new AtomicBoolean();
        CountDownDialog countDown = new CountDownDialog(host);
        countDown.show();
        countDown.start(() -> cancelled.set(true));
        TextView time = countDown.findViewById(com.lanlalin.imchat.R.id.tvCountDown);
        Pages.waitFor(() -> time.getText().toString().startsWith("Matching 00:0"));
        countDown.findViewById(com.lanlalin.imchat.R.id.btnCancel).performClick();
        assertTrue(cancelled.get());
        assertFalse(countDown.isShowing());
    }

    @Test
    public void theScrapPageOpensABoxWhoseTimeHasComeAndShowsItsScraps() throws Exception {
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startTemplateSimple(host, ScrapMainFragment.class, "Scraps");
        ScrapMainFragment page = Pages.nextPage(host, ScrapMainFragment.class);
        View root = page.getView();
        // The stand-in's day: 900 s played, boxes of 5, 10, 30, 60 and 120 minutes.
        Pages.waitFor(() -> Pages.text(root, "30 min") != null);

        // A box whose time has not come says what it holds.
        root.findViewById(R.id.scrapBox3).performClick();
        Pages.settle(200);
        View locked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Pages.text(locked, host.getString(R.string.game_dialog_scrap_box_locked_tip, 3)));
        ShadowDialog.getLatestDialog().dismiss();

        // The first box opens: its scraps show; the box is then received.
        root.findViewById(R.id.scrapBox1).performClick();
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Pages.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Wing Shard") != null);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertNotNull(Pages.text(reward.getWindow().getDecorView(), "Sword Shard"));
        reward.dismiss();
        Pages.settle(1600);
        root.findViewById(R.id.scrapBox1).performClick();
        Pages.settle(300);
        assertTrue(ShadowDialog.getLatestDialog() == reward || !ShadowDialog.getLatestDialog().isShowing());

        // The bag tab: the value of the scraps owned when the page opened (two Sword Shards of 10).
        Pages.tap(root, host.getString(R.string.app_scrap_tab_bag));
        Pages.waitFor(() -> Pages.text(root, "20") != null);

        // A composed card (ScrapRewardReceiveDialog, as ScrapRewardDetailsDialog opens it): its
        // name with the count and its remaining time; confirm joins its game.
        ScrapRewardDetails details = new Gson().fromJson("{\"cardName\":\"Crown\"}", ScrapRewardDetails.class);
        ScrapRewardComposeInfo compose = new Gson().fromJson("{\"expire\":90,\"gameId\":\"g1008\"}", ScrapRewardComposeInfo.class);
        String[] joined = new String[1];
        ScrapRewardReceiveDialog received = new ScrapRewardReceiveDialog(host, details, compose, 3, 1,
                new ScrapRewardReceiveDialog.ReceiveDialogListener() {
                    @Override
                    public void onDismissed() {
                    }

                    @Override
                    public void onJoinGame(String gameId) {
                        joined[0] = gameId;
                    }
                });
        received.show();
        Pages.settle(100);
        View card = received.getWindow().getDecorView();
        assertNotNull(Pages.text(card, "Crownx3"));
        Pages.tap(card, host.getString(R.string.scrap_confirm));
        assertEquals("g1008", joined[0]);
        assertFalse(received.isShowing());
    }

    /**
     * The friend page (FriendMainFragment on FriendListViewModel; nothing opens it yet): its title
     * row's entries, the on-line friends under the family count, and the off-line ones shown once
     * their count row is tapped.
     */
    @Test
    public void theFriendPageGroupsFriendsAndUnfoldsTheOffLineOnes() throws Exception {
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startTemplateSimple(host, FriendMainFragment.class, "");
        View page = Pages.nextPage(host, FriendMainFragment.class).requireView();
        Pages.waitFor(() -> Pages.text(page, "Ann") != null);
        assertNotNull(Pages.text(page, "Add family"));
        assertNotNull(Pages.text(page, "My groups"));
        assertNull(Pages.text(page, "Bob"));

        View offLine = Pages.first(page, view -> view instanceof TextView && ((TextView) view).getText().toString().startsWith("Friends (") && view.isShown());
        assertNotNull(offLine);
        offLine.performClick();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) Pages.first(page, view -> view instanceof androidx.recyclerview.widget.RecyclerView);
        Pages.waitFor(() -> list.getAdapter().getItemCount() == 5); // title, family count, Ann, friend count, Bob
        // the list scrolls back to its top after a change: scroll down to the last row until it shows
        Pages.waitFor(() -> {
            list.scrollToPosition(4);
            return Pages.text(page, "Bob") != null;
        });
    }

    @Test
    public void theActivityPageListsTheActivitiesAndATapOpensOne() throws Exception {
        HostActivity host = Pages.signedInHost();
        TemplateLauncher.startTemplateSimple(host, ActivityFragment.class, "");
        ActivityFragment page = Pages.nextPage(host, ActivityFragment.class);
        Pages.waitFor(() -> Pages.text(page.getView(), "Dec 1 - Dec 31") != null);
        Pages.tap(page.getView(), "Dec 15 - Dec 21");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(Pages.text(popup.getWindow().getDecorView(), "Sign in every day of the week for a dress"));
    }

    @Test
    public void theScrapDetailsAskAFriendForAPartAndComposeACard() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The stand-in's card-1 takes one Sword Shard a card; the user has two.
        ScrapRewardDetails details = new Gson().fromJson("{\"cardName\":\"Sword Card\",\"scrapResponses\":[{\"scrapId\":101,"
                + "\"scrapName\":\"Sword Shard\",\"scrapDesc\":\"A piece of a sword card\",\"scrapNum\":2}]}", ScrapRewardDetails.class);
        ScrapRewardDetailsDialog dialog = new ScrapRewardDetailsDialog(host, details, "card-1", 1, 1, 0);
        dialog.show();
        Pages.settle(200);
        View root = dialog.getWindow().getDecorView();
        assertNotNull(Pages.text(root, "Sword Card"));
        assertNotNull(Pages.text(root, "x2"));

        // The part: Ann is asked for it, and her row then says so.
        root.findViewById(R.id.iv_scrap_1).performClick();
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ScrapRequestViewModel
                && Pages.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ann") != null);
        Dialog part = ShadowDialog.getLatestDialog();
        View ann = (View) Pages.text(part.getWindow().getDecorView(), "Ann").getParent();
        assertNotNull(Pages.text(part.getWindow().getDecorView(), "A piece of a sword card"));
        assertFalse(ann.findViewById(R.id.v_scrap_request_help).isShown());
        ann.findViewById(R.id.iv_scrap_request_avatar).performClick();
        Pages.tap(part.getWindow().getDecorView(), host.getString(R.string.bmrest_scrap_ask));
        Pages.waitFor(() -> ((View) Pages.text(part.getWindow().getDecorView(), "Ann").getParent())
                .findViewById(R.id.v_scrap_request_help).isShown());
        part.dismiss();

        // Composing one card takes one shard on the stand-in; the card is received, and the slot
        // then counts one.
        Pages.tap(root, host.getString(R.string.bmrest_scrap_compose_one));
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ScrapRewardReceiveDialog);
        Dialog received = ShadowDialog.getLatestDialog();
        Pages.settle(100);
        assertNotNull(Pages.text(received.getWindow().getDecorView(), "Sword Card"));
        received.onBackPressed();
        Pages.waitFor(() -> Pages.text(root, "x1") != null);
    }

    @Test
    public void theVideoTagPopupSendsThePickedTag() throws Exception {
        HostActivity host = Pages.signedInHost();
        VideoTagInfo picked = new VideoTagInfo("g1008", "Bed Wars");
        VideoTagPopupWindowDialog popup = new VideoTagPopupWindowDialog(host,
                Arrays.asList(new VideoTagInfo("g1008", "Bed Wars"), new VideoTagInfo("g1001", "Sky Wars")), picked);
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        Pages.waitFor(() -> Pages.text(popup.getContentView(), "Sky Wars") != null);
        View root = popup.getContentView();
        CheckBox bedWars = (CheckBox) Pages.text(root, "Bed Wars");
        assertTrue(bedWars.isChecked());
        View skyWars = Pages.text(root, "Sky Wars");
        skyWars.setPressed(true);
        skyWars.performClick();
        Pages.settle(100);
        assertFalse(bedWars.isChecked());
        VideoTagInfo[] sent = new VideoTagInfo[1];
        Messenger.getDefault().register(this, "token.video.total.select.tag", VideoTagInfo.class, tag -> sent[0] = tag);
        Pages.tap(root, host.getString(R.string.bmrest_confirm));
        assertEquals("g1001", sent[0].getGameId());
        assertFalse(popup.isShowing());
        assertEquals(1f, host.getWindow().getAttributes().alpha, 0f);
        Messenger.getDefault().unregister(this);
    }

    @Test
    public void theFriendStripWidgetShowsTheFriendsAndTheStartFetchedTheAddress() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The address lookup (as the start runs it; the test's stand-in starts after the app) asks
        // the stand-in, which answers the caller's address.
        IpAddressFetcher.fetchIpAddress();
        Pages.waitFor(() -> "127.0.0.1".equals(IpAddressHolder.INSTANCE.getIpAddress()));

        FollowFriendRecyclerView strip = new FollowFriendRecyclerView(host, null);
        host.addContentView(strip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 200));
        HomeFriendAdapter friends = new HomeFriendAdapter(host, null, null);
        strip.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(friends);
        FriendHomeHelper.loadHomePageFriends(host, friends::updateFriends);
        Pages.waitFor(() -> Pages.text(strip, "Ann") != null);
    }

    @Test
    public void theHomeDownloadStripShowsAGamesProgressAndHidesOnceItIsEntered() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The start's dress package download recomputes every game's total on each step, so the
        // strip is bound once it has saved its version.
        Pages.waitFor(() -> com.lanlalin.common.utils.SharedUtils.getLong(host, "clothes.res.version.code") != 0);
        Fragment home = host.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        Game game = new Game();
        game.setGameId("g1008");
        game.setGameTitle("Bed Wars");
        GameProgressInfo progress = new GameProgressInfo();
        progress.getProgressValue().set(42);
        DownloadInfoCenter.getInstance().getTotalGameProgressInfoMap().put("g1008", progress);
        HomeDownloadView strip = new HomeDownloadView(host);
        host.addContentView(strip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 200));
        strip.bindGame(game, home);
        Pages.waitFor(() -> Pages.text(strip, "Bed Wars") != null && Pages.text(strip, "Loading 42%") != null);
        // Entering the game (GameEnterHelper says so) hides it.
        Messenger.getDefault().send("g1008", "token.close.home.download.view.after.enter.game");
        Pages.settle(100);
        assertEquals(View.GONE, strip.getVisibility());
        strip.destroyView(home);
    }

    @Test
    public void theFriendMatchRadarFindsNearbyPlayersAndSendsOneAFriendRequest() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The page (its activity is in no file) as its view model expects it: the player's own
        // place in the intent, the page's binding, the guide shown the first time.
        UserMapInfo me = new UserMapInfo();
        me.setUserId(AccountCenter.newInstance().userId.get());
        me.setLatitude(40.0);
        me.setLongitude(-74.0);
        Activity page = Robolectric.buildActivity(Activity.class,
                new Intent(host, Activity.class).putExtra("friend.match.my.location.info", me)).setup().get();
        FriendMatchBinding binding = DataBindingUtil.setContentView(page, R.layout.activity_friend_match);
        binding.setViewModel(new FriendMatchViewModel(page, binding));
        Pages.settle(100);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof FriendMatchGuideDialog && guide.isShowing());

        // The guide's radar: the stand-in's three players come onto the radar one by one; then the
        // guide points at one of them, and a tap on it opens that player.
        guide.findViewById(R.id.rlGuideRadar).performClick();
        MapLayout map = binding.mapView;
        Pages.waitFor(() -> map.getChildCount() == 4 && guide.findViewById(R.id.rlGuidePlayer).getVisibility() == View.VISIBLE);
        guide.findViewById(R.id.rlGuidePlayer).performClick();
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FriendNearbyDialog);
        FriendNearbyDialog player = (FriendNearbyDialog) ShadowDialog.getLatestDialog();
        View card = player.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(card, player.friend.getNickName()) != null && !player.gameText.get().isEmpty());
        assertTrue(player.distanceText.get().endsWith(" km"));
        // The last one placed is the farthest (the fixed seeds put Bob between Ann and him); he
        // has no game data, so no shared game is named.
        assertEquals("Player1004", player.friend.getNickName());
        assertEquals(host.getString(R.string.friend_game_6), player.gameText.get());

        // Guided: the first tap shows more (the distance, the games both play), the second sends
        // the request; the page closes once the stand-in takes it.
        assertEquals(View.GONE, card.findViewById(R.id.llMapFriendContent).getVisibility());
        card.findViewById(R.id.rlMapFriendInfo).performClick();
        Pages.settle(100);
        assertEquals(View.VISIBLE, card.findViewById(R.id.llMapFriendContent).getVisibility());
        assertNotNull(Pages.text(card, player.distanceText.get()));
        card.findViewById(R.id.btnMapFriendAdd).performClick();
        Pages.settle(100);
        ShadowDialog.getLatestDialog().findViewById(com.lanlalin.center.R.id.btn_confirm).performClick();
        Pages.waitFor(page::isFinishing);
        assertEquals(host.getString(R.string.send_apply_for_friend_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFriendSearchPageRecommendsFiltersFindsAndAddsPlayers() throws Exception {
        HostActivity host = Pages.signedInHost();
        NavigationUtils.openSearchFriendFragment(host, true);
        SearchFriendFragment page = Pages.nextPage(host, SearchFriendFragment.class);
        View root = page.getView();
        Pages.waitFor(() -> Pages.text(root, "Cleo") != null && Pages.text(root, "Dan") != null);

        // The title bar's filter: girls only.
        page.requireActivity().findViewById(R.id.ibTemplateRight).performClick();
        Pages.settle(200);
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) page.getChildFragmentManager().findFragmentByTag("new.search.filter");
        View filter = sheet.getView();
        androidx.recyclerview.widget.RecyclerView labels = filter.findViewById(com.lanlalin.center.R.id.recyclerview_filter);
        labels.scrollToPosition(labels.getAdapter().getItemCount() - 1);
        Pages.settle(200);
        Pages.tap(filter, host.getString(R.string.account_male));
        java.util.ArrayList<View> sure = new java.util.ArrayList<>();
        sheet.getDialog().getWindow().getDecorView().findViewsWithText(sure, host.getString(com.lanlalin.center.R.string.base_sure), View.FIND_VIEWS_WITH_TEXT);
        sure.stream().filter(View::hasOnClickListeners).findFirst().orElseThrow(AssertionError::new).performClick();
        Pages.waitFor(() -> Pages.text(root, "Dan") == null && Pages.text(root, "Cleo") != null);

        // A search by name, then by id (marked as found by id).
        EditText field = root.findViewById(R.id.etNewSearch);
        field.setText("ann");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Pages.waitFor(() -> Pages.text(root, "Ann") != null && Pages.text(root, "Cleo") == null);
        assertNotNull(Pages.text(root, host.getString(R.string.app_search_friend_search_result)));

        // Adding her: the request dialog, sent; her button turns to sent.
        root.findViewById(R.id.ivNewSearchAdd).performClick();
        Pages.settle(100);
        ShadowDialog.getLatestDialog().findViewById(com.lanlalin.center.R.id.btn_confirm).performClick();
        Pages.waitFor(() -> host.getString(R.string.send).equals(ShadowToast.getTextOfLatestToast()));
        field.setText("1003");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Pages.waitFor(() -> Pages.text(root, "Bob") != null);
    }
}
