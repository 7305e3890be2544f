/*
 * Connects a reset-password form (two password EditTexts, a hint TextView and a confirm Button
 * under a LinearLayout root) to a ResetPasswordViewModel. Text, focus and click commands are wired
 * again only when the model is replaced. The hint's text and visibility follow the model's hint
 * and enabled fields. The button is enabled only while both flagOne and passwordVisible hold true.
 * setViewModel and observable changes just set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots the bits, reads each dirty group, re-registers what it reads under
 * local ids 0 to 4, then writes the matching views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.fragment.resetpassword.ResetPasswordViewModel;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class ResetPasswordBindingImpl extends ResetPasswordBinding {

    /**
     * No included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Null because all five views are found by their binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = null;
    }
    
    /**
     * All five views are held privately here; the superclass receives none of them.
     */
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.EditText etPassword;
    @NonNull
    private final android.widget.TextView tvHint;
    @NonNull
    private final android.widget.EditText etConfirmPassword;
    @NonNull
    private final android.widget.Button btnConfirm;

    public ResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, one for each view field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable ids, 0 to 4, for flagOne, the model, passwordVisible, enabled and
        // hint.
        super(bindingComponent, root, 5
            );
        this.etPassword = (android.widget.EditText) bindings[1];
        // Clears the binding tags that mapBindings used to find the views.
        this.etPassword.setTag(null);
        this.etConfirmPassword = (android.widget.EditText) bindings[3];
        this.etConfirmPassword.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.btnConfirm = (android.widget.Button) bindings[4];
        this.btnConfirm.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[2];
        this.tvHint.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x20 and queues the first full pass.
        invalidateAll();
    }

    /**
     * Bit 0x20 belongs to no field but is contained in every mask executeBindings tests (0x3f,
     * 0x22, 0x27, 0x2a, 0x32), so it forces every group to read and write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a change has not yet reached the views.
     */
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
     * Only variable id 131 is accepted. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model under id 1 and sets bit 0x2, which every mask includes. Swapping the
     * model therefore rewires commands and refreshes the hint, the visibility and the button. Null
     * removes the registration.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.resetpassword.ResetPasswordViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    /**
     * Maps the local id an observable was registered under to its handler. A true result makes the
     * framework request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlagOne((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.resetpassword.ResetPasswordViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value notifications (field id 0) count. This pattern holds for each handler
     * below.
     */
    private boolean onChangeViewModelFlagOne(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlagOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.resetpassword.ResetPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelPasswordVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }

    /**
     * Reads happen first, into locals, then view writes, each guarded by its own mask. The button
     * state is computed from two fields read in sequence.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during this pass set new bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = this.viewModel;
        ReplyCommand<String> viewModelPasswordTextCommand = null;
        ReplyCommand<Boolean> viewModelPasswordFocusCommand = null;
        ReplyCommand viewModelConfirmCommand = null;
        ReplyCommand<String> viewModelConfirmPasswordTextCommand = null;
        boolean viewModelFlagOneGet = false;
        int viewModelEnabledGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHintGet = null;
        boolean viewModelPasswordVisibleGet = false;

        // 0x3f covers bits 0 to 5, so any field change or invalidation enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Commands depend only on model identity (0x2) or invalidation (0x20). Changes to the
            // observable fields never rewire listeners.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        viewModelPasswordTextCommand = viewModel.passwordTextCommand;
                        viewModelPasswordFocusCommand = viewModel.passwordFocusCommand;
                        viewModelConfirmCommand = viewModel.confirmCommand;
                        viewModelConfirmPasswordTextCommand = viewModel.confirmPasswordTextCommand;
                    }
            }
            // Mask 0x27 includes passwordVisible (0x4) because that field is read only after
            // flagOne. A passwordVisible change must re-read flagOne to reach the read below.
            if ((dirtyFlags & 0x27L) != 0) {

                    ObservableField<Boolean> viewModelFlagOne = null;
                    if (viewModel != null) {
                        // read viewModel.flagOne
                        viewModelFlagOne = viewModel.flagOne;
                    }
                    // Id 0 makes flagOne changes set bit 0x1.
                    updateRegistration(0, viewModelFlagOne);

                    // read viewModel.flagOne.get()
                    viewModelFlagOneGet = ViewDataBinding.safeUnbox(viewModelFlagOne != null ? viewModelFlagOne.get() : null);
                    // Bit 0x200 gates the passwordVisible read below.
                    if (viewModelFlagOneGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }
            // Mask 0x2a: enabled, the model or invalidation.
            if ((dirtyFlags & 0x2aL) != 0) {

                    ObservableField<Boolean> viewModelEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
                    updateRegistration(3, viewModelEnabled);

                    // read viewModel.enabled.get()
                    boolean viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
                    dirtyFlags |= viewModelEnabledGet ? 0x80L : 0x40L;
                    // A null field or null value unboxes to false, which hides the hint.
                    viewModelEnabledGetViewVISIBLEViewGONE = viewModelEnabledGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    ObservableField<String> viewModelHint = null;
                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    // Id 4 makes hint changes set bit 0x10.
                    updateRegistration(4, viewModelHint);

                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
        }
        // viewModel.passwordVisible is only read while viewModel.flagOne is true
        if ((dirtyFlags & 0x200L) != 0) {

                // Because of the gate above, passwordVisible is first registered on a pass where
                // flagOne is true. From then on its changes set bit 0x4.
                ObservableField<Boolean> viewModelPasswordVisible = null;
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                updateRegistration(2, viewModelPasswordVisible);

                // read viewModel.passwordVisible.get()
                viewModelPasswordVisibleGet = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.get() : null);
        }
        // Groups whose change can alter the button: flagOne, the model, passwordVisible and
        // invalidation.
        long confirmEnabledFlags = dirtyFlags & 0x27L;
        // Forces false when that group is clean or flagOne is false, so the value below is flagOne
        // AND passwordVisible. Examples: true and true enables; flagOne false with passwordVisible
        // true never sets 0x200 and disables; a null model unboxes both to false and disables.
        if (confirmEnabledFlags == 0 || !viewModelFlagOneGet) {
            viewModelPasswordVisibleGet = false;
        }
        // With no model, all four commands are null and are passed on as null.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapters.onFocusChangeCommand(this.etPassword, viewModelPasswordFocusCommand);
            // Both EditTexts get text-change commands; only etPassword also gets the focus
            // command.
            EditTextBindingAdapters.editTextCommand(this.etPassword, null, null, viewModelPasswordTextCommand);
            EditTextBindingAdapters.editTextCommand(this.etConfirmPassword, null, null, viewModelConfirmPasswordTextCommand);
            ViewBindingAdapters.clickCommand(this.btnConfirm, viewModelConfirmCommand, false, 0);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.tvHint.setVisibility(viewModelEnabledGetViewVISIBLEViewGONE);
        }
        // Null text when the hint field or its value is null.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, viewModelHintGet);
        }
        // The button is touched only when its group was dirty, so its enabled state otherwise
        // stays as the last pass left it.
        if (confirmEnabledFlags != 0) {
            this.btnConfirm.setEnabled(viewModelPasswordVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flagOne
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.passwordVisible
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): viewModel.hint
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.enabled.get() is false
        flag 7 (0x80L): viewModel.enabled.get() is true
        flag 8 (0x100L): viewModel.flagOne.get() is false
        flag 9 (0x200L): viewModel.flagOne.get() is true
    flag mapping end*/
}
