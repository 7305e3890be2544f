/*
 * Wires the decoration preview layout to its views and keeps the dirty-flag bookkeeping the
 * binding base needs, while binding no data of its own. The constructor locates the root and the
 * two views with ids, then marks the binding dirty so that a first rebind is requested.
 * executeBindings only reads and clears that flag. Anything shown in ivPreview and tvName is set
 * on those views from outside the binding, or comes from the layout.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

/**
 * Binding of base_dialog_decorate_preview, the preview of a decoration. Binds nothing.
 */
public class BaseDialogDecoratePreviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 of the bindings array is the root, so the views with ids take slots 1 and 2;
        // that is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_preview, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivPreview;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0, the only bit
     * any method here reads.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseDialogDecoratePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BaseDialogDecoratePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivPreview = (android.widget.ImageView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id is refused with false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no variables, a set bit 0 still leaves nothing to apply; the read and reset only
        // make hasPendingBindings return false afterward.
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
    }
}
