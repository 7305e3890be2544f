/*
 * Concrete binding for activity_single_template with no variables or expressions. The static id
 * table assigns each named view a slot, mapBindings walks the root to fill a nine-element array
 * with the root RelativeLayout in slot 0, and the private constructor casts the slots into the
 * superclass fields. The dirty flags then only track whether a rebind is pending, since
 * executeBindings has nothing to apply.
 */
package com.lanlalin.common.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlalin.common.R;

public class ActivitySingleTemplateBindingImpl extends ActivitySingleTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor; for example,
        // tvTip is slot 8 and becomes the last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbTemplateBar, 1);
        sViewsWithIds.put(R.id.ibTemplateLeft, 2);
        sViewsWithIds.put(R.id.tvTemplateTitle, 3);
        sViewsWithIds.put(R.id.ibTemplateRight, 4);
        sViewsWithIds.put(R.id.ibTemplateSecondRight, 5);
        sViewsWithIds.put(R.id.iv_divide_line, 6);
        sViewsWithIds.put(R.id.flTemplateContainer, 7);
        sViewsWithIds.put(R.id.tvTip, 8);
    }

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySingleTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; the copied value drives nothing, as no view
        // updates follow.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Marks the binding dirty, then requestRebind schedules executeBindings.
                mDirtyFlags = 1;
        }
        requestRebind();
    }


    private ActivitySingleTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }
}
