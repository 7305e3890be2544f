/*
 * Looks up the five views of an intro dialog layout (a RelativeLayout root plus tvTitle,
 * sv_introduction, tvDetails and btnSure) and hands them to NestedScrollBinding. There are no
 * variables and no observed fields. The dirty flag only tracks whether a pass is pending, and
 * binding changes no view.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class IntroDialogBindingImpl extends NestedScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.sv_introduction, 2);
        sViewsWithIds.put(R.id.tvDetails, 3);
        // Slots 1 to 4 come from these ids. Slot 0 is the root, found through its binding tag,
        // which the constructor clears.
        sViewsWithIds.put(R.id.btnSure, 4);
    }

    private long mDirtyFlags = -1L;

    public IntroDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IntroDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable slots, which is why onFieldChange has nothing to handle.
        // The arguments follow a different order from the slots: btnSure (4), root (0), scroll
        // view (2), tvDetails (3), tvTitle (1).
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for everything. It stays set until executeBindings clears it, so
            // hasPendingBindings reports true in between.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, clearing the flag is all that ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
