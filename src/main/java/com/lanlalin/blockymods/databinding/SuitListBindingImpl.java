/*
 * Looks up the views of a suit list layout: a ConstraintLayout root, a RecyclerView, a loading
 * image, and a load-failed image and text. The last four are passed to SuitBinding. No view is
 * written during binding, and the dirty bits only decide whether a pass is pending. setViewModel
 * stores the SuitViewModel reference and nothing else.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.suit.SuitViewModel;

public class SuitListBindingImpl extends SuitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_suit_list, 1);
        sViewsWithIds.put(R.id.iv_loading, 2);
        sViewsWithIds.put(R.id.ivLoadFailed, 3);
        // Slots 1 to 4 come from these ids. Slot 0 is the root, found through its binding tag and
        // cleared in the constructor.
        sViewsWithIds.put(R.id.tvLoadFailed, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SuitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SuitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in a different order from their slots: ivLoadFailed (3), iv_loading
        // (2), rv_suit_list (1), tvLoadFailed (4).
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation, while onChangeViewModel uses 0x1 for view model
            // changes.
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
            setViewModel((SuitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observable slot declared in the constructor.
                return onChangeViewModel((SuitViewModel) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SuitViewModel ViewModel
            , int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SuitViewModel viewModel) {
        // Only the field is assigned. No observer registration, dirty bit or rebind request
        // follows, and executeBindings writes no views.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
