/*
 * Binds an EnterNewPasswordVM to a set-password form made of two password inputs, a checkbox for
 * each, a hint text and a confirm button. Three boolean observables and one string observable are
 * registered under local ids 0 to 3. A change reported under LoginCodes.CODE_ZERO sets one dirty
 * bit, while setViewModel and invalidateAll set bits that every mask contains. executeBindings
 * swaps out the flags under the lock, reads only the matching values and unboxes the booleans,
 * turning null into false. It wires the input and checkbox commands only when the view model
 * itself changes.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.view.fragment.safety.setpassword.EnterNewPasswordVM;

public class EnterNewPasswordBinding2 extends EnterNewPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so every slot in the bindings array comes from a tagged view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    public EnterNewPasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has seven slots: slot 0 is the root, and slots 1 to 6 go to the superclass
        // view fields. The local field count of 4 passed below covers ids 0 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private EnterNewPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.confirmButton.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.passwordCheckBox.setTag(null);
        this.confirmCheckBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 and is part of every mask below. For example, 0x20 & 0x31 = 0x20,
                // so the first pass after construction or after invalidateAll rebinds every view.
                mDirtyFlags = 0x20L;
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
     * Only LoginCodes.CODE_THIRD is accepted, and every other id returns false. A non-null value
     * of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (LoginCodes.CODE_THIRD == variableId) {
            setViewModel((EnterNewPasswordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnterNewPasswordVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every executeBindings mask, so a new view model re-reads every value
            // and re-registers on its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(LoginCodes.CODE_THIRD);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConfirmEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onInputChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onPasswordVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onConfirmVisibleChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onConfirmEnabledChanged(ObservableField<Boolean> viewModelSubmitEnabled, int fieldId) {
        // Only fieldId LoginCodes.CODE_ZERO counts. The four handlers set 0x1, 0x2, 0x4 and 0x8
        // respectively and otherwise return false.
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInputChanged(ObservableField<String> viewModelTitleText, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordVisibleChanged(ObservableField<Boolean> viewModelSecondVisible, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmVisibleChanged(ObservableField<Boolean> viewModelFirstVisible, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets changes that arrive during binding set bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand<String> viewModelConfirmPasswordCommand = null;
        boolean viewModelSecondVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        com.lanlalin.login.view.fragment.safety.setpassword.EnterNewPasswordVM viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFirstVisible = null;
        java.lang.Boolean viewModelFirstVisibleGet = null;
        ReplyCommand<Object> viewModelSubmitCommand = null;
        ReplyCommand<String> viewModelNewPasswordCommand = null;
        boolean viewModelFirstVisibleGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubmitEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSecondVisible = null;
        ReplyCommand<Boolean> viewModelFirstVisibilityCommand = null;
        java.lang.String viewModelTitleTextGet = null;
        ReplyCommand<Boolean> viewModelSecondVisibilityCommand = null;
        boolean viewModelSubmitEnabledGet = false;
        java.lang.Boolean viewModelSubmitEnabledGet1 = null;
        java.lang.Boolean viewModelSecondVisibleGet1 = null;

        // Mask 0x30 holds only the view-model and invalidate bits. The five commands have no
        // listener, so a field change never re-reads them.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getConfirmPasswordCommand()
                    viewModelConfirmPasswordCommand = viewModel.getConfirmPasswordCommand();
                    // read viewModel.getSubmitCommand()
                    viewModelSubmitCommand = viewModel.getSubmitCommand();
                    // read viewModel.getNewPasswordCommand()
                    viewModelNewPasswordCommand = viewModel.getNewPasswordCommand();
                    // read viewModel.getSecondVisibilityCommand()
                    viewModelSecondVisibilityCommand = viewModel.getSecondVisibilityCommand();
                    // read viewModel.getFirstVisibilityCommand()
                    viewModelFirstVisibilityCommand = viewModel.getFirstVisibilityCommand();
                }
        }
        // Suppose only submitEnabled changed, so dirty is 0x1. Then 0x1 & 0x31 is non-zero, while
        // the masks 0x30, 0x32, 0x34 and 0x38 all give zero. Only this read and the setEnabled
        // call run.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getSubmitEnabled() : null
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                // With a null view model, the null passed here drops any earlier listener under
                // local id 0.
                updateRegistration(0, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.getSubmitEnabled().get()
                    viewModelSubmitEnabledGet1 = viewModelSubmitEnabled.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSubmitEnabled().get())
                viewModelSubmitEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGet1);
        }
        // The title text is read and registered under local id 1, and it feeds only hintText.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getTitleText() : null
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateRegistration(1, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.getTitleText().get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        // The secondVisible value ends up on confirmPasswordInput, and the firstVisible value in
        // the next block ends up on passwordInput.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getSecondVisible() : null
                    viewModelSecondVisible = viewModel.getSecondVisible();
                }
                updateRegistration(2, viewModelSecondVisible);


                if (viewModelSecondVisible != null) {
                    // read viewModel.getSecondVisible().get()
                    viewModelSecondVisibleGet1 = viewModelSecondVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSecondVisible().get())
                viewModelSecondVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondVisibleGet1);
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getFirstVisible() : null
                    viewModelFirstVisible = viewModel.getFirstVisible();
                }
                updateRegistration(3, viewModelFirstVisible);


                if (viewModelFirstVisible != null) {
                    // read viewModel.getFirstVisible().get()
                    viewModelFirstVisibleGet = viewModelFirstVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getFirstVisible().get())
                viewModelFirstVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstVisibleGet);
        }
        // The unboxed value is false when the view model, the field or its value is null. The
        // button is therefore disabled until submitEnabled holds true.
        if ((dirtyFlags & 0x31L) != 0) {

            this.confirmButton.setEnabled(viewModelSubmitEnabledGet);
        }
        // passwordCheckBox is wired to the first visibility command and confirmCheckBox to the
        // second, pairing each checkbox with the input whose visibility flag it shares.
        if ((dirtyFlags & 0x30L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, viewModelSubmitCommand, false, 0);
            // Only the fourth argument of editTextCommand carries a command; the other two are
            // passed as null.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.passwordInput, null, null, viewModelNewPasswordCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.confirmPasswordInput, null, null, viewModelConfirmPasswordCommand);
            com.lanlalin.common.binding.adapter.CheckBoxBindingAdapters.onCheckedChangeListener(this.passwordCheckBox, viewModelFirstVisibilityCommand, false);
            com.lanlalin.common.binding.adapter.CheckBoxBindingAdapters.onCheckedChangeListener(this.confirmCheckBox, viewModelSecondVisibilityCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The visibility value reaches here already unboxed, so a null firstVisible shows the
            // input as not visible.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.passwordVisible(this.passwordInput, viewModelFirstVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.passwordVisible(this.confirmPasswordInput, viewModelSecondVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelTitleTextGet);
            this.hintText.setText(viewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.secondVisible
        flag 3 (0x8L): viewModel.firstVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
