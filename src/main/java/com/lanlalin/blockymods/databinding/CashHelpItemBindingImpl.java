/*
 * Binds a ConstraintLayout row of two TextViews to a CashHelpItemViewModel and shows the item's
 * des and title. Setting the view model registers it as observed field 0. Its property callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and pushes
 * the strings into the views. Every read and write of mDirtyFlags happens under the instance lock,
 * so a change that arrives during a bind leaves a bit for the next pass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CashHelpItemBindingImpl extends CashHelpBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public CashHelpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views: the root at index 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CashHelpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.firstText.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, which lies inside the 0x7 mask of
        // executeBindings, so the first bind fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 186 is the id of the view model variable
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpItemViewModel ViewModel) {
        // Registers the object as local field 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole object as changed and sets the same bit that setViewModel
            // sets. Returning true makes the base class request a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 254 is the id of the item property
            case 254: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by callbacks during this bind are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDesGet = null;
        com.lanlalin.center.entity.VideoStarConfigDescribe item = null;
        com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpItemViewModel viewModel = this.viewModel;
        java.lang.String itemTitleGet = null;

        // One 0x7 mask covers viewModel, viewModel.item and full invalidation, so any of them
        // re-reads both strings. A null viewModel or a null item leaves both strings null, and
        // both TextViews are then set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    item = viewModel.getItem();
                }


                if (item != null) {
                    // read viewModel.item.des
                    itemDesGet = item.getDes();
                    // read viewModel.item.title
                    itemTitleGet = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, itemDesGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, itemTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.item
        flag 2 (0x4L): null
    flag mapping end*/
}
