/*
 * Hand-wired binding for the ad lucky-draw page. The constructor finds the views by id, taking the
 * twelve slots from SLOT_IDS. executeBindings reads every observable of AdRewardVM through
 * observe, which registers each under a local field id: 0 title, 1 remaining tip, 2 canDraw, 3
 * stages, then six per slot starting at 4. Any change marks the binding dirty, and the next pass
 * rebinds everything. The stage rows are rebuilt only when a different list instance arrives.
 */
package com.lanlalin.adrewards.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.adrewards.R;
import com.lanlalin.adrewards.view.activity.AdRewardVM;
import com.lanlalin.adrewards.view.activity.StageRewardView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;

import java.util.List;

/**
 * Binding of activity_ad_reward (the ad lucky draw) for AdRewardVM: the title, the twelve slots
 * of the board (each its background, picture, number, "Got" once drawn and the moving highlight,
 * a tap previews its reward), the draws left today, the draw button (enabled while a draw is
 * left) and one row a stage reward. Every observed field is registered in executeBindings; any
 * change rebinds.
 */
public class ActivityAdRewardBinding extends ViewDataBinding {

    /**
     * Sizes the slots array and the slot loops, and sets the field count 4 + 6 * SLOTS given to
     * the superclass.
     */
    private static final int SLOTS = 12;
    /**
     * The position in this array is the slot index i, the same index used for the DrawData lists
     * and for onItemClick.
     */
    private static final int[] SLOT_IDS = {R.id.ad_rewards_slot_0, R.id.ad_rewards_slot_1, R.id.ad_rewards_slot_2,
            R.id.ad_rewards_slot_3, R.id.ad_rewards_slot_4, R.id.ad_rewards_slot_5, R.id.ad_rewards_slot_6,
            R.id.ad_rewards_slot_7, R.id.ad_rewards_slot_8, R.id.ad_rewards_slot_9, R.id.ad_rewards_slot_10,
            R.id.ad_rewards_slot_11};

    @NonNull
    public final TextView close;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView remaining;
    @NonNull
    public final TextView draw;
    /**
     * The array reference is final, but its entries are filled in by the constructor.
     */
    @NonNull
    public final View[] slots = new View[SLOTS];
    @NonNull
    public final LinearLayout stageList;

    @Nullable
    private AdRewardVM vm;
    private boolean dirty = true;
    /** The stages last shown, so that the rows are built again only for a new list. */
    private List<StageRewardView.StageTask> shownStages;

    public ActivityAdRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 + 6 * 12 = 76 local fields: ids 0 to 3, plus six for each slot. The last slot (i = 11)
        // uses ids 70 to 75.
        super(bindingComponent, root, 4 + 6 * SLOTS);
        close = root.findViewById(R.id.ad_rewards_close);
        title = root.findViewById(R.id.ad_rewards_title);
        remaining = root.findViewById(R.id.ad_rewards_remaining);
        draw = root.findViewById(R.id.ad_rewards_draw);
        stageList = root.findViewById(R.id.ad_rewards_stage_list);
        for (int i = 0; i < SLOTS; i++) {
            slots[i] = root.findViewById(SLOT_IDS[i]);
        }
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setVm(@Nullable AdRewardVM vm) {
        this.vm = vm;
        // Marks the binding dirty and requests a rebind. A null vm leaves the views as they are at
        // the next pass.
        invalidateAll();
    }

    @Nullable
    public AdRewardVM getVm() {
        return vm;
    }

    /** The layout's one variable, vm, has no binding id: the page sets it through setVm. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so a generic setVariable call never sets vm.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any registered field changing marks the whole binding dirty, whatever its id.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    /** Registers the field as local field id and returns its value. */
    private <T> T observe(int id, @Nullable ObservableField<T> field) {
        updateRegistration(id, field);
        // A null field gives a null value.
        return field == null ? null : field.get();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change during this pass sets the flag again.
            dirty = false;
        }
        AdRewardVM model = vm;
        if (model == null) {
            return;
        }
        ViewBindingAdapters.clickCommand(close, model.getCloseCommand(), false, 0);
        title.setText(observe(0, model.getTitle()));
        remaining.setText(observe(1, model.getRemainingTip()));
        // A null canDraw unboxes to false, which disables the button.
        draw.setEnabled(ViewDataBinding.safeUnbox(observe(2, model.getCanDraw())));
        ViewBindingAdapters.clickCommand(draw, model.getShowAdCommand(), false, 0);

        // Each list is read with get(i) for i from 0 to 11, so every DrawData list needs at least
        // twelve entries.
        AdRewardVM.DrawData data = model.getDrawData();
        for (int i = 0; i < SLOTS; i++) {
            View slot = slots[i];
            // For example, slot 2 uses fields 16 to 21: background, highlight, image URL, number,
            // special flag and got flag.
            int field = 4 + 6 * i;
            slot.setBackground(observe(field, data.getItemBackgrounds().get(i)));
            slot.findViewById(R.id.ad_rewards_slot_selected).setBackground(observe(field + 1, data.getSelectedBackgrounds().get(i)));
            String url = observe(field + 2, data.getImageUrls().get(i));
            ImageView image = slot.findViewById(R.id.ad_rewards_slot_image);
            // The last loaded URL is kept in the image's tag, so a rebind caused by any other
            // field does not reload the same picture. A null URL leaves the image as it is.
            if (url != null && !url.equals(image.getTag(R.id.ad_rewards_slot_image))) {
                image.setTag(R.id.ad_rewards_slot_image, url);
                ImageViewBindingAdapters.loadImage(image, url);
            }
            ((TextView) slot.findViewById(R.id.ad_rewards_slot_num)).setText(observe(field + 3, data.getNumTexts().get(i)));
            observe(field + 4, data.getSpecialFlags().get(i));
            // A null flag unboxes to false, so "Got" stays GONE.
            boolean got = ViewDataBinding.safeUnbox(observe(field + 5, data.getObtainedFlags().get(i)));
            slot.findViewById(R.id.ad_rewards_slot_got).setVisibility(got ? View.VISIBLE : View.GONE);
            // The index is copied so the lambda captures this slot's value. The listener is
            // replaced on every pass.
            final int index = i;
            slot.setOnClickListener(v -> data.onItemClick(index));
        }

        StageRewardView stages = model.getStageRewardView();
        List<StageRewardView.StageTask> tasks = observe(3, stages.getStages());
        // Compares references: only a new list instance rebuilds the rows, and a list changed in
        // place and set again is not redrawn. The initial empty list differs from null, so the
        // first pass clears the rows and adds none.
        if (tasks != null && tasks != shownStages) {
            shownStages = tasks;
            showStages(stages, tasks);
        }
    }

    /** One row a stage: the draws it needs and its reward (a tap previews it), then its button. */
    private void showStages(StageRewardView stages, List<StageRewardView.StageTask> tasks) {
        Context context = getRoot().getContext();
        // Drops the previous rows so that a rebuild does not duplicate them.
        stageList.removeAllViews();
        for (StageRewardView.StageTask task : tasks) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // setPadding takes pixels, so these paddings do not scale with screen density.
            row.setPadding(0, 6, 0, 6);
            TextView reward = new TextView(context);
            reward.setText(stages.rewardText(task));
            reward.setTextColor(0xFF4E342E);
            reward.setOnClickListener(v -> stages.onRewardClick(task));
            // Width 0 with weight 1 lets the reward text fill the space that the wrapped button
            // leaves.
            row.addView(reward, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            TextView button = new TextView(context);
            button.setText(stages.buttonText(task));
            button.setTextColor(0xFFFFFFFF);
            button.setBackgroundResource(R.drawable.ad_rewards_draw_button);
            button.setPadding(24, 10, 24, 10);
            // Disables the button for the task's state; onButtonClick checks enabled again before
            // acting.
            button.setEnabled(task.getEnabled());
            button.setOnClickListener(v -> stages.onButtonClick(task));
            row.addView(button);
            stageList.addView(row);
        }
    }
}
