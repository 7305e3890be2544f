/*
 * Data-binding class for a rating dialog layout with no variables and no observed fields. It
 * locates the root ConstraintLayout and five views by ID, then hands those five to the
 * InfoRowBinding base. Its single dirty bit only affects hasPendingBindings: invalidateAll sets
 * 0x1 and executeBindings clears it without touching any view.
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

import com.lanlalin.blockymods.R;

public class RatingDialogBinding extends InfoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // All five IDs are unbound views, filling slots 1 to 5 after the root in slot 0.
        viewIdMap.put(R.id.guideline, 1);
        viewIdMap.put(R.id.iv_bg, 2);
        viewIdMap.put(R.id.btn_cancel, 3);
        viewIdMap.put(R.id.btn_teasing, 4);
        viewIdMap.put(R.id.btn_five_star, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public RatingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, so onFieldChange has no cases. The base receives
        // btn_cancel, btn_five_star, btn_teasing, guideline and iv_bg, in that slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (View) bindings[1]
                , (ImageView) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
