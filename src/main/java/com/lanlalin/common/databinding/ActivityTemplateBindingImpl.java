/*
 * Concrete binding for activity_template that declares no variables. Its static table gives each
 * view id a slot, mapBindings fills a nine-slot array from the root with the RelativeLayout root
 * in slot 0, and the private constructor casts the slots into the superclass fields in
 * constructor-argument order. The dirty flags only record whether a rebind is pending, because
 * executeBindings applies nothing.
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

public class ActivityTemplateBindingImpl extends ActivityTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tvTemplateRight takes slot 5 here, which the private constructor casts to TextView as
        // the sixth view argument; the table and the casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbTemplateBar, 1);
        sViewsWithIds.put(R.id.ibTemplateLeft, 2);
        sViewsWithIds.put(R.id.tvTemplateTitle, 3);
        sViewsWithIds.put(R.id.ibTemplateRight, 4);
        sViewsWithIds.put(R.id.tvTemplateRight, 5);
        sViewsWithIds.put(R.id.iv_divide_line, 6);
        sViewsWithIds.put(R.id.flTemplateContainer, 7);
        sViewsWithIds.put(R.id.tvTip, 8);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock that invalidateAll uses; no view updates
        // follow the copy.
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
                // Setting 1 makes hasPendingBindings true until the pass scheduled by
                // requestRebind clears it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }


    private ActivityTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the initial binding pass runs.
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
