/*
 * Turns a reward item view model into what one reward cell shows: which of two image views is
 * visible, where each gets its picture, and whether the amount label appears. Five observable
 * fields of the model are registered as local fields 0 to 4 on each rebind. A change to any of
 * them calls onFieldChange, which marks the binding dirty so executeBindings runs again.
 * setViewModel does the same when the model itself is replaced.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

/**
 * Binds one RewardItemViewModel of a reward list: the network picture or the currency icon, the
 * local icon, and the amount unless it is hidden.
 */
public class BaseDialogItemRewardBindingImpl extends BaseDialogItemRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id map: the views are found through the binding tags the layout gives them,
        // and the four slots are the root plus three tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseDialogItemRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BaseDialogItemRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observable registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.lanlalin.common.widget.StrokeTextView) bindings[3]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the layout tags that were used to find these views during mapping.
        this.ivScrap.setTag(null);
        this.ivLocal.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.center.view.dialog.rewards.RewardItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.center.view.dialog.rewards.RewardItemViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field rebinds every expression.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        com.lanlalin.center.view.dialog.rewards.RewardItemViewModel viewModel = this.mViewModel;
        // With no model, nothing is bound and the views keep whatever they showed before.
        if (viewModel == null) {
            return;
        }
        // Re-registering on each rebind follows the current model's fields; if the model was
        // replaced, each slot switches from the old field to the new one.
        updateRegistration(0, viewModel.iconVisible);
        updateRegistration(1, viewModel.itemIcon);
        updateRegistration(2, viewModel.localVisible);
        updateRegistration(3, viewModel.localIcon);
        updateRegistration(4, viewModel.amountHidden);
        com.lanlalin.center.view.dialog.rewards.NormalReward item = viewModel.getItem();
        // safeUnbox turns a null Boolean into false, so an unset flag counts as false.
        boolean iconVisible = ViewDataBinding.safeUnbox(viewModel.iconVisible.get());
        boolean localVisible = ViewDataBinding.safeUnbox(viewModel.localVisible.get());
        // The icon drawable wins over the network picture. Example: with iconVisible false,
        // localVisible false and an item with a picture URL, that URL is loaded into ivScrap; if
        // item is null, ivScrap keeps its old image.
        if (iconVisible) {
            this.ivScrap.setImageDrawable(viewModel.itemIcon.get());
        } else if (!localVisible && item != null) {
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivScrap, 0, item.getPicUrl(), 0, 0, false, false, false, false, 0f, false, null);
        }
        // localVisible swaps the two views: true shows ivLocal and hides ivScrap, even when
        // ivScrap has just received a drawable.
        this.ivScrap.setVisibility(localVisible ? View.GONE : View.VISIBLE);
        this.ivLocal.setImageDrawable(viewModel.localIcon.get());
        this.ivLocal.setVisibility(localVisible ? View.VISIBLE : View.GONE);
        boolean amountHidden = ViewDataBinding.safeUnbox(viewModel.amountHidden.get());
        // An item with num 3 shows x3; a missing item or a null num sets null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, item == null || item.getNum() == null ? null : "x" + item.getNum());
        this.textView21.setVisibility(amountHidden ? View.GONE : View.VISIBLE);
    }
}
