/*
 * Binds an account-safety switch to a view model's tsvEnabled observable and its toggle command.
 * setVm and the tsvEnabled change handler only set dirty bits and request a rebind.
 * executeBindings then re-reads the model, sets the switch's checked state and rewires its change
 * listener. The switch and the vm field come from the SafetySwitchItemBinding base class, and the
 * constructor ends with invalidateAll so the first pass binds both.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lanlalin.common.binding.adapter.CheckBoxBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.BR;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.safety.AccountSafetyVM;

public class FragmentAccountSafetyBinding extends SafetySwitchItemBinding  {

    /**
     * No binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a tsvEnabled change (slot 0), 0x2 a new view model, and 0x4 a full rebind. The
     * starting value of -1 reports pending bindings until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    static {
        // tv_login_verify has an id but no binding expression, so it only needs a slot (index 2)
        // in the bindings array.
        sViewsWithIds.put(R.id.tv_login_verify, 2);
    }
    /**
     * Accepts several root views. mapBindings fills a 3-slot array, and roots[0] serves as the
     * binding's root.
     */
    public FragmentAccountSafetyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Only BR.viewModel is handled, and it is routed to setVm; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setVm((AccountSafetyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the tsvEnabled field, the model object itself is not registered for change callbacks.
     * Only replacing it through this method triggers bit 0x2.
     */
    @Override
    public void setVm(@Nullable AccountSafetyVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSafetyField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-value change (BR._all); any other fieldId is ignored.
     */
    private boolean onChangeSafetyField(ObservableField<Boolean> SafetyField, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safetyField = false;
        ReplyCommand vmTsvToggleCommand = null;
        AccountSafetyVM vm = this.vm;
        ObservableField<Boolean> vmTsvEnabled = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The toggle command is fetched only when the model was swapped or a full rebind is
            // due (0x6), not when tsvEnabled alone changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm::getTsvToggleCommand()
                        vmTsvToggleCommand = vm.getTsvToggleCommand();
                    }
            }

            // tsvEnabled is re-read and re-registered in slot 0 on any dirty bit, so a new model's
            // field replaces the previous registration.
            if (vm != null) {
                // read vm.tsvEnabled
                vmTsvEnabled = vm.getTsvEnabled();
            }
            updateRegistration(0, vmTsvEnabled);


            // read vm.tsvEnabled.get(), a missing value counts as false
            safetyField = ViewDataBinding.safeUnbox(vmTsvEnabled != null ? vmTsvEnabled.get() : null);
        }
        // The checked state is applied before the listener is rewired in the same pass. A missing
        // model or value leaves the switch unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchButton, safetyField);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CheckBoxBindingAdapters.onCheckedChangeListener(this.switchButton, vmTsvToggleCommand, false);
        }
    }

    /**
     * Index 1 holds the switch and index 2 the tv_login_verify text, both passed to the base
     * class. Index 0 is the root layout.
     */
    private FragmentAccountSafetyBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1,
            (SwitchCompat) bindings[1], (TextView) bindings[2]);

        this.switchButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

}
