/*
 * Checks the reward list dialog and the single reward introduction dialog on a plain Activity
 * host. RewardDialogHelper.showRewardList shows a RewardDialog, which is then fetched as the
 * latest dialog; its rows are checked both through the RecyclerView's item count and through the
 * item view models held by listModel. The introduction dialog takes its texts through observable
 * fields before show, and is read back through the binding of its content root.
 */
package com.lanlalin.center.view.dialog.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.BaseRewardItemBinding;
import com.lanlalin.common.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** Received rewards are listed in a dialog; an amount of 0 is hidden, currencies get icons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RewardDialogTest {

    @Test
    public void rewardListShowsEveryRewardAndConfirmCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Gold carries amount 100 and a currency key; the hat carries an image URL and amount 0,
        // so the two rows cover both cases.
        RewardDialogHelper.showRewardList(host, Arrays.asList(
                new NormalReward("gold", "Gold", 100),
                new NormalReward("http://127.0.0.1:18080/hat.png", "Hat", 0)));
        RewardDialog dialog = (RewardDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Runs tasks queued on the main thread so that the list inside the dialog is set up before
        // the view tree is searched.
        ShadowLooper.idleMainLooper();
        RecyclerView list = findList(dialog.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getItemCount());

        // Each row model is looked up with a new NormalReward holding the same three values, not
        // with the listed instance.
        RewardItemViewModel gold = (RewardItemViewModel) dialog.listModel.getItemViewModel(new NormalReward("gold", "Gold", 100));
        assertTrue(gold.iconVisible.get());
        assertFalse(gold.amountHidden.get());
        // The hat's URL-based reward gets no icon, and its amount of 0 is hidden.
        RewardItemViewModel hat = (RewardItemViewModel) dialog.listModel.getItemViewModel(new NormalReward("http://127.0.0.1:18080/hat.png", "Hat", 0));
        assertFalse(hat.iconVisible.get());
        assertTrue(hat.amountHidden.get());

        // Confirming dismisses the dialog directly; no looper idle is needed before checking
        // isShowing.
        dialog.confirmCommand.execute();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rewardIntroductionShowsTheDescriptionAndAmountAndClosesOnTheBackground() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardIntroduceDialog dialog = new RewardIntroduceDialog(host);
        // Values are set before show, so the first binding pass already carries them: buttonText
        // feeds nameText and subtitle feeds valueText.
        dialog.getButtonText().set("Worn on the head");
        dialog.getSubtitle().set("x2");
        dialog.show();
        View root = ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        BaseRewardItemBinding binding = DataBindingUtil.getBinding(root);
        // Applies the bindings now so the two TextViews hold the set values when they are read.
        binding.executePendingBindings();
        assertEquals("Worn on the head", binding.nameText.getText().toString());
        assertEquals("x2", binding.valueText.getText().toString());
        dialog.getCloseCommand().execute();
        assertFalse(dialog.isShowing());
    }

    /**
     * Depth-first search in child order: it returns the view itself if it is a RecyclerView,
     * otherwise the first match among its descendants, and null if none is found.
     */
    private RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
