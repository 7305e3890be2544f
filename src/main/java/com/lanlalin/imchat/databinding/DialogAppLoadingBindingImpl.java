/*
 * Maps the layout's views into slots, hands slot 1 to the base class as ivLoading and keeps one
 * dirty bit. setVariable refuses every id and executeBindings only clears the flags, so nothing on
 * screen changes through this binding.
 */
package com.lanlalin.imchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.imchat.BR;
import com.lanlalin.imchat.R;

/**
 * Binds nothing: the code that shows it looks its views up itself.
 */
public class DialogAppLoadingBindingImpl extends DialogAppLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts ivLoading in slot 1 of the array mapBindings fills; slot 0 is the root.
        sViewsWithIds.put(R.id.ivLoading, 1);
    }
    @NonNull
    private final View rootView;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to the one bit this
     * binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAppLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root and ivLoading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogAppLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]);
        this.rootView = (View) bindings[0];
        // Clears the tag the root carried for mapBindings, and setRootTag then ties this binding
        // to the root view.
        this.rootView.setTag(null);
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
        // Returns false for every id, so a caller setting a variable through this binding learns
        // it was not taken.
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
        // The flags are read and cleared under the lock, so a rebind requested meanwhile sets the
        // bit again for the next pass.
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
    }
}
