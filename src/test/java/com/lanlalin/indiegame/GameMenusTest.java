/*
 * Drives the game's menus end to end under Robolectric in a 640x360 landscape configuration, with
 * MMKV replaced by an in-memory shadow. Most tests enter a match through Bedwar.match. They tap a
 * shown label, open the page it started with Bedwar.next, then poll with Pages.waitFor until data
 * loaded from the GameServer appears. Checks read shown text, RecyclerView adapter items, the
 * latest dialog or custom toast, and the wallet kept by DressState. Bedwar records every activity
 * it opens, and leave destroys them after each test.
 */
package com.lanlalin.indiegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.Pages;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.activity.base.TemplateLandActivity;
import com.lanlalin.indiegame.view.activity.dress.DressActivity;
import com.lanlalin.blockmango.EchoesRenderer;
import com.lanlalin.indiegame.view.activity.game.IndieGameEchoesActivity;
import com.lanlalin.indiegame.view.activity.inbox.InboxActivity;
import com.lanlalin.indiegame.view.activity.main.MainActivity;
import com.lanlalin.indiegame.view.activity.moregame.MoreGameActivity;
import com.lanlalin.indiegame.view.activity.shop.ShopActivity;
import com.lanlalin.indiegame.view.dialog.adsturntable.AdsTurntableDialog;
import com.lanlalin.indiegame.view.dialog.shopcart.ShopCartDialog;
import com.lanlalin.indiegame.view.dialog.topup.TopUpDialog;
import com.lanlalin.indiegame.view.fragment.dress.DressViewModel;
import com.lanlalin.indiegame.view.fragment.friend.FriendFragment;
import com.lanlalin.indiegame.view.fragment.shop.ShopItemViewModel;
import com.lanlalin.indiegame.view.fragment.topup.TopUpFragment;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.DressState;
import standin.start.IndieGameRunner;
import standin.start.IndieGameStartApp;

/**
 * The pages the game's own menus (the engine stand-in's buttons) and the start-game screen open:
 * the inbox, friends, top-up, the ads turntable, more games
 * dress-up and its shop; the diamond ad, which the ad stand-in never has ready.
 */
@RunWith(IndieGameRunner.class)
@Config(qualifiers = "w640dp-h360dp-land", application = IndieGameStartApp.class, shadows = InMemoryMMKV.class,
        instrumentedPackages = "com.tencent.mmkv")
public class GameMenusTest {

    /**
     * Pages built on TemplateLandActivity hold their content as a fragment in
     * flTemplateLandContainer. The test fails if the page is another activity; otherwise this
     * returns that fragment, or null if none is attached yet.
     */
    private static Fragment templatePage(Activity page) {
        assertTrue(page instanceof TemplateLandActivity);
        return ((FragmentActivity) page).getSupportFragmentManager().findFragmentById(R.id.flTemplateLandContainer);
    }

    /**
     * Runs after every test, whether it passes or fails, so the activities a test opened are gone
     * before the next test starts the app again.
     */
    @After
    public void leave() {
        Bedwar.closeAll();
    }

    @Test
    public void theInboxListsTheMailsAndOpensOne() throws Exception {
        IndieGameEchoesActivity game = Bedwar.match();
        Bedwar.tap(game.getWindow().getDecorView(), "Inbox");
        // Bedwar.next fails when no page has been started, so the test first waits until the
        // renderer's recorded game actions include 7.
        Pages.waitFor(() -> EchoesRenderer.getGameActions().contains(7));
        Activity inbox = Bedwar.next(game);
        assertTrue(inbox instanceof InboxActivity);
        // The mail list fills asynchronously, and Bedwar.tap fails on a subject that is not shown
        // yet, so the subject is awaited first.
        Pages.waitFor(() -> Bedwar.text(inbox.getWindow().getDecorView(), "A gift for you") != null);
        Bedwar.tap(inbox.getWindow().getDecorView(), "A gift for you");
        assertNotNull(Bedwar.text(inbox.getWindow().getDecorView(), "Here are some diamonds to start with."));
        // Diamonds are claimed in the host app: the claim offers its download.
        Bedwar.tap(inbox.getWindow().getDecorView(), "Claim");
        // Bedwar.dialog fails unless the latest dialog is showing, so this proves the claim opened
        // a dialog carrying the mail_box_get_diamond_by_bm string.
        assertNotNull(Bedwar.text(Bedwar.dialog(), inbox.getString(R.string.mail_box_get_diamond_by_bm)));
    }

    @Test
    public void aMailWithoutAttachmentsOpenedAfterTheGiftOffersNoClaim() throws Exception {
        IndieGameEchoesActivity game = Bedwar.match();
        Bedwar.tap(game.getWindow().getDecorView(), "Inbox");
        Pages.waitFor(() -> EchoesRenderer.getGameActions().contains(7));
        Activity inbox = Bedwar.next(game);
        Pages.waitFor(() -> Bedwar.text(inbox.getWindow().getDecorView(), "A gift for you") != null);
        Bedwar.tap(inbox.getWindow().getDecorView(), "A gift for you");
        // Opening the gift shows a Claim button; the steps below prove that opening a second mail
        // replaces that detail.
        assertNotNull(Bedwar.text(inbox.getWindow().getDecorView(), "Claim"));
        Bedwar.tap(inbox.getWindow().getDecorView(), "Welcome to Blocky Mods");
        assertNotNull(Bedwar.text(inbox.getWindow().getDecorView(), "Have fun with your friends: chat, make a group, join a tribe!"));
        // Bedwar.text returns only shown views, so a Claim button that stays in the layout but is
        // hidden also counts as absent.
        assertNull(Bedwar.text(inbox.getWindow().getDecorView(), "Claim"));
    }

    @Test
    public void friendsShowTheRequestsAndTheRecommendedPlayers() throws Exception {
        IndieGameEchoesActivity game = Bedwar.match();
        Bedwar.tap(game.getWindow().getDecorView(), "Friends");
        // The friends page is a TemplateLandActivity, so its fragment is checked instead of the
        // activity.
        Fragment friends = templatePage(Bedwar.next(game));
        assertTrue(friends instanceof FriendFragment);
        // Player1004 shows on the tab the page opens on; the Recommended tab loads its own players
        // after the tap.
        Pages.waitFor(() -> Bedwar.text(friends.getView(), "Player1004") != null);
        Bedwar.tap(friends.getView(), "Recommended");
        Pages.waitFor(() -> Bedwar.text(friends.getView(), "Mia") != null);
    }

    @Test
    public void topUpListsTheProductsAndAProductOffersGooglePlay() throws Exception {
        // Top up sits on the start-game screen, so no match is entered.
        MainActivity main = Bedwar.started();
        Bedwar.tap(main.getWindow().getDecorView(), "Top up");
        Fragment topUp = templatePage(Bedwar.next(main));
        assertTrue(topUp instanceof TopUpFragment);
        Pages.waitFor(() -> Bedwar.text(topUp.getView(), "330") != null);
        // findViewById returns the first vTopUpItem in the tree, which is the product whose id is
        // checked below as bedwar.diamonds.60.
        View product = topUp.getView().findViewById(R.id.vTopUpItem);
        product.performClick();
        Pages.settle(500);
        // The settle before this gives the TopUpDialog time to show after the click.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TopUpDialog);
        Pages.waitFor(() -> Bedwar.text(Bedwar.dialog(), "Google Play") != null);
        assertEquals("bedwar.diamonds.60", ((TopUpDialog) ShadowDialog.getLatestDialog()).product.getProductId());
        // with no Play Store here Google Play's setup fails: the purchase ends unpaid, as a failed one
        Bedwar.tap(Bedwar.dialog(), "Google Play");
        // The failure appears in the app's custom toast, whose text lives in tv_tip_content, so
        // that view is read instead of the toast's plain text.
        Pages.waitFor(() -> ShadowToast.getLatestToast() != null && main.getString(R.string.recharge_cancel_buy)
                .contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip_content)).getText()));
        // A loading dialog left showing would cover the page, so none may still show once the
        // purchase has ended.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof com.lanlalin.indiegame.view.dialog.SimpleLoadingDialog && d.isShowing()));
    }

    @Test
    public void theTurntableShowsItsPrizes() throws Exception {
        IndieGameEchoesActivity game = Bedwar.match();
        Bedwar.tap(game.getWindow().getDecorView(), "Turntable");
        Pages.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdsTurntableDialog);
        RecyclerView prizes = Bedwar.dialog().findViewById(R.id.rvReward);
        // At least one prize tile must be laid out before the first tile's picture is awaited.
        assertTrue(prizes.getLayoutManager().getChildCount() > 0);
        // each tile shows its reward's picture from the stand-in
        Pages.waitFor(() -> ((android.widget.ImageView) prizes.getChildAt(0).findViewById(R.id.ivReward)).getDrawable() != null);
        // Close dismisses the turntable, which the next line checks on the latest dialog.
        Bedwar.tap(Bedwar.dialog(), "Close");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // the loading spinner shown for the request is gone too, so taps reach the match
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof com.lanlalin.indiegame.view.dialog.SimpleLoadingDialog && d.isShowing()));
    }

    @Test
    public void moreGamesListTheStandInsGames() throws Exception {
        IndieGameEchoesActivity game = Bedwar.match();
        Bedwar.tap(game.getWindow().getDecorView(), "More games");
        Activity more = Bedwar.next(game);
        // More games opens its own activity directly, with no game action to wait for.
        assertTrue(more instanceof MoreGameActivity);
        Pages.waitFor(() -> Bedwar.text(more.getWindow().getDecorView(), "Blocky Royale") != null);
        // Besides the game names, the list shows each entry's tag text.
        assertNotNull(Bedwar.text(more.getWindow().getDecorView(), "PvP | Team"));
    }

    @Test
    public void dressUpListsTheOwnDressesAndPutsOneOn() throws Exception {
        IndieGameEchoesActivity game = Bedwar.match();
        Bedwar.tap(game.getWindow().getDecorView(), "Dress up");
        Activity dress = Bedwar.next(game);
        assertTrue(dress instanceof DressActivity);
        // the page opens on its first tab (the binding hands the adapter the tab's id)
        assertTrue(((android.widget.RadioButton) dress.findViewById(R.id.rbDress0)).isChecked());
        RecyclerView list = dress.findViewById(R.id.flDress).findViewById(R.id.rvData);
        // a new player owns the free dress only (the stand-in's Short Hair)
        Pages.waitFor(() -> list.getChildCount() == 1);
        // The adapter item is the DressViewModel bound to the row, so the resource id and the
        // selection can be read without the views.
        DressViewModel shortHair = (DressViewModel) ((BindingRecyclerViewAdapter<?>) list.getAdapter()).getAdapterItem(0);
        assertEquals("custom_hair.2", shortHair.getItem().getResourceId());
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        // The click lands on the row's first child; selected is an observable flag that the view
        // model sets, so the test polls it.
        Pages.waitFor(() -> shortHair.selected.get());
        Bedwar.tap(dress.getWindow().getDecorView(), "Hats");
        // The new player owns no hats, so the Hats tab shows its empty text.
        Pages.waitFor(() -> Bedwar.text(dress.getWindow().getDecorView(), "No data") != null);
    }

    @Test
    public void theShopPutsTheChosenHatInTheCartAndBuysItWithGolds() throws Exception {
        IndieGameEchoesActivity game = Bedwar.match();
        Bedwar.tap(game.getWindow().getDecorView(), "Dress up");
        Activity dress = Bedwar.next(game);
        Bedwar.tap(dress.getWindow().getDecorView(), "Shop");
        Activity shop = Bedwar.next(dress);
        assertTrue(shop instanceof ShopActivity);
        // the shop opens on its hats, where the stand-in sells the Red Cap for 120 golds
        RecyclerView list = shop.findViewById(R.id.flDress).findViewById(R.id.rvData);
        // One row: only the hat is sold on the tab the shop opens on.
        Pages.waitFor(() -> list.getChildCount() == 1);
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        // the cart bar shows once the cart holds the hat
        Pages.waitFor(() -> Bedwar.text(shop.getWindow().getDecorView(), "Buy") != null);
        // the Pants tab lists the pants (Knight Pants at 150 golds), not the shoes
        Bedwar.tap(shop.getWindow().getDecorView(), "Pants");
        // The price 150 shows only once the Pants tab has loaded its items.
        Pages.waitFor(() -> Bedwar.text(shop.getWindow().getDecorView(), "150") != null);
        Bedwar.tap(shop.getWindow().getDecorView(), "Buy");
        // Buy opens the cart at once, and the cart still lists the Red Cap chosen on the hats tab,
        // so the cart's content outlives the tab switch.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShopCartDialog);
        assertNotNull(Bedwar.text(Bedwar.dialog(), "Red Cap"));
        // The wallet is the record that GameServer's DressState keeps for the logged-in user; it
        // is changed in place, so the next Pay sees the new balance.
        DressState.Wallet wallet = DressState.wallet(AccountCenter.newInstance().userId.get());
        // The balance is saved before being lowered so the real purchase can run on it afterwards.
        long golds = wallet.golds;
        // with too few golds the tip says so
        wallet.golds = 100;
        Bedwar.tap(Bedwar.dialog(), "Pay");
        Pages.waitFor(() -> ShadowToast.getLatestToast() != null && shop.getString(R.string.gold_not_enough)
                .contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip_content)).getText()));
        // With the saved balance back, paying must take exactly 120, e.g. a saved 500 leaves 380,
        // and the cart dialog must close.
        wallet.golds = golds;
        Bedwar.tap(Bedwar.dialog(), "Pay");
        Pages.waitFor(() -> wallet.golds == golds - 120 && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theShopsHairTabListsTheHair() throws Exception {
        IndieGameEchoesActivity game = Bedwar.match();
        Bedwar.tap(game.getWindow().getDecorView(), "Dress up");
        Activity dress = Bedwar.next(game);
        Bedwar.tap(dress.getWindow().getDecorView(), "Shop");
        Activity shop = Bedwar.next(dress);
        // The shop opens on hats, so the Hair tab is tapped first.
        Bedwar.tap(shop.getWindow().getDecorView(), "Hair");
        // the stand-in's Short Hair and Long Hair, not the action Wave
        RecyclerView list = shop.findViewById(R.id.flDress).findViewById(R.id.rvData);
        // Two rows: the hair items only, with the action left out of this tab.
        Pages.waitFor(() -> list.getChildCount() == 2);
        // The first row's ShopItemViewModel holds custom_hair.2, the same resource as the dress a
        // new player owns.
        ShopItemViewModel first = (ShopItemViewModel) ((BindingRecyclerViewAdapter<?>) list.getAdapter()).getAdapterItem(0);
        assertEquals("custom_hair.2", first.getItem().getResourceId());
    }

    @Test
    public void theDiamondAdWithNoAdLoadedSaysTheAdIsLoading() throws Exception {
        IndieGameEchoesActivity game = Bedwar.match();
        Bedwar.tap(game.getWindow().getDecorView(), "Diamond ad");
        // The tap counts as handled once the renderer records game action 5; the toast is read
        // right after.
        Pages.waitFor(() -> EchoesRenderer.getGameActions().contains(5));
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_tip_content);
        // With no ad loaded, the app shows the ads_is_loading tip in its custom toast.
        assertEquals(game.getString(R.string.ads_is_loading), tip.getText().toString());
    }
}
