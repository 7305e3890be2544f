/*
 * Holds the root ConstraintLayout of a scrap-history item and accepts a ScrapHistoryViewModel
 * under variable id 186, but binds no view from it. setScrapHistory only stores the model, and
 * executeBindings only clears mDirtyFlags, so hasPendingBindings turns false after the first pass.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.blockymods.view.dialog.scraphistory.ScrapHistoryViewModel;

public class ScrapHistoryItemBindingImpl extends ScrapHistoryBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ScrapHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // One slot, holding only the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ScrapHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, slot 0, which onFieldChange sends to onChangeScrapHistory.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation, which makes hasPendingBindings true until the next
            // pass.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (186 == variableId) {
            setScrapHistory((ScrapHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScrapHistory(@Nullable ScrapHistoryViewModel ScrapHistory) {
        // Stores the model without registering a listener, setting a bit or requesting a rebind.
        this.scrapHistory = ScrapHistory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeScrapHistory((ScrapHistoryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScrapHistory(ScrapHistoryViewModel ScrapHistory, int fieldId) {
        // A whole-object change marks 0x1, which makes a pass pending.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without reading any, which ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
