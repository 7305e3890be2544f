/*
 * Binds one register-list row to a RegItemViewModel: the icon image and the name text come from
 * the view model's item, and a click on the row runs its click command. The view model itself is
 * observable and registered in slot 0, so property changes on it mark parts of the row dirty
 * without replacing it. Bit 0x1 marks a new view model or a CODE_ZERO change, 0x2 a CODE_FIRST
 * change and 0x4 a full invalidation.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.R;

public class RegisterItemBinding extends RegisterItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts viewIdMap;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap2;

    static {
        viewIdMap = null;
        viewIdMap2 = new android.util.SparseIntArray();
        // The arrow image has no binding expression; its id places it at slot 3, after root 0,
        // icon 1 and name 2.
        viewIdMap2.put(R.id.iv_arrow, 3);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView tvName;

    public RegisterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIdMap, viewIdMap2));
    }
    private RegisterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which holds the view model.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                );
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
            setVm((com.lanlalin.login.view.fragment.register.RegItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanlalin.login.view.fragment.register.RegItemViewModel VM) {
        // updateRegistration runs before the field is replaced, so the listener moves from the old
        // view model to the new one; a null argument only removes it.
        updateRegistration(0, VM);
        this.vm = VM;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.login.LoginCodes.CODE_THIRD);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.lanlalin.login.view.fragment.register.RegItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Both handled property ids return true, so the base class schedules a rebind; any other id is
     * ignored.
     */
    private boolean onItemFieldChanged(com.lanlalin.login.view.fragment.register.RegItemViewModel Item, int fieldId) {
        if (fieldId == com.lanlalin.login.LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.lanlalin.login.LoginCodes.CODE_FIRST) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemIcon = 0;
        com.lanlalin.login.entity.RegItem item = null;
        com.lanlalin.login.view.fragment.register.RegItemViewModel vm = this.vm;
        int itemName = 0;
        com.lanlalin.common.command.ReplyCommand vmClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The click command is read only for bits 0x1 or 0x4. A CODE_FIRST change (0x2)
                // skips it, and the click block below is skipped too, because 0x2 & 0x5 is 0.
                if ((dirtyFlags & 0x5L) != 0) {

                        // read vm.clickCommand
                        vmClickCommand = (((dirtyFlags & 0x5L) != 0) && vm != null) ? vm.getClickCommand() : null;
                }

                    if (vm != null) {
                        // read vm.item
                        item = vm.getItem();
                    }


                    // With a null view model or item, the icon and the name stay 0, and those
                    // zeros are what the views receive.
                    if (item != null) {
                        // read vm.item.getIcon()
                        itemIcon = item.getIcon();
                        // read vm.item.getName()
                        itemName = item.getName();
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon is passed to loadImage as an int together with fixed remaining arguments;
            // the name is also an int, so setText treats it as a string resource id.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivIcon, itemIcon, null, 0, 0, false, false, false, false, 0.0F, false, null);
            this.tvName.setText(itemName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, vmClickCommand, false, 0);
        }
    }
}
