/*
 * Binds a VipEffectListViewModel to a list layout made of a constraint root, a SmartRefreshLayout
 * and a RecyclerView. No observable fields are watched, so the only triggers are setViewModel,
 * which marks bit 0x1, and invalidateAll, which marks 0x2. executeBindings sets the list's top
 * padding from the effect type and connects the refresh command. It turns load-more off only on a
 * full refresh.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;

public class VipEffectListBindingImpl extends VipEffectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With neither includes nor an id table, all three views are found through their binding
        // tags in slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VipEffectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VipEffectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Slot 2 becomes recyclerView and slot 1
        // refreshLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and it is the only bit that reapplies the
                // load-more setting.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the BR.viewModel id is accepted; any other id returns false without storing
        // anything.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.fragment.effect.list.VipEffectListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.fragment.effect.list.VipEffectListViewModel ViewModel) {
        // Bit 0x1 falls inside mask 0x3, so a new view model recomputes the padding and the
        // refresh command.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setViewModel from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelEffectType = 0;
        com.lanlalin.common.command.ReplyCommand ViewModelScrollCommand = null;
        float booleanrecyclerViewAndroidDimenDp21RecyclerViewAndroidDimenDp25 = 0;
        com.lanlalin.newvip.view.fragment.effect.list.VipEffectListViewModel ViewModel = viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanViewModelEffectTypeIntEffectManagerEffectChest = false;

        // With a null view model, effectType stays 0 and the command stays null. The padding then
        // uses dp_25, and null is passed as the refresh command.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.effectType
                        ViewModelEffectType = ViewModel.getEffectType();
                        // read ViewModel.scrollCommand
                        ViewModelScrollCommand = ViewModel.getScrollCommand();
                    }


                    // read ViewModel.effectType == 5
                    androidxDatabindingViewDataBindingSafeUnboxBooleanViewModelEffectTypeIntEffectManagerEffectChest = (ViewModelEffectType) == 5;
                // Bits 0x8 and 0x4 are set only in the local copy, recording which branch of the
                // padding conditional applies.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBooleanViewModelEffectTypeIntEffectManagerEffectChest) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read ViewModel.effectType == 5 ? @dimen/dp_21 : @dimen/dp_25
                    booleanrecyclerViewAndroidDimenDp21RecyclerViewAndroidDimenDp25 = ((androidxDatabindingViewDataBindingSafeUnboxBooleanViewModelEffectTypeIntEffectManagerEffectChest) ? (recyclerView.getResources().getDimension(R.dimen.dp_21)) : (recyclerView.getResources().getDimension(R.dimen.dp_25)));
        }
        // getDimension returns pixels. For example, effectType 5 gives the dp_21 size and any
        // other value, such as 3, gives the dp_25 size as the top padding.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerView, booleanrecyclerViewAndroidDimenDp21RecyclerViewAndroidDimenDp25);
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, ViewModelScrollCommand);
        }
        // Only a full refresh (bit 0x2) calls onLoadMore(false); a later setViewModel with bit 0x1
        // alone does not repeat it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMore(this.refreshLayout, false);
        }
    }
    /**
     * The all-ones start value is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.effectType == 5 ? @dimen/dp_21 : @dimen/dp_25
        flag 3 (0x8L): viewModel.effectType == 5 ? @dimen/dp_21 : @dimen/dp_25
    flag mapping end*/
}
