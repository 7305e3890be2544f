/*
 * Connects a cash-application form layout to a CashApplyViewModel. The view model's seven
 * text-change commands go to the form's EditText fields, and its submit command goes to the
 * button. Setting the view model, or a change it reports, ORs a bit into dirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the flags under the object's lock and, if either
 * bit is set, reads every command and hands each to its binding adapter. The views are looked up
 * only once, in the constructor, from the array that mapBindings fills.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class CashApplyFormBinding extends CashApplyBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings places the view with each of these ids at the given slot of the bindings array.
     * Slots 0 to 8 are taken by the root and the tagged views cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_detail, 10);
        sViewsWithIds.put(R.id.tv_first_name, 11);
        sViewsWithIds.put(R.id.tv_last_name, 12);
        sViewsWithIds.put(R.id.tv_email, 13);
        sViewsWithIds.put(R.id.tv_country, 14);
        sViewsWithIds.put(R.id.tv_city, 15);
        sViewsWithIds.put(R.id.tv_ic_bank_name, 16);
        sViewsWithIds.put(R.id.tv_ic_card, 17);
    }

    /**
     * Slot 0 of the bindings array is not passed to the superclass constructor, so this class
     * keeps its own reference to it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Bit 0x1 marks a new or changed view model and 0x2 a full invalidation. Starting at -1 sets
     * every bit, so the state counts as pending before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public CashApplyFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 8 for tagged views and 9 to 17 for the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CashApplyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable field ids this binding may register; only id 0,
        // the view model, is used. The casts pick slots in the order of the superclass
        // constructor's view parameters.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags that mapBindings read to locate these views once they are held in
        // fields.
        this.submitButton.setTag(null);
        this.amountInput.setTag(null);
        this.accountInput.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.bankInput.setTag(null);
        this.noteInput.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if no view model is ever set; every command is then bound
        // as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any earlier bits are replaced, and 0x2 alone already meets
            // the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (186 == variableId) {
            setCashApplyViewModel((com.lanlalin.blockymods.view.fragment.cashapply.CashApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCashApplyViewModel(@Nullable com.lanlalin.blockymods.view.fragment.cashapply.CashApplyViewModel CashApplyViewModel) {
        // Registers the view model under local field id 0 so its change callbacks arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, CashApplyViewModel);
        this.cashApplyViewModel = CashApplyViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormModel((com.lanlalin.blockymods.view.fragment.cashapply.CashApplyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormModel(com.lanlalin.blockymods.view.fragment.cashapply.CashApplyViewModel ViewModel, int fieldId) {
        // Only field id 0 sets 0x1 and counts as handled. Any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.cashapply.CashApplyViewModel cashApplyViewModel = this.cashApplyViewModel;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelNoteChangeCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelEmailChangeCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelNameChangeCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelAmountChangeCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelAccountChangeCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelBankChangeCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelPhoneChangeCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelSubmitCommand = null;


        // Either bit (mask 0x3) causes all eight commands to be re-read. With a null view model
        // they all stay null, and each adapter receives a null command.
        if ((dirtyFlags & 0x3L) != 0) {

            if (cashApplyViewModel != null) {
                // read cashApplyViewModel.noteChangeCommand
                viewModelNoteChangeCommand = cashApplyViewModel.noteChangeCommand;
                // read cashApplyViewModel.emailChangeCommand
                viewModelEmailChangeCommand = cashApplyViewModel.emailChangeCommand;
                // read cashApplyViewModel.nameChangeCommand
                viewModelNameChangeCommand = cashApplyViewModel.nameChangeCommand;
                // read cashApplyViewModel.amountChangeCommand
                viewModelAmountChangeCommand = cashApplyViewModel.amountChangeCommand;
                // read cashApplyViewModel.accountChangeCommand
                viewModelAccountChangeCommand = cashApplyViewModel.accountChangeCommand;
                // read cashApplyViewModel.bankChangeCommand
                viewModelBankChangeCommand = cashApplyViewModel.bankChangeCommand;
                // read cashApplyViewModel.phoneChangeCommand
                viewModelPhoneChangeCommand = cashApplyViewModel.phoneChangeCommand;
                // read cashApplyViewModel.submitCommand
                viewModelSubmitCommand = cashApplyViewModel.submitCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The last three arguments are fixed at false and 0. Each editTextCommand call passes
            // null for its two middle arguments, so only its final argument, the change command,
            // comes from the view model.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.submitButton, viewModelSubmitCommand, false, 0);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.amountInput, null, null, viewModelAmountChangeCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.accountInput, null, null, viewModelAccountChangeCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.nameInput, null, null, viewModelNameChangeCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.phoneInput, null, null, viewModelPhoneChangeCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.emailInput, null, null, viewModelEmailChangeCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.bankInput, null, null, viewModelBankChangeCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.noteInput, null, null, viewModelNoteChangeCommand);
        }
    }

    /* flag mapping
        flag 0 (0x1L): cashApplyViewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
