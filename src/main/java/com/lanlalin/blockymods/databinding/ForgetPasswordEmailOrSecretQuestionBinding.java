/*
 * Drives a form with three option buttons, a clickable label, a text input and two dividers from a
 * ForgetPasswordEmailOrSecretQuestionViewModel. The optionVisible flag shows or hides all three
 * buttons together. The secondaryVisible flag shows the label and input while hiding the dividers,
 * or the other way round. inputText is bound both ways: it fills the edit field, and typing writes
 * back into it through an inverse listener. Dirty bits are 0x1 for inputText, 0x2 for
 * secondaryVisible, 0x4 for the view model, 0x8 for optionVisible and 0x10 for a full refresh.
 * onFieldChange maps observable slots 0 to 3 onto those bits, and executeBindings takes and clears
 * them under the lock before it writes the views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The superclass holds the buttons, edit field, input layout, dividers and mViewModel; this class
 * adds only the container and label views.
 */
public class ForgetPasswordEmailOrSecretQuestionBinding extends ForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView label;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.get()
            //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel
            com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion.ForgetPasswordEmailOrSecretQuestionViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText
            androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.inputText;

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    viewModelInputText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so pending work is reported until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ForgetPasswordEmailOrSecretQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array; index 0 is the container and index 3 the label, and
        // the other seven entries go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ForgetPasswordEmailOrSecretQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used below: inputText, secondaryVisible, the
        // view model and optionVisible.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.inputEdit.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[3];
        this.label.setTag(null);
        this.inputLayout.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests, so a full refresh rewrites all
                // views. It is also the only bit that installs the text watcher.
                mDirtyFlags = 0x10L;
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
        // Only variable id 54 is accepted; any other id returns false.
        if (54 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion.ForgetPasswordEmailOrSecretQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion.ForgetPasswordEmailOrSecretQuestionViewModel ViewModel) {
        // Moves the slot-2 listener onto the new view model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 hits masks 0x14, 0x15, 0x16 and 0x1c, so a new view model refreshes
            // commands, text and both visibility groups, but does not re-add the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings and setViewModel: 0
        // inputText, 1 secondaryVisible, 2 view model, 3 optionVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion.ForgetPasswordEmailOrSecretQuestionViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelOptionVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSecondaryVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion.ForgetPasswordEmailOrSecretQuestionViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOptionVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOptionVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a change made during binding from
            // being lost; it sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSecondaryVisibleViewVISIBLEViewGONE = 0;
        com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion.ForgetPasswordEmailOrSecretQuestionViewModel viewModel = mViewModel;
        java.lang.String viewModelTextGet = null;
        int viewModelSecondaryVisibleViewVISIBLEViewGONE2 = 0;
        java.lang.Boolean viewModelOptionVisibleGetValue = null;
        boolean viewModelOptionVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        com.lanlalin.common.command.ReplyCommand viewModelLabelCommand = null;
        int viewModelOptionVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSecondaryVisible = null;
        java.lang.Boolean viewModelSecondaryVisibleGetValue = null;
        boolean viewModelSecondaryVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOptionVisible = null;
        com.lanlalin.common.command.ReplyCommand viewModelSecondCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelThirdCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelFirstCommand = null;

        // Mask 0x14 re-reads the four commands only for a new view model or a full refresh; the
        // command fields are not observed, so reassigning them later is not picked up on its own.
        if ((dirtyFlags & 0x14L) != 0) {



                if (viewModel != null) {
                    // read viewModel.labelCommand
                    viewModelLabelCommand = viewModel.labelCommand;
                    // read viewModel.secondCommand
                    viewModelSecondCommand = viewModel.secondCommand;
                    // read viewModel.thirdCommand
                    viewModelThirdCommand = viewModel.thirdCommand;
                    // read viewModel.firstCommand
                    viewModelFirstCommand = viewModel.firstCommand;
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {


                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelText = viewModel.inputText;
                }
                // Re-registered each pass so slot 0 follows the inputText field of the current
                // view model, or is given null when there is none.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.inputText.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {


                if (viewModel != null) {
                    // read viewModel.secondaryVisible
                    viewModelSecondaryVisible = viewModel.secondaryVisible;
                }
                // Slot 1 follows the current secondaryVisible field in the same way.
                updateRegistration(1, viewModelSecondaryVisible);


                if (viewModelSecondaryVisible != null) {
                    // read viewModel.secondaryVisible.get()
                    viewModelSecondaryVisibleGetValue = viewModelSecondaryVisible.get();
                }
                // read ViewDataBinding.safeUnbox(viewModel.secondaryVisible.get())
                viewModelSecondaryVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondaryVisibleGetValue);
            // safeUnbox maps null to false. Example: secondaryVisible true makes the label and
            // input VISIBLE and both dividers GONE, while false or null gives the reverse.
            if((dirtyFlags & 0x16L) != 0) {
                if(viewModelSecondaryVisibleGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.secondaryVisible.get()) ? View.VISIBLE : View.GONE
                viewModelSecondaryVisibleViewVISIBLEViewGONE = ((viewModelSecondaryVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.secondaryVisible.get()) ? View.GONE : View.VISIBLE
                viewModelSecondaryVisibleViewVISIBLEViewGONE2 = ((viewModelSecondaryVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1c combines the optionVisible bit 0x8 with the view-model bit 0x4 and the
        // full-refresh bit 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.optionVisible
                    viewModelOptionVisible = viewModel.optionVisible;
                }
                updateRegistration(3, viewModelOptionVisible);


                if (viewModelOptionVisible != null) {
                    // read viewModel.optionVisible.get()
                    viewModelOptionVisibleGetValue = viewModelOptionVisible.get();
                }
                // read ViewDataBinding.safeUnbox(viewModel.optionVisible.get())
                viewModelOptionVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOptionVisibleGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                // A null or false optionVisible unboxes to false and hides all three buttons with
                // GONE, so no space is kept for them.
                if(viewModelOptionVisibleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.optionVisible.get()) ? View.VISIBLE : View.GONE
                viewModelOptionVisibleViewVISIBLEViewGONE = ((viewModelOptionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // All three buttons share the single optionVisible result and are always shown or
            // hidden together.
            this.firstButton.setVisibility(viewModelOptionVisibleViewVISIBLEViewGONE);
            this.secondButton.setVisibility(viewModelOptionVisibleViewVISIBLEViewGONE);
            this.thirdButton.setVisibility(viewModelOptionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The three buttons run the first, second and third commands, and the label runs
            // labelCommand. All four are null when no view model is set.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.firstButton, viewModelFirstCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.secondButton, viewModelSecondCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.thirdButton, viewModelThirdCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.label, viewModelLabelCommand, false, 0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Writes the current inputText value into the edit field; with no view model or no
            // inputText field this value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Added only on a full refresh, so a new view model or a text change does not attach
            // the listener again. Only the inverse listener is passed; the before, on and after
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The label and input layout take the direct value and the dividers take the inverted
            // one, so exactly one of the two groups is visible at a time.
            this.label.setVisibility(viewModelSecondaryVisibleViewVISIBLEViewGONE);
            this.inputLayout.setVisibility(viewModelSecondaryVisibleViewVISIBLEViewGONE);
            this.firstDivider.setVisibility(viewModelSecondaryVisibleViewVISIBLEViewGONE2);
            this.secondDivider.setVisibility(viewModelSecondaryVisibleViewVISIBLEViewGONE2);
        }
    }
}
