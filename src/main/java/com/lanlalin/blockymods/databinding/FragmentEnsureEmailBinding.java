/*
 * Binds the email-confirmation form to an EnsureEmailViewModel in both directions. titleField and
 * codeText flow from the view model into a TextView and the codeInput EditText, and text typed
 * into codeInput is written back into viewModel.codeText by an inverse listener. Changes set bits
 * in mDirtyFlags through onFieldChange, and executeBindings clears them under a lock and refreshes
 * only the matching views. The submit button stays disabled while the code text is null or has no
 * characters, and runs submitCommand when clicked.
 */
package com.lanlalin.blockymods.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.fragment.ensureemail.EnsureEmailViewModel;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class FragmentEnsureEmailBinding extends EnsureEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the root layout, the title TextView and the submit button, kept as fields because
     * the base class exposes only codeInput.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button submitButton;
    /**
     * Bits are 0x1 view model, 0x2 titleField, 0x4 codeText and 0x8 full rebind. It starts at -1
     * so every bit is set before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentEnsureEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEnsureEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange. Index 2 of
        // the mapped array is codeInput.
        super(bindingComponent, root, 3
            , (EditText) bindings[2]
            );
        this.codeInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask executeBindings tests (0xf, 0x9, 0xb, 0xd and
                // 0x8), so on its own it forces a full pass, including installing the text
                // watcher.
                mDirtyFlags = 0x8L;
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
        // Only variable id 186 is handled; any other id returns false.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.ensureemail.EnsureEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.ensureemail.EnsureEmailViewModel ViewModel) {
        // Slot 0 watches the view model object, so its own whole-object notifications also set
        // 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model, slot 1 titleField and slot 2 codeText, as registered in
        // executeBindings. The handler for slot 2 sets 0x4, the codeText bit.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.lanlalin.blockymods.view.fragment.ensureemail.EnsureEmailViewModel) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEmailAddressChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value notification, sets a bit; any other property id returns
     * false.
     */
    private boolean onViewModelChanged(com.lanlalin.blockymods.view.fragment.ensureemail.EnsureEmailViewModel AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<java.lang.String> AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailAddressChanged(ObservableField<java.lang.String> AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass is kept for the
        // next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnsureEmailViewModel viewModel = mViewModel;
        ReplyCommand viewModelSubmitCommand = null;
        java.lang.String titleFieldGet = null;
        java.lang.String viewModelCodeTextGet = null;
        boolean codeTextGetBoolean = false;

        // 0xf covers every bit, and the inner masks split it: 0x9 is view model or full rebind,
        // 0xb adds titleField, and 0xd adds codeText. Example: typing a character sets only 0x4,
        // so only the 0xd branch runs and the title and click command are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                // read viewModel.submitCommand
                viewModelSubmitCommand = viewModel.submitCommand;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<java.lang.String> viewModelTitleField = null;
                if (viewModel != null) {
                    // read viewModel.titleField
                    viewModelTitleField = viewModel.titleField;
                }
                // Re-registering slot 1 moves the listener to the current view model's titleField,
                // or drops it when there is none.
                updateRegistration(1, viewModelTitleField);

                if (viewModelTitleField != null) {
                    // read viewModel.titleField.get()
                    titleFieldGet = viewModelTitleField.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> viewModelCodeText = null;
                if (viewModel != null) {
                    // read viewModel.codeText
                    viewModelCodeText = viewModel.codeText;
                }
                updateRegistration(2, viewModelCodeText);

                // TextUtils.isEmpty is true both for null and for text of length zero, so a
                // missing view model, field or value leaves submit disabled.
                if (viewModelCodeText != null) {
                    // read viewModel.codeText.get()
                    viewModelCodeTextGet = viewModelCodeText.get();
                }

                // read !(android.text.TextUtils.isEmpty(viewModel.codeText.get()))
                codeTextGetBoolean = !(TextUtils.isEmpty(viewModelCodeTextGet));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This also runs after the inverse listener writes the typed text, because that write
            // notifies slot 2 and sets 0x4. The button's enabled state therefore follows each
            // edit.
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeTextGet);
            this.submitButton.setEnabled(codeTextGetBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed only on a full rebind, so one listener stays attached
            // through all later passes.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleFieldGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The submit command is rebound only when the view model changes or on a full rebind.
            ViewBindingAdapters.clickCommand(this.submitButton, viewModelSubmitCommand, false, 0);
        }
    }
    /**
     * On every edit of codeInput, this listener reads the text and sets it into
     * viewModel.codeText. If there is no view model or no codeText field, the edit is simply not
     * stored.
     */
    private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeText.get()
            //         is viewModel.codeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            // viewModel
            EnsureEmailViewModel viewModel = mViewModel;
            // viewModel.codeText
            ObservableField<java.lang.String> viewModelCodeText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeText != null
            boolean viewModelCodeTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCodeText = viewModel.codeText;

                viewModelCodeTextJavaLangObjectNull = (viewModelCodeText) != (null);
                if (viewModelCodeTextJavaLangObjectNull) {
                    viewModelCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
