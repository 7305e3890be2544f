/*
 * Shows a rank title: the string given to setType is turned into the text of a single TextView by
 * RankResourceUtils.getRankDetailTitle. setType marks bit 0x2 and requests a rebind.
 * executeBindings applies the text only when bit 0x2 or the full-rebind bit 0x4 is set.
 * setViewModel just stores the view model: it sets no bit and registers nothing, and
 * executeBindings never reads it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.rank.RankItemViewModel;

public class RankTypeBinding extends RankTypeBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts ll_item in slot 2, the LinearLayout that is handed to the superclass.
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.ll_item, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout17;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleView;
    // dirty bits: 0x1 view model, 0x2 type, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public RankTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 title text, 2 ll_item.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void setViewModel(@Nullable RankItemViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setType call during this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String titleGetRankDetailTitle2 = null;
        // Mask 6 is 0x2 | 0x4. Example: setType("x") sets 0x2, and 0x2 & 6 = 2, so the title is
        // converted and written; a pass with only 0x1 set leaves the text alone.
        if ((dirtyFlags & ((long) 6)) != 0) {
            titleGetRankDetailTitle2 = com.lanlalin.blockymods.utils.RankResourceUtils
                    .getRankDetailTitle(title);
        }
        if ((dirtyFlags & ((long) 6)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGetRankDetailTitle2);
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        // 327 carries the type string and 119 the view model; unknown ids return false, and a
        // value of the wrong type fails its cast.
        switch (variableId) {
            case 327 :
                setType((java.lang.String) variable);
                return true;
            case 119 :
                setViewModel((RankItemViewModel) variable);
                return true;
        }
        return false;
    }
    
    public void setType(@Nullable java.lang.String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Local id 0 goes to onChangeItem, which sets 0x1; that bit lies outside mask 6, so on its
        // own it changes no view.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.lanlalin.blockymods.view.fragment.rank.RankItemViewModel) object, fieldId);
        }
        return false;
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
    
    private boolean onChangeItem(com.lanlalin.blockymods.view.fragment.rank.RankItemViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x4, which lies inside mask 6, so the next pass rewrites the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    private RankTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local observable id and the ll_item LinearLayout from slot 2 to the superclass.
        super(bindingComponent, root, 1, ((android.widget.LinearLayout) bindings[2]));
        this.rootLayout17 = ((androidx.constraintlayout.widget.ConstraintLayout)
                bindings[0]);
        this.rootLayout17.setTag(null);
        this.titleView = ((android.widget.TextView) bindings[1]);
        this.titleView.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 flags with 0x4 and schedules the first bind.
        invalidateAll();
    }
}
