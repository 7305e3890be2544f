/*
 * Drives an exchange screen from a RedeemExchangeViewModel: its header state goes to the included
 * title binding, its primary color to the scroll view background and a shape, and its finish
 * command and list models to the close button and the RecyclerView. Setters and observable
 * callbacks only set bits in mDirtyFlags under the lock and request a rebind. executeBindings then
 * takes and clears those bits, re-reads and re-registers the observables they call for, and writes
 * only the matching views. The included binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.binding.adapter.RedeemBindingAdapterKt;
import com.lanlalin.redeem.view.RedeemExchangeViewModel;
import com.lanlalin.redeem.view.hear.HearViewModel;
import com.lanlalin.redeem.view.redeem.ExchangeItemsViewModel;
import com.lanlalin.redeem.view.redeem.ExchangeStatusModel;

/**
 * Binds a RedeemExchangeViewModel to a scrolling screen with an included title layout, a close button
 * and one list. Observable slot n sets bit 1 << n, and 0x20 means invalidate all.
 */
public class RedeemHearBinding extends RedeemMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static  {
        // Six entries, indices 0 to 5; the view at index 1 contains the include, and its binding
        // is stored at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_redeem_hear_layout_redeem"},
            new int[] {5},
            new int[] {com.lanlalin.redeem.R.layout.fragment_redeem_hear_layout_redeem});
        // No view is looked up by id; every view comes from a layout binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RedeemHearBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the six tagged views under root into an array indexed by binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RedeemHearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the observable slots 0 to 4 that onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (com.lanlalin.redeem.databinding.HearItemBinding) bindings[5]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Marks the include as contained so its pending work runs from this binding's
        // executeBindings.
        this.setContainedBinding(this.includeLayout);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Layout binding tags are cleared once each view is held in a field.
        this.nestedScrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        // this.root names the inherited view field, not the constructor's root parameter, which
        // setRootTag tags next.
        this.root.setTag(null);
        setRootTag(root);
        // The initial full rebind replaces the starting -1 in mDirtyFlags with the single
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings applies, so assigning it alone reruns
                // every block; the include's own state is reset on the next line.
                mDirtyFlags = 0x20L;
        }
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included binding on the same lifecycle.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.ID_VIEW_MODEL is accepted; other ids return false, and a value of the
        // wrong type fails the cast.
        if (com.lanlalin.redeem.BindingIds.ID_VIEW_MODEL == variableId) {
            setMainViewModel((RedeemExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable RedeemExchangeViewModel ViewModel) {
        // Bit 0x2 is in every mask, so a new or null model rebinds the close command, list, header
        // and color; null leaves each at its default.
        updateRegistration(1, ViewModel);
        this.mMainViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.redeem.BindingIds.ID_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 holds the header state field, slot 3 its current value and slot 4 the primary
        // color field, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTask((com.lanlalin.redeem.databinding.HearItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((RedeemExchangeViewModel) object, fieldId);
            case 2 :
                return onChangeHearField((androidx.databinding.ObservableField<HearViewModel>) object, fieldId);
            case 3 :
                return onChangeHear((HearViewModel) object, fieldId);
            case 4 :
                return onChangeCountField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTask(com.lanlalin.redeem.databinding.HearItemBinding Task, int fieldId) {
        // Each handler reacts only to BindingIds.ID_ALL, marking its bit and returning true so a
        // rebind is scheduled; other property ids return false.
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RedeemExchangeViewModel ViewModel, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHearField(androidx.databinding.ObservableField<HearViewModel> HearField, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHear(HearViewModel Hear, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableField<java.lang.Integer> CountField, int fieldId) {
        if (fieldId == BindingIds.ID_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together lets changes that arrive during the pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RedeemExchangeViewModel viewModel = mMainViewModel;
        int viewModelColor;
        ExchangeItemsViewModel redeemListModel;
        ExchangeStatusModel redeemListLayout;
        HearViewModel viewModelHearFieldGet;
        ReplyCommand<Object> closeCommand;

        // 0x3e is every bit except 0x1, so a pass with only slot 0 dirty writes nothing and just
        // runs the included binding.
        if ((dirtyFlags & 0x3eL) != 0L) {
            // The list models and the finish command are re-read only on a new model or a full
            // rebind; without a model they bind as null.
            if ((dirtyFlags & 0x22L) != 0L && viewModel != null) {
                redeemListModel = viewModel.getExchangeItemsModel();
                redeemListLayout = viewModel.getStatusModel();
                closeCommand = viewModel.getFinishCommand();
            } else {
                redeemListModel = null;
                redeemListLayout = null;
                closeCommand = null;
            }
            if ((dirtyFlags & 0x2eL) != 0L) {
                ObservableField<HearViewModel> viewModelHearField;
                if (viewModel != null) {
                    viewModelHearField = viewModel.getHeaderState();
                } else {
                    viewModelHearField = null;
                }
                // Registering the field in slot 2 and its value in slot 3 means either replacing
                // the value or changing something inside it re-sets the include's model.
                updateRegistration(2, viewModelHearField);
                if (viewModelHearField != null) {
                    viewModelHearFieldGet = viewModelHearField.get();
                } else {
                    viewModelHearFieldGet = null;
                }
                updateRegistration(3, viewModelHearFieldGet);
            } else {
                viewModelHearFieldGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<java.lang.Integer> colorField;
                if (viewModel != null) {
                    colorField = viewModel.getPrimaryColor();
                } else {
                    colorField = null;
                }
                updateRegistration(4, colorField);
                // A null field or value unboxes to 0, which as a color int is fully transparent.
                viewModelColor = ViewDataBinding.safeUnbox(colorField != null ? colorField.get() : null);
            } else {
                viewModelColor = 0;
            }
        } else {
            viewModelColor = 0;
            closeCommand = null;
            viewModelHearFieldGet = null;
            redeemListModel = null;
            redeemListLayout = null;
        }
        if ((dirtyFlags & 0x2eL) != 0L) {
            includeLayout.setViewModel(viewModelHearFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // One primary color fills both the scroll view background and the shape of this.root.
            this.nestedScrollView.setBackgroundColor(viewModelColor);
            RedeemBindingAdapterKt.setShapeColor(this.root, viewModelColor);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            ViewBindingAdapters.clickCommand(this.imageView, closeCommand, false, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, redeemListModel, redeemListLayout, null, false, null, null, null, false);
        }
        // Runs the include's pending work after its model was set above, so both bindings update
        // in one pass.
        ViewDataBinding.executeBindingsOn(includeLayout);
    }
}
