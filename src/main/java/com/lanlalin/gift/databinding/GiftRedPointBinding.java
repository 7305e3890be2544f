/*
 * Binds an icon-with-text layout that also carries a red point view to
 * AbstractItemIconTextBinding. The root and three views are mapped by id, then passed up in the
 * parent's order: icon, text, red point. No variables are declared, so the dirty flag set by
 * invalidateAll is simply cleared by executeBindings, leaving view lookup as the only real work.
 */
package com.lanlalin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gift.R;

public class GiftRedPointBinding extends AbstractItemIconTextBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.v_red_point, 2);
        // Slot 0 stays free for the root LinearLayout, so four slots are requested.
        sViewsWithIds.put(android.R.id.text1, 3);
    }

    public GiftRedPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GiftRedPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (the text) is passed before bindings[2] (the red point) to match the parent
        // constructor's parameter order. Swapping them would put each view into the wrong
        // parameter, and the TextView cast could fail.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (View) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
