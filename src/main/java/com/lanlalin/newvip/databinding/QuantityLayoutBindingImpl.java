/*
 * Maps the three views of a quantity layout by id and binds no data. setVariable accepts any id
 * without storing it, onFieldChange ignores every notice, and executeBindings only clears the
 * dirty flag.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.R;

public class QuantityLayoutBindingImpl extends QuantityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to indexes 1 to 3 of the bindings array, matching the casts in the private
        // constructor. Index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.iv_refresh, 2);
        sViewsWithIds.put(R.id.tv_quantity, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // 对象 记录差异
    private long mDirtyFlags = -1L;

    /**
     * 4 is the size of the bindings array: the root plus three id-mapped views.
     */
    public QuantityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding
                        .mapBindings(bindingComponent, root, 4, sIncludes,
                                sViewsWithIds));

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, so callers see any variable as accepted though nothing is
        // kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings reports true from here until executeBindings zeroes the flag.
            mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private QuantityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
