/*
 * Binds a toolbar template layout that has no variables: the constructor maps eight views, passes
 * seven of them up to TitleBarBinding, and the only binding work is a margin set on
 * contentContainer when bit 0x1 is present. Apart from its initial all-ones value, that bit is set
 * only by invalidateAll, which the constructor calls, since setVariable and onFieldChange never
 * touch the flags.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.R;

public class TemplateBarBinding extends TitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Slots 2 to 7 are found by view id; slot 1, the FrameLayout, and slot 0, the root, come
        // from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbTemplateBar, 2);
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.tvTemplateTitle, 4);
        sViewsWithIds.put(R.id.ibTemplateLeft, 5);
        sViewsWithIds.put(R.id.ibTemplateRight, 6);
        sViewsWithIds.put(R.id.tvTemplateRight, 7);
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public TemplateBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TemplateBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TitleBarBinding receives the views by position: slot 1 FrameLayout, 5 and 6
        // ImageButtons, 2 Toolbar, 4 and 7 TextViews, then 3 as a plain View.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[3]
        );
        this.contentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isDarkModeCOllapse = 0;
        // The value passed is the dimension resource id R.dimen.light_tool_bar_bottom, handed to
        // setNegativeMargin as the third of its four numeric arguments with the others 0.
        if ((dirtyFlags & 0x1L) != 0) {
            isDarkModeCOllapse = R.dimen.light_tool_bar_bottom;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.lanlalin.center.binding.adapter.ViewBindingAdapters.setNegativeMargin(this.contentContainer, 0, 0, isDarkModeCOllapse, 0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
