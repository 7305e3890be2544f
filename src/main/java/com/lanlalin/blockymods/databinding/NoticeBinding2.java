/*
 * Binds a ConstraintLayout root to a notice view model through a one-slot array whose only entry
 * is the root. setViewModel only stores the model in the superclass field: it does not register
 * the model, set a dirty bit or request a rebind. onFieldChange maps slot 0 to the model and sets
 * bit 0x1 on a change to all its properties. executeBindings only zeroes the dirty flags and
 * writes nothing to any view, so the model reaches no view in this class.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.view.fragment.notice.NoticeViewModel;

public class NoticeBinding2 extends NoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 tracks the model and 0x2 a full rebind; the constructor's invalidateAll call
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public NoticeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-element array whose slot 0 is the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private NoticeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true until the next executeBindings
                // call clears it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the only variable id handled; any other id returns false without storing anything.
        if (96 == variableId) {
            setViewModel((NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoticeViewModel ViewModel) {
        // Nothing here calls updateRegistration, so onFieldChange only runs for slot 0 if the
        // model is registered somewhere else.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NoticeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NoticeViewModel ViewModel, int fieldId) {
        // Only BR._all dirties bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions to apply, a pass only clears the flags, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
