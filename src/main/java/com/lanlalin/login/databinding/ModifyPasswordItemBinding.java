/*
 * Binds an AccountSafetyVM to a change-password row, so that a click on the row's root layout runs
 * the view model's change-password command. The layout has several root views, so the binding is
 * built from a view array whose first element serves as the binding root. It observes nothing: bit
 * 0x1 marks a new view model and 0x2 a full invalidation, and either one makes executeBindings
 * read the command again.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.R;

public class ModifyPasswordItemBinding extends AccountSafetyTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Three slots: 0 is the root layout, 1 the modify-password text and 2 the arrow image; the
        // two mapped views are only passed on to the base class.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tv_modify_password, 1);
        viewIdMap.put(R.id.iv_modify_arrow, 2);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModifyPasswordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, includedLayouts, viewIdMap));
    }
    private ModifyPasswordItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero observable slots, so changes inside the view model never reach onFieldChange, which
        // always returns false.
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanlalin.login.LoginCodes.CODE_THIRD == variableId) {
            setViewModel((com.lanlalin.login.view.fragment.safety.AccountSafetyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.login.view.fragment.safety.AccountSafetyVM viewModel) {
        // mViewModel is the base class field; the setter only records it and sets bit 0x1, and the
        // command is read later in executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.login.LoginCodes.CODE_THIRD);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.login.view.fragment.safety.AccountSafetyVM vm = this.mViewModel;
        com.lanlalin.common.command.ReplyCommand vmModifyPasswordCommand = null;

        // With a null view model the command stays null, and clickCommand receives null for the
        // root layout.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (vm != null) {
                        // read vm.modifyPasswordCommand
                        vmModifyPasswordCommand = vm.getChangePasswordCommand();
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, vmModifyPasswordCommand, false, 0);
        }
    }
}
