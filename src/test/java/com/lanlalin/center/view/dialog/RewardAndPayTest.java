/*
 * Drives the payment result screens and the scrap dialogs under Robolectric and checks what they
 * show. Result screens are opened from an Intent through TemplateActivityTest.open, with the
 * outcome passed in the "recharge.result" and "recharge.message" extras. Dialogs are built on a
 * plain, fully set-up Activity host and read through the data binding of their content root. The
 * scrap give test first points the app at the shared TestServer and sets an API key and token,
 * then checks that only a confirmed give reaches the send path.
 */
package com.lanlalin.center.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.ScrapMakeSureBaseBinding;
import com.lanlalin.center.databinding.ScrapValueDialogBaseBinding;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ScrapInfoInBackpack;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.view.activity.TemplateActivityTest;
import com.lanlalin.center.view.dialog.scrap.ScrapItemViewModel;
import com.lanlalin.center.web.TestServer;
import com.lanlalin.common.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** Result screens of payments and the reward info of scraps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RewardAndPayTest {

    /**
     * Reads a TextView's current text as a String; the id must name a TextView, or the cast fails.
     */
    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void rechargeResultShowsTheOutcomeAndItsButtonCloses() {
        // A failed recharge carries its own message, which the screen shows as the details under
        // the failure title.
        Intent failed = new Intent(BaseApplication.getContext(), RechargeDialog.class)
                .putExtra("recharge.result", false)
                .putExtra("recharge.message", "Card declined");
        RechargeDialog screen = TemplateActivityTest.open(RechargeDialog.class, failed);
        assertEquals(screen.getString(R.string.base_recharge_failed), text(screen, R.id.tvTitle));
        assertEquals("Card declined", text(screen, R.id.tvDetails));
        // The single button closes the screen on either outcome; isFinishing shows that finish was
        // requested.
        screen.findViewById(R.id.btnSure).performClick();
        assertTrue(screen.isFinishing());

        Intent done = new Intent(BaseApplication.getContext(), RechargeDialog.class).putExtra("recharge.result", true);
        RechargeDialog ok = TemplateActivityTest.open(RechargeDialog.class, done);
        assertEquals(ok.getString(R.string.base_tip), text(ok, R.id.tvTitle));
        // With no message extra, a successful recharge shows the generic tip title and an empty
        // details text, not a placeholder.
        assertEquals("", text(ok, R.id.tvDetails));
    }

    @Test
    public void vipGiftNamesTheGCubesOrTheVipPurchase() {
        // The message extra is passed here as a long G-cube count (30), not as a String, and it is
        // formatted into the gift text.
        Intent gift = new Intent(BaseApplication.getContext(), VipGcubeGiftOneButtonDialog.class).putExtra("recharge.message", 30L);
        VipGcubeGiftOneButtonDialog screen = TemplateActivityTest.open(VipGcubeGiftOneButtonDialog.class, gift);
        assertEquals(screen.getString(R.string.base_vip_get_gdiamond_gift, 30L), screen.message.get());

        // Without any extra, the screen falls back to the VIP purchase text.
        Intent plain = new Intent(BaseApplication.getContext(), VipGcubeGiftOneButtonDialog.class);
        VipGcubeGiftOneButtonDialog vip = TemplateActivityTest.open(VipGcubeGiftOneButtonDialog.class, plain);
        assertEquals(vip.getString(R.string.base_buy_vip_success), vip.message.get());
        vip.closeCommand.execute();
        assertTrue(vip.isFinishing());
    }

    @Test
    public void scrapRewardInfoHidesAZeroCount() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A count of 0 hides the value view (GONE), while a count of 3 shows it and the count
        // field reads "3".
        ScrapRewardDescDialog none = new ScrapRewardDescDialog(host, "Sword", "From the box", 0, false);
        none.show();
        ScrapRewardDescDialog three = new ScrapRewardDescDialog(host, "Shield", "From the shop", 3, true);
        three.show();
        assertEquals("3", three.count.get().toString());
        assertEquals(View.VISIBLE, valueView(three).getVisibility());
        assertEquals(View.GONE, valueView(none).getVisibility());
    }

    @Test
    public void scrapMakeSureCancelSendsNothingAndConfirmSends() throws Exception {
        TestServer server = TestServer.get();
        server.pointAppAt(BaseApplication.getContext());
        BaseModuleApp.setApiKey("test-api-key");
        AccountCenter.newInstance().setToken("token");
        // Every send gets the same success answer, so the only thing that decides whether a send
        // is recorded is which button was tapped.
        server.on("/activity/api/v1/scrap/send", 200, "{\"code\":1,\"data\":\"ok\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // Each give opens a new confirm dialog, so the two dialogs are separate and are tapped
        // independently.
        Dialog cancelled = giveScrap(host, 101);
        // cancelText is the cancel button; messageText acts as the confirm button of this layout.
        makeSure(cancelled).cancelText.performClick();
        Dialog confirmed = giveScrap(host, 102);
        makeSure(confirmed).messageText.performClick();

        // Waits until at least one send has reached the server, because the request is made off
        // the calling thread.
        TestServer.await(() -> !sends(server).isEmpty());
        // Only the confirmed scrap 102 appears, so tapping cancel on scrap 101 sent nothing;
        // targetId comes from the 2002 chat user given in giveScrap.
        assertEquals(List.of("targetId=2002&scrapId=102&sendType=0"), sends(server));
        assertFalse(cancelled.isShowing());
        // The confirmed dialog closes only after the send completes, so this check also waits.
        assertTrue(TestServer.await(() -> !confirmed.isShowing()));
    }

    /** Taps an unused scrap in the bag of a chat with user 2002, as the bag's item does. */
    private Dialog giveScrap(Activity host, long scrapId) {
        ScrapInfoInBackpack scrap = new ScrapInfoInBackpack();
        scrap.setScrapId(scrapId);
        scrap.setScrapName("Sword Shard");
        // The 2002L passed here is the user that becomes targetId in the send query.
        new ScrapItemViewModel(host, scrap, new ObservableField<>(false), 2002L, false).clickCommand.execute();
        // The item's click must show its dialog before returning, since getLatestDialog only
        // returns the most recently shown one.
        return ShadowDialog.getLatestDialog();
    }

    private ScrapMakeSureBaseBinding makeSure(Dialog dialog) {
        // The first child of the window content is the inflated layout root, which is the view
        // DataBindingUtil has a binding for.
        View root = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ScrapMakeSureBaseBinding binding = DataBindingUtil.getBinding(root);
        // Applies pending bindings so that the buttons and their click handlers are in place
        // before the test taps them.
        binding.executePendingBindings();
        return binding;
    }

    /**
     * Keeps only the calls to the scrap send path and returns their query strings in the order the
     * server received them.
     */
    private static List<String> sends(TestServer server) {
        return server.calls().stream().filter(call -> call.path.equals("/activity/api/v1/scrap/send"))
                .map(call -> call.query).collect(Collectors.toList());
    }

    private View valueView(ScrapRewardDescDialog dialog) {
        View root = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ScrapValueDialogBaseBinding binding = DataBindingUtil.getBinding(root);
        // Bindings apply on the next frame; run them now.
        binding.executePendingBindings();
        return binding.valueText;
    }
}
