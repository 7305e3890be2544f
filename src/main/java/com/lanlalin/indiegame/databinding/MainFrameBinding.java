/*
 * Binds a layout whose only mapped view is a FrameLayout, which is handed to MainActivityBinding
 * as its container. A MainViewModel is accepted under variable id 144 and stored in the inherited
 * field. setMainViewModel sets no dirty bit, registers nothing and requests no rebind, and
 * executeBindings only takes and clears the bits, so no view is written from the model here.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.indiegame.view.activity.main.MainViewModel;

public class MainFrameBinding extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 comes from a change notice on observed slot 0, and bit 0x2 comes from invalidateAll.
     * The initial -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MainFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MainFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]
        );
        // The container's tag is cleared once mapBindings has located the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (144 == variableId) {
            setMainViewModel((com.lanlalin.indiegame.view.activity.main.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((MainViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 on slot 0 sets bit 0x1 and returns true. Nothing in this class registers slot 0,
     * so this path runs only if the model is registered elsewhere.
     */
    private boolean onViewModelChanged(MainViewModel oldModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits makes hasPendingBindings return false after each pass, even though
            // no view is updated.
            mDirtyFlags = 0;
        }
    }
}
