/*
 * Binds one gift pack's view model into the item layout's views. The constructor picks the views
 * out of the array that mapBindings fills through sViewsWithIds, then invalidateAll marks the
 * binding dirty and asks for a first pass of executeBindings. That pass reads every value through
 * watch, which also subscribes the binding to that field. A later change of any watched field then
 * lands in onFieldChange, marks the binding dirty again and brings a new pass. setVariable is the
 * only way the view model gets in, and until it is set a pass changes no view.
 */
package com.lanlalin.recharge_gift.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.recharge_gift.R;
import com.lanlalin.recharge_gift.RechargeGiftCodes;
import com.lanlalin.recharge_gift.view.RechargeGiftItemViewModel;

/**
 * Binding of item_recharge_gift_view, one gift pack of the recharge gift page
 * (RechargeGiftItemViewModel): its picture and tag, the main reward and up to three more rewards
 * (each opens its details), how many are left, and the price button, which buys it unless it is
 * sold out.
 */
public class RechargeGiftItemBindingImpl extends ViewDataBinding {

    /**
     * Maps each view id to its index in the array that mapBindings fills; index 0 is kept for the
     * root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The icon and text of one reward share a position: index 0 is the main reward, and 1 to 3 are
     * the further rewards.
     */
    private static final int[] REWARD_ICONS = {R.id.iv_reward_1, R.id.iv_reward_2, R.id.iv_reward_3, R.id.iv_reward_4};
    private static final int[] REWARD_TEXTS = {R.id.tv_reward_1, R.id.tv_reward_2, R.id.tv_reward_3, R.id.tv_reward_4};

    static {
        // For i = 2, iv_reward_3 goes to index 3 and tv_reward_3 to index 7, so icons fill 1 to 4,
        // texts fill 5 to 8, and the four single views take 9 to 12.
        for (int i = 0; i < 4; i++) {
            sViewsWithIds.put(REWARD_ICONS[i], 1 + i);
            sViewsWithIds.put(REWARD_TEXTS[i], 5 + i);
        }
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_tag, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
    }

    /**
     * Filled in the constructor from the same indexes, so index i of both arrays is one reward.
     */
    private final ImageView[] rewardIcons = new ImageView[4];
    private final TextView[] rewardTexts = new TextView[4];
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @Nullable
    private RechargeGiftItemViewModel viewModel;
    /**
     * Starts true so the first pass runs; it is set under this object's lock because
     * hasPendingBindings reads it outside a pass.
     */
    private boolean dirty = true;

    public RechargeGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: the root at 0 plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RechargeGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is how many observable slots watch may use; executeBindings uses slots
        // 0 to 18.
        super(bindingComponent, root, 24);
        for (int i = 0; i < 4; i++) {
            rewardIcons[i] = (ImageView) bindings[1 + i];
            rewardTexts[i] = (TextView) bindings[5 + i];
        }
        iconImage = (ImageView) bindings[9];
        tagText = (TextView) bindings[10];
        countText = (TextView) bindings[11];
        priceText = (TextView) bindings[12];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this id is taken. Any other variable is refused with false, and the view model
        // stays as it was.
        if (RechargeGiftCodes.giftTypeThird == variableId) {
            viewModel = (RechargeGiftItemViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    /**
     * Subscribes the binding to field under slot, replacing what that slot watched before, and
     * returns the field's current value. Each field needs a slot of its own, or the earlier field
     * stops bringing rebinds.
     */
    private <T> T watch(int slot, ObservableField<T> field) {
        updateRegistration(slot, field);
        return field.get();
    }

    /**
     * Shows or hides the reward's icon and text together. It then loads the picture, sets the
     * quality drawable as the icon's background, and sets the quantity text and the click command.
     * Hidden views are still filled.
     */
    private void bindReward(int index, int slot, String image, Drawable quality, String quantity, boolean visible, ReplyCommand<Object> command) {
        rewardIcons[index].setVisibility(visible ? View.VISIBLE : View.GONE);
        rewardTexts[index].setVisibility(visible ? View.VISIBLE : View.GONE);
        ImageViewBindingAdapters.loadImage(rewardIcons[index], image);
        ViewBindingAdapter.setBackground(rewardIcons[index], quality);
        TextViewBindingAdapter.setText(rewardTexts[index], quantity);
        ViewBindingAdapters.clickCommand(rewardIcons[index], command, false, 0);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before any value is read, so a field change during this pass marks the
            // binding dirty again and brings another pass.
            dirty = false;
        }
        RechargeGiftItemViewModel vm = viewModel;
        // Without a view model the views keep whatever they showed before.
        if (vm == null) {
            return;
        }
        Integer mainRes = watch(0, vm.getMainGiftRes());
        // A null resource becomes 0, which leaves the main reward icon with no picture.
        rewardIcons[0].setImageResource(mainRes == null ? 0 : mainRes);
        TextViewBindingAdapter.setText(rewardTexts[0], watch(1, vm.getFirstQuantity()));
        ViewBindingAdapters.clickCommand(rewardIcons[0], vm.getFirstRewardCommand(), false, 0);
        // The second reward is always visible. The third and fourth are visible only while their
        // flag is TRUE, so a null flag hides them.
        bindReward(1, 2, watch(2, vm.getSecondImage()), watch(3, vm.getSecondQualityDrawable()), watch(4, vm.getSecondQuantity()),
                true, vm.getSecondRewardCommand());
        bindReward(2, 5, watch(5, vm.getThirdImage()), watch(6, vm.getThirdQualityDrawable()), watch(7, vm.getThirdQuantity()),
                Boolean.TRUE.equals(watch(8, vm.getThirdVisible())), vm.getThirdRewardCommand());
        bindReward(3, 9, watch(9, vm.getFourthImage()), watch(10, vm.getFourthQualityDrawable()), watch(11, vm.getFourthQuantity()),
                Boolean.TRUE.equals(watch(12, vm.getFourthVisible())), vm.getFourthRewardCommand());
        ImageViewBindingAdapters.loadImage(iconImage, watch(13, vm.getIconImage()));
        String tag = watch(14, vm.getTag());
        TextViewBindingAdapter.setText(tagText, tag);
        // The tag is hidden when it is null or empty: "" hides it and "Hot" shows it.
        tagText.setVisibility(tag == null || tag.isEmpty() ? View.GONE : View.VISIBLE);
        TextViewBindingAdapter.setText(countText, watch(15, vm.getRemainingCount()) + watch(16, vm.getTotalCount()));
        TextViewBindingAdapter.setText(priceText, watch(17, vm.getPriceText()));
        // A null sold-out flag counts as not sold out. When the pack is sold out, the price is
        // disabled and a tap runs the no-op command instead of buying.
        boolean soldOut = Boolean.TRUE.equals(watch(18, vm.getSoldOut()));
        priceText.setEnabled(!soldOut);
        ViewBindingAdapters.clickCommand(priceText, soldOut ? vm.getNoopCommand() : vm.getBuyCommand(), false, 0);
    }
}
