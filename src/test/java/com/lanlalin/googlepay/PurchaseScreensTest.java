/*
 * Opens five purchase screens directly, in the way their own launch code does, on a signed-in
 * host, and checks what each one shows. Buy taps go through assertUnpaid. That helper climbs from
 * a text label to its first clickable ancestor, taps it, expects Google Play Services' error text
 * as a toast and expects no activity to start. The pay page receives a product fetched through
 * GooglePlayPayRouter. The channel card is inflated by data binding into the host's content view.
 * The gift shop's pack list is located with the list helper. The star-code popup and the
 * first-charge dialog are checked for their texts and for what they change around them.
 */
package com.lanlalin.googlepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.lanlalin.blockymods.Pages;
import com.lanlalin.blockymods.view.activity.host.HostActivity;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.gift.view.purchase.GameGiftPurchaseFragment;
import com.lanlalin.googlepay.databinding.ChannelPayCardItemBindingImpl;
import com.lanlalin.googlepay.entity.PayChannelCardInfo;
import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialogHelper;
import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialogState;
import com.lanlalin.googlepay.view.dialog.firstcharge.FirstChargeDialogUtils;
import com.lanlalin.googlepay.view.fragment.newrecharge.ChannelPayCardViewModel;
import com.lanlalin.googlepay.view.fragment.newrecharge.RechargeAccount;
import com.lanlalin.googlepay.view.fragment.pay.PayFragment;
import com.lanlalin.greendao.InMemoryMMKV;
import com.lanlalin.recharge.dialog.rechargeshop.StarCodeHelpPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.start.StartApp;

/**
 * Purchase screens that nothing in the program opens, opened as their own code does: the pay page
 * (PayFragment in the template activity with its product), a pay channel card (its
 * binding row), the game-side gift shop (GameGiftPurchaseFragment) and the in-game shop's star-code
 * help, and the first-charge offer as the host offers it after a game. A purchase goes to Google Play,
 * which with no Play Store here ends it unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class PurchaseScreensTest {

    @Test
    public void thePayPageShowsItsProductAndItsBuyEndsUnpaid() throws Exception {
        // The product list is filled only by the listener's onSuccess. A failed fetch therefore
        // shows up as the wait below never ending.
        HostActivity host = Pages.signedInHost();
        List<ProductEntity> products = new ArrayList<>();
        GooglePlayPayRouter.getProductsList(host, listener(products));
        Pages.waitFor(() -> !products.isEmpty());
        Bundle bundle = new Bundle();
        // The first fetched product travels in the template's extras, and the price "0.99" and
        // amount "60" awaited below are expected to come from it.
        bundle.putSerializable("diamond.product.info", products.get(0));
        TemplateLauncher.startTemplateWithExtras(host, PayFragment.class, "Pay", bundle);
        // Pages.next gives the activity that the template launch started from the host.
        FragmentActivity page = Pages.next(host);
        View root = page.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "0.99") != null);
        assertNotNull(Pages.text(root, "60"));

        // The matched price label need not be clickable itself; assertUnpaid walks up to the view
        // that takes the tap.
        assertUnpaid(page, Pages.text(root, "0.99"));
    }

    @Test
    public void aChannelCardListsTheStandInsProductsFoldsAndItsProductEndsUnpaid() throws Exception {
        HostActivity host = Pages.signedInHost();
        // RechargeAccount is given user id 1001 before the card is bound.
        RechargeAccount.getInstance().setUserId(1001);
        PayChannelCardInfo channel = new PayChannelCardInfo();
        channel.setChannelName("Google Play");
        channel.setDefaultItem(true);
        // attachToParent is true, so the card is added to the host's content view. Being attached
        // is what lets the isShown checks below succeed.
        ChannelPayCardItemBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.pay_item_channle_pay,
                (ViewGroup) host.findViewById(android.R.id.content), true);
        binding.setItem(new ChannelPayCardViewModel(host, channel, new ObservableField<>()));
        // executePendingBindings applies the view model to the views now, instead of waiting for
        // the next frame.
        binding.executePendingBindings();
        View card = binding.getRoot();
        Pages.waitFor(() -> ((LinearLayout) card.findViewById(R.id.content_left)).getChildCount() > 0);
        // Six products from the stand-in, in two columns.
        assertEquals(3, ((LinearLayout) card.findViewById(R.id.content_left)).getChildCount());
        assertEquals(3, ((LinearLayout) card.findViewById(R.id.content_right)).getChildCount());
        assertEquals(6, channel.getCardData().size());
        View price = Pages.text(card, "$4.99");
        assertTrue(price.isShown());

        // The first title tap folds the card and hides cl_container. The second tap unfolds it, so
        // the price is visible again before it is tapped.
        card.findViewById(R.id.bg_title).performClick();
        assertEquals(View.GONE, card.findViewById(R.id.cl_container).getVisibility());
        card.findViewById(R.id.bg_title).performClick();
        // The card lives inside the host, so the host is the activity checked for started
        // activities.
        assertUnpaid(host, price);
    }

    @Test
    public void theGameGiftShopListsItsTabsAndTheDailyPacks() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The gift shop fragment runs in a template activity without a toolbar and gets an empty
        // bundle.
        TemplateLauncher.startNoToolbarTemplateWithBundle(host, GameGiftPurchaseFragment.class, new Bundle());
        View root = Pages.next(host).getWindow().getDecorView();
        // The daily tab's list, one pack a row: the paid pack is its third.
        Pages.waitFor(() -> list(root) != null);
        androidx.recyclerview.widget.RecyclerView packs = list(root);
        // Scrolling to position 2 brings the third row into layout, so its "$0.99" text exists to
        // be found.
        packs.scrollToPosition(2);
        Pages.waitFor(() -> Pages.text(root, "$0.99") != null);
        assertNotNull(Pages.text(root, "Weekly"));
    }

    @Test
    public void theStarCodeHelpShowsTheShareOfATopUp() throws Exception {
        HostActivity host = Pages.signedInHost();
        // The 10 by 10 anchor is attached to the content view, which gives the popup a shown view
        // to position against.
        View anchor = new FrameLayout(host);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(anchor, 10, 10);
        StarCodeHelpPopupWindow popup = new StarCodeHelpPopupWindow(host);
        popup.showLocation(anchor);
        // settle lets the popup's show step run before isShowing is checked.
        Pages.settle(200);
        assertTrue(popup.isShowing());
        TextView help = (TextView) ((ViewGroup) popup.getContentView()).getChildAt(0);
        // The actual help text is passed as the failure message, so a mismatch prints what was
        // shown.
        assertTrue(help.getText().toString(), help.getText().toString().startsWith("Add a star code and "));
        assertTrue(help.isShown());
        popup.dismiss();
        // Dismissing the popup is expected to leave the anchor INVISIBLE.
        assertEquals(View.INVISIBLE, anchor.getVisibility());
    }

    @Test
    public void theFirstChargeOfferShowsItsRewardsAfterAGameAndOpensTheRecharge() throws Exception {
        HostActivity host = Pages.signedInHost();
        // after a game, before the first recharge, once the home's check has let the offer in
        InProcessSharedUtils.putBoolean(host, "key.exit.game" + AccountCenter.newInstance().userId.get(), true);
        FirstChargeDialogUtils.Companion.setChargeEnabled(true);
        // tryShow returns true when it shows the offer, and that offer becomes the latest recorded
        // dialog.
        assertTrue(FirstChargeDialogHelper.INSTANCE.tryShow(host, false));
        Dialog offer = ShadowDialog.getLatestDialog();
        View root = offer.getWindow().getDecorView();
        Pages.waitFor(() -> Pages.text(root, "500") != null);
        assertNotNull(Pages.text(root, "First top-up gift"));
        // Tapping iv_2_content switches the shown detail to one that contains the text "3".
        root.findViewById(R.id.iv_2_content).performClick();
        Pages.waitFor(() -> Pages.text(root, "3") != null);
        // once a day only
        assertTrue(!FirstChargeDialogHelper.INSTANCE.tryShow(host, false));

        ((ViewGroup) Pages.text(root, "Top up").getParent()).getChildAt(0).performClick();
        // The dialog and FirstChargeDialogState must both report closed. The next activity started
        // from the host must be the recharge screen.
        assertTrue(!offer.isShowing() && !FirstChargeDialogState.isShowing());
        assertEquals("com.lanlalin.googlepay.view.fragment.recharge.RechargeActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tap on the buy view hands the product to Google Play, which says it is unavailable and starts nothing. */
    private static void assertUnpaid(FragmentActivity page, View buy) throws Exception {
        // The tapped view is the nearest clickable view at or above the given label. For example,
        // a price TextView inside a clickable row resolves to that row.
        while (!buy.isClickable()) {
            buy = (View) buy.getParent();
        }
        // Earlier toasts are cleared so that only a toast caused by this click can satisfy the
        // wait.
        ShadowToast.reset();
        buy.performClick();
        GoogleApiAvailability play = GoogleApiAvailability.getInstance();
        String unavailable = play.getErrorString(play.isGooglePlayServicesAvailable(page));
        Pages.waitFor(() -> ShadowToast.showedToast(unavailable));
        // No activity may have been started by the tap.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** The first shown list that holds three rows. */
    private static androidx.recyclerview.widget.RecyclerView list(View root) {
        // Returns the first shown RecyclerView whose adapter holds exactly 3 items, or null while
        // none is present. That null is what the callers' waitFor polls on.
        return (androidx.recyclerview.widget.RecyclerView) Pages.first(root, v -> v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown()
                && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null
                && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() == 3);
    }

    /**
     * onError and onServerError do nothing, so an error leaves the target list unchanged.
     */
    private static OnResponseListener<List<ProductEntity>> listener(List<ProductEntity> into) {
        return new OnResponseListener<List<ProductEntity>>() {
            @Override public void onSuccess(List<ProductEntity> data) { into.addAll(data); }
            @Override public void onError(int code, String message) { }
            @Override public void onServerError(int code) { }
        };
    }
}
