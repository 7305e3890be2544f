/*
 * Checks that GrowthFundRewardAdapter shows each reward's amount text for both the app look
 * (isGame false) and the game page look (isGame true). One holder is created and then bound to
 * several positions, so it also checks that rebinding replaces the text.
 */
package com.lanlalin.center.view.dialog.fund;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.lanlalin.center.entity.Reward;
import com.lanlalin.common.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The rewards of one growth-fund day, in the app's and in the game page's look. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GrowthFundRewardAdapterTest {

    /**
     * Builds a Reward with only a type and a quantity set, which is all the amount text needs
     * here.
     */
    private Reward reward(String type, int quantity) {
        Reward reward = new Reward();
        reward.setType(type);
        reward.setQuantity(quantity);
        return reward;
    }

    @Test
    public void eachRewardShowsItsAmountText() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Reward gold = reward("gold", 500);
        Reward vip = reward("vip", 7);
        for (boolean isGame : new boolean[]{false, true}) {
            // The same two rewards are used for both looks, so any difference between the looks
            // would come only from the isGame flag.
            GrowthFundRewardAdapter adapter = new GrowthFundRewardAdapter(host, Arrays.asList(gold, vip), "fund", isGame);
            assertEquals(2, adapter.getItemCount());
            // A FrameLayout parent is enough to inflate the item; view type 0 is the only type
            // requested.
            GrowthFundRewardAdapter.GrowthFundRewardViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
            adapter.onBindViewHolder(holder, 1);
            // The expected text comes from Reward.getGoodsNumText itself, so the test fixes where
            // the label comes from but not its format.
            assertEquals(vip.getGoodsNumText(), holder.getQuantityView().getText().toString());
            // Binding position 0 into a holder that already shows position 1 must overwrite the
            // text rather than keep vip's.
            adapter.onBindViewHolder(holder, 0);
            assertEquals(gold.getGoodsNumText(), holder.getQuantityView().getText().toString());
        }
    }
}
