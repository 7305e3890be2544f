/*
 * Binds a layout with a ConstraintLayout root and one ImageView (iv_pic) but no variables. Its
 * dirty-flag cycle only sets and clears a single full-refresh bit and writes nothing to any view.
 */
package com.lanlalin.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.mine.R;

public class ImageItemBinding extends ImageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps the iv_pic id to slot 1 of the two-slot bindings array; slot 0 is the root.
        viewsWithIds.put(R.id.iv_pic, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that with 0x1, and
     * executeBindings resets it to 0, which is the value hasPendingBindings checks.
     */
    private long dirtyFlags = -1;

    public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding watches no observable fields, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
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
        // Returns true for every id without storing the value; nothing in this binding reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
