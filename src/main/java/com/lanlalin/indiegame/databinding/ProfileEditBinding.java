/*
 * Binds the registration profile dialog to a RegisterDetailDialog, whose commands wire the name
 * field, the gender radio group, the confirm button and the close button, and whose observable
 * nickName fills the name field. Observer slot 0 watches that one ObservableField and is
 * re-pointed on each pass at whatever field the dialog holds then, so a later set() on it marks
 * bit 0 through onFieldChange. Setting the dialog marks bit 1 and invalidateAll marks bit 2.
 * executeBindings uses these bits to decide which adapters to rerun, and only a full invalidation
 * recomputes the close button's visibility.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.register.RegisterDetailDialog;

public class ProfileEditBinding extends ProfileEditBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven untagged views fill slots 5 to 11 of the 12-entry array that mapBindings returns;
        // slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.constraintLayout3, 5);
        sViewsWithIds.put(R.id.dialog, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.appCompatTextView17, 8);
        sViewsWithIds.put(R.id.rbMale, 9);
        sViewsWithIds.put(R.id.rbFemale, 10);
        sViewsWithIds.put(R.id.appCompatImageView15, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatButton confirmButton;

    // State: bit 0 nickName, bit 1 viewModel, bit 2 rebind all
    private long mDirtyFlags = -1L;

    public ProfileEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, for nickName. Slots map to base fields as follows: 2 closeButton, 11
        // avatarImage, 1 nameInput, 8 hintText, 5 contentLayout, 6 formLayout (the dialog id), 3
        // genderGroup, 10 femaleRadio, 9 maleRadio, 7 saveText. Slots 0 and 4 stay in this class.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.closeButton.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.confirmButton.setTag(null);
        this.genderGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes all three masks in executeBindings and is the only bit that
                // reruns the close button visibility step.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (121 == variableId) {
            setViewModel((RegisterDetailDialog) variable);
        }
        else {
            // Only id 121 is accepted; anything else returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterDetailDialog viewModel) {
        // The dialog itself is not registered. Its nickName field is registered later, during
        // executeBindings, so the observer follows whatever field the dialog holds at bind time.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 only ever holds the nickName field registered in executeBindings, which is why
        // the cast is to ObservableField.
        return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
    }

    private boolean onChangeViewModelNickName(ObservableField<String> viewModelNickName, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(); other ids
        // return false, so no rebind is requested.
        if (fieldId == 0) {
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
            // Reading and clearing under one lock keeps a set() that lands mid-pass as fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterDetailDialog viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            // bits 0x10 / 0x8 mirror DebugFlags.DEBUG; nothing reads them afterwards
            dirtyFlags |= ViewDataBinding.safeUnbox(DebugFlags.DEBUG) ? 0x10L : 0x8L;
        }
        ReplyCommand<EditTextBindingAdapters.TextChangeDataWrapper> viewModelTextChangeCommand = null;
        java.lang.String viewModelNickNameGet = null;
        ObservableField<java.lang.String> viewModelNickName = null;
        ReplyCommand viewModelRandomNameCommand = null;
        ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> viewModelSexCommand = null;
        ReplyCommand viewModelConfirmCommand = null;
        ReplyCommand<java.lang.String> viewModelNickNameCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Commands are read only when the dialog was replaced or everything was
                // invalidated (0x6). For example, nickName.set("Ann") marks only 0x1, so this test
                // fails, the commands stay null, and the command adapters further down are
                // skipped, leaving the listeners bound earlier in place.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.textChangeCommand
                    viewModelTextChangeCommand = viewModel.textChangeCommand;
                    // read viewModel.nickNameCommand
                    viewModelNickNameCommand = viewModel.nickNameCommand;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    // read viewModel.sexCommand
                    viewModelSexCommand = viewModel.sexCommand;
                    // read viewModel.randomNameCommand
                    viewModelRandomNameCommand = viewModel.randomNameCommand;
                }

                // The nickName field is read on every pass, including a nickName-only change, so
                // the registration below always tracks the current field.
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                // Registering a different field moves the slot 0 listener to it; with a null
                // dialog, null is passed here and viewModelNickNameGet stays null.
                updateRegistration(0, viewModelNickName);

            if (viewModelNickName != null) {
                // read viewModel.nickName.get()
                viewModelNickNameGet = viewModelNickName.get();
            }
        }
        // Runs only on a full invalidation, so a new dialog alone does not recompute the close
        // button's visibility.
        if ((dirtyFlags & 0x4L) != 0) {
            // closeButton is VISIBLE when DebugFlags.DEBUG is true and INVISIBLE otherwise.
            this.closeButton.setVisibility(ViewDataBinding.safeUnbox(DebugFlags.DEBUG) ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The close button's click is bound to randomNameCommand, nameInput receives
            // textChangeCommand and nickNameCommand, and the gender group receives sexCommand with
            // a fixed last argument of 0.
            ViewBindingAdapters.clickCommand(this.closeButton, viewModelRandomNameCommand, false);
            EditTextBindingAdapters.editTextCommand(this.nameInput, null, viewModelTextChangeCommand, viewModelNickNameCommand);
            ViewBindingAdapters.clickCommand(this.confirmButton, viewModelConfirmCommand, false);
            RadioGroupBindingAdapters.onCheckedChangeListener(this.genderGroup, viewModelSexCommand, 0);
        }
        // Any of the three bits pushes the current nickName value into nameInput; the value is
        // null when the dialog or its field is null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNickNameGet);
        }
    }
}
