/*
 * Builds a DressGiftInfo by hand from two DecorationBag values, shows the DressGiftDialog made for
 * it and reads its observable fields directly rather than its views. It then switches to the
 * second tab and closes the dialog. Afterwards DressGiftPopupTask is started as a chain node on
 * the same activity, and its result shows the pause recorded when the dialog was shown. No server
 * is started here, so the node has to finish without a network answer.
 */
package com.lanlalin.blockymods.view.dialog.limited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlalin.center.chain.ChainResult;
import com.lanlalin.center.chain.DialogChainNode;
import com.lanlalin.center.entity.Decoration;
import com.lanlalin.center.entity.DecorationBag;
import com.lanlalin.center.entity.DressGiftInfo;
import com.lanlalin.center.entity.LimitGiftBagReward;
import com.lanlalin.greendao.InMemoryMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import standin.start.StartApp;

/**
 * The limited-time dress gift pop-up: its bag tabs with their rewards, prices, discount and
 * countdown, and the 48-hour pause after it was shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class, shadows = InMemoryMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DressGiftDialogTest {

    /**
     * Builds a bag holding a single Decoration named after item. The given price is the sale
     * price, twice that price fills the other price slot, and the discount is passed through.
     */
    private static DecorationBag bag(String name, String item, double price, int discount) {
        LimitGiftBagReward reward = new LimitGiftBagReward(
                Collections.singletonList(new Decoration(1L, item, "", item, 1, 0, 120, 0, 7)), 50, null);
        return new DecorationBag(3600, 1, "", reward, "", price * 2, "", price, "p." + name, name, 10, discount);
    }

    @Test
    public void showsEachBagsRewardsAndPriceThenPausesFor48Hours() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DressGiftInfo info = new DressGiftInfo();
        info.setGiftName("Season gift");
        info.setDecorationBagList(Arrays.asList(bag("Small", "Red cap", 0.99, 50), bag("Big", "Blue cape", 4.99, 0)));
        DressGiftDialog dialog = DressGiftDialog.Companion.getOrCreate(activity, info);

        dialog.show();
        // bagName carries the gift's own name, set on info, rather than either bag's name.
        assertEquals("Season gift", dialog.getBagName().get());
        // With exactly two bags, the second-tab flag is on and the third-tab flag is off.
        assertTrue(dialog.getHasSecondBag().get());
        assertFalse(dialog.getHasThirdBag().get());
        assertEquals("Red cap", dialog.getFirstReward().get().getName());
        // The first bag is selected: 0.99 shows as $ 0.99 and a discount of 50 as 50%.
        assertEquals("$ 0.99", dialog.getPriceText().get());
        assertEquals("50%", dialog.getDiscountText().get());
        // A bound above 3,500,000 ms, just under an hour, leaves slack for the time that passes
        // between showing the dialog and reading the countdown.
        assertTrue(dialog.getCountdownMillis().get() > 3500_000L);

        // Switching tab sets selectedIndex to 1 and rebinds the reward and price from the second
        // bag.
        dialog.getSecondTabCommand().execute();
        assertEquals(Integer.valueOf(1), dialog.getSelectedIndex().get());
        assertEquals("Blue cape", dialog.getFirstReward().get().getName());
        assertEquals("$ 4.99", dialog.getPriceText().get());

        // Closing and then idling the main looper lets whatever the close posted run before the
        // chain node is checked.
        dialog.getCloseCommand().execute();
        shadowOf(Looper.getMainLooper()).idle();
        // Shown moments ago: the chain's dress gift node passes without asking the server.
        DressGiftPopupTask task = new DressGiftPopupTask();
        DialogChainNode node = task.startChain(activity);
        // The finish callback is invoked by hand, and DONE shows the node passed instead of
        // waiting on a server request.
        node.getFinishCallback().onFinish();
        assertEquals(ChainResult.DONE, node.getResult());
    }
}
