/*
 * Binds a layout whose root is a single ImageView and which has no binding variables or
 * expressions. The class only tracks a pending-bind flag, so the data binding framework can tell
 * whether a bind has run.
 */
package com.lanlalin.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBinding extends BaseImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * After construction, only 0x1 (set by invalidateAll) or 0 (set by executeBindings) is stored
     * here.
     */
    private long dirtyFlags = -1;

    public ImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field slots, since there is no observable to register.
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]
        );
        this.imageView.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so binding only clears the flag, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
