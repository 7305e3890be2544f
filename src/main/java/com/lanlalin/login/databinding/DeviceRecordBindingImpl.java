/*
 * Binds a device-record layout whose only bound work is styling its RecyclerView. The
 * constructor's invalidateAll sets bit 0x2, and executeBindings then applies an item decoration
 * coloured with R.color.borderLineColor. Only bit 0x2 reaches that call. The stored view model is
 * never read during a pass, so the decoration is reapplied only when invalidateAll runs again.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;

public class DeviceRecordBindingImpl extends DeviceRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The flags start with every bit set; the constructor's invalidateAll replaces that with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public DeviceRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DeviceRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observer slot, slot 0 in onFieldChange. The RecyclerView is bindings[1],
        // and bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 1,
            (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id other than LoginCodes.CODE_THIRD is ignored and reported with false.
        if (LoginCodes.CODE_THIRD == variableId) {
            setViewModel((com.lanlalin.login.view.fragment.devicerecord.DeviceRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.login.view.fragment.devicerecord.DeviceRecordViewModel ViewModel) {
        // The model is only stored here: no registration, dirty bit or rebind follows, and
        // executeBindings does not read it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.login.view.fragment.devicerecord.DeviceRecordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * This sets bit 0x1, which no mask in executeBindings tests, so such a change does not alter
     * the views.
     */
    private boolean onChangeViewModel(com.lanlalin.login.view.fragment.devicerecord.DeviceRecordViewModel ViewModelObj, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recyclerViewItemDecorationLineColorRes = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            recyclerViewItemDecorationLineColorRes = R.color.borderLineColor;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on a full pass; the arguments after the colour resource are fixed
            // literals.
            RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, recyclerViewItemDecorationLineColorRes, 1, 0, 0);
        }
    }
}
