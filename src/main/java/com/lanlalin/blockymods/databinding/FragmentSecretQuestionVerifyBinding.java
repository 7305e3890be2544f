/*
 * Binds a secret question verification screen to a SecretQuestionViewModel. The binding watches
 * the view model and four of its observable fields, questionText, hintVisible, hintText and
 * buttonEnabled, under local ids 4 and 0–3. Each change ORs one bit into mDirtyFlags: 0x1
 * questionText, 0x2 hintVisible, 0x4 hintText, 0x8 buttonEnabled, 0x10 view model and 0x20 full
 * invalidation. A rebind is then scheduled. executeBindings takes and clears the bits and updates
 * only the views whose mask has a set bit; each mask includes 0x20, and all but the emoji one
 * include 0x10. Two panels share the screen: the answer panel shows while hintVisible is false,
 * the hint panel while it is true.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSecretQuestionVerifyBinding extends SecretQuestionVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by ID alone; all 9 slots are filled by tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutContainer;
    @NonNull
    private final android.widget.LinearLayout layoutAnswer;
    @NonNull
    private final android.widget.TextView textQuestion;
    @NonNull
    private final android.widget.EditText editAnswer;
    @NonNull
    private final android.widget.Button buttonSubmit;
    @NonNull
    private final android.widget.LinearLayout layoutHint;
    @NonNull
    private final android.widget.TextView textHint;
    @NonNull
    private final android.widget.Button buttonNext;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSecretQuestionVerifyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSecretQuestionVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids, 0–4. The superclass answerEdit comes from slot
        // 7, and this class takes slots 0–6 and 8.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[7]
            );
        this.answerEdit.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.layoutAnswer = (android.widget.LinearLayout) bindings[1];
        this.layoutAnswer.setTag(null);
        this.textQuestion = (android.widget.TextView) bindings[2];
        this.textQuestion.setTag(null);
        this.editAnswer = (android.widget.EditText) bindings[3];
        this.editAnswer.setTag(null);
        this.buttonSubmit = (android.widget.Button) bindings[4];
        this.buttonSubmit.setTag(null);
        this.layoutHint = (android.widget.LinearLayout) bindings[5];
        this.layoutHint.setTag(null);
        this.textHint = (android.widget.TextView) bindings[6];
        this.textHint.setTag(null);
        this.buttonNext = (android.widget.Button) bindings[8];
        this.buttonNext.setTag(null);
        setRootTag(root);
        // The field starts with every bit set and this replaces it with 0x20. That bit is what
        // installs the emoji filters on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings, so this one bit makes the
                // next pass rewrite every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 145 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false.
        if (145 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.secretquestionverify.SecretQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.secretquestionverify.SecretQuestionViewModel ViewModel) {
        // Registers under local id 4, the id onFieldChange routes to onChangeViewModel, so
        // replacing the model and notifying on it both set 0x10.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: ids 0–3 are registered in executeBindings
        // for the four fields, and id 4 in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHintVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.secretquestionverify.SecretQuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestionText(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionText, int fieldId) {
        // Only fieldId 0, a change of the whole field, sets a bit; the same rule holds in the
        // handlers below, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.secretquestionverify.SecretQuestionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means updates arriving mid-pass set new
            // bits and schedule a further pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionTextGet = null;
        boolean viewModelHintVisibleGet = false;
        int viewModelHintVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionText = null;
        boolean viewModelButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonEnabled = null;
        com.lanlalin.blockymods.view.fragment.secretquestionverify.SecretQuestionViewModel viewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHintVisible = null;
        int viewModelHintVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelHintTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelAnswerInputCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelNextCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelSubmitCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> viewModelAnswerEditCommand = null;

        // 0x3f spans bits 0x1 through 0x20, so any pending bit reads the current view model.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read viewModel
                viewModel = this.viewModel;

                // The four commands are plain fields, not observables, so they are re-read only
                // when the view model is replaced or everything is invalidated (0x30).
                if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read the commands of viewModel
                    viewModelAnswerInputCommand = viewModel.answerInputCommand;
                    viewModelNextCommand = viewModel.nextCommand;
                    viewModelSubmitCommand = viewModel.submitCommand;
                    viewModelAnswerEditCommand = viewModel.answerEditCommand;
                }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.questionText
                    viewModelQuestionText = viewModel.questionText;
                }
                // Registration is repeated on each pass so id 0 follows the question field of the
                // view model now stored.
                updateRegistration(0, viewModelQuestionText);


                if (viewModelQuestionText != null) {
                    // read viewModel.questionText.get()
                    viewModelQuestionTextGet = viewModelQuestionText.get();
                }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintVisible
                    viewModelHintVisible = viewModel.hintVisible;
                }
                updateRegistration(1, viewModelHintVisible);


                // A null value unboxes to false. With no view model, the hint panel is therefore
                // hidden and the answer panel shown.
                if (viewModelHintVisible != null) {
                    // read viewModel.hintVisible.get()
                    viewModelHintVisibleGet = ViewDataBinding.safeUnbox(viewModelHintVisible.get());
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelHintVisibleGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModelHintVisibleViewVISIBLEViewGONE
                    viewModelHintVisibleViewVISIBLEViewGONE = ((viewModelHintVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelHintVisibleViewGONEViewVISIBLE
                    viewModelHintVisibleViewGONEViewVISIBLE = ((viewModelHintVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.hintText;
                }
                updateRegistration(2, viewModelHintText);


                if (viewModelHintText != null) {
                    // read viewModel.hintText.get()
                    viewModelHintTextGet = viewModelHintText.get();
                }
                }
                // A missing view model or a null value gives false here, which disables both
                // buttons below.
                if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.buttonEnabled;
                }
                // Registers buttonEnabled under id 3 so its changes set bit 0x8 through
                // onChangeViewModelButtonEnabled.
                updateRegistration(3, viewModelButtonEnabled);


                if (viewModelButtonEnabled != null) {
                    // read viewModel.buttonEnabled.get()
                    viewModelButtonEnabledGet = ViewDataBinding.safeUnbox(viewModelButtonEnabled.get());
                }
                }
        }
        // Bit 0x20 is set only by invalidateAll, so these filters are applied on a full rebind and
        // not on field or view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // emoji are filtered out of both answer fields
            com.lanlalin.blockymods.binding.adapter.SecretQuestionEditTextBindAdapter.setEmojiFilter(this.answerEdit, true);
            com.lanlalin.blockymods.binding.adapter.SecretQuestionEditTextBindAdapter.setEmojiFilter(this.editAnswer, true);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Refreshed only when the view model is replaced or on full invalidation; each answer
            // field gets its own text command, and a null view model passes null commands.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.answerEdit, null, null, viewModelAnswerEditCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.editAnswer, null, null, viewModelAnswerInputCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.buttonSubmit, viewModelSubmitCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.buttonNext, viewModelNextCommand, false, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The two values are always opposite. Example: hintVisible true gives layoutAnswer
            // GONE and layoutHint VISIBLE; false gives the reverse, so exactly one panel shows.
            this.layoutAnswer.setVisibility(viewModelHintVisibleViewGONEViewVISIBLE);
            this.layoutHint.setVisibility(viewModelHintVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The question text updates for questionText, view model or full invalidation bits
            // (0x31).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuestion, viewModelQuestionTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Both buttons share one enabled state, taken from buttonEnabled.
            this.buttonSubmit.setEnabled(viewModelButtonEnabledGet);
            this.buttonNext.setEnabled(viewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The hint text updates for hintText, view model or full invalidation bits (0x34).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHint, viewModelHintTextGet);
        }
    }
}
