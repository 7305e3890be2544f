/*
 * Binds a layout whose only tracked view is its root ConstraintLayout and which binds no
 * expressions. The view model arrives through setVariable under LoginCodes.CODE_THIRD and is only
 * stored: no dirty bit is set and executeBindings never reads it. With a local field count of 0
 * nothing is ever registered, so onFieldChange always returns false.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.LoginCodes;

public class ThirdProxyBinding2 extends ThirdProxyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ThirdProxyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills one slot, the root, and there are no id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private ThirdProxyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. hasPendingBindings reports true from
                // construction until executeBindings clears it.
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

    /**
     * Any id other than LoginCodes.CODE_THIRD returns false. A non-null value of another type
     * fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (LoginCodes.CODE_THIRD == variableId) {
            setThirdProxyVM((com.lanlalin.login.view.activity.login.ThirdProxyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThirdProxyVM(@Nullable com.lanlalin.login.view.activity.login.ThirdProxyViewModel ThirdProxyVM) {
        // This only stores the reference; no flag is set and no rebind is requested.
        this.thirdProxyVM = ThirdProxyVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
