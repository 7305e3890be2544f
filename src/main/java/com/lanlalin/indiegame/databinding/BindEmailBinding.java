/*
 * Binds the email-binding screen's views to a BindEmailViewModel and to the shared account email,
 * using the data binding runtime's dirty-flag scheme. Observable fields are registered in numbered
 * slots. onFieldChange routes each change to a handler that sets one bit in mDirtyFlags and
 * returns true, and the runtime then runs executeBindings. executeBindings takes and clears the
 * flags under the lock and re-reads only the sources whose masks match. It then writes the results
 * into the views: text-change commands, click commands, panel visibility, the send button's
 * enabled state and label, and the shown email. invalidateAll and setViewModel are the two calls
 * that force work from outside.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.bedwar.R;

public class BindEmailBinding extends EmailBindingBase {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions still get array slots. These two land at
        // indices 9 and 10, after the bound views at 0 to 8, which is why the constructor asks
        // mapBindings for an array of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView18, 9);
        sViewsWithIds.put(R.id.appCompatImageView23, 10);
    }

    // views
    @NonNull
    private final LinearLayout llContainer;
    @NonNull
    private final ConstraintLayout clEmailPanel;
    @NonNull
    private final AppCompatButton btnConfirm;
    @NonNull
    private final AppCompatButton btnCancel;
    @NonNull
    private final ConstraintLayout clPassword;
    @NonNull
    private final AppCompatTextView tvEmail;
    @NonNull
    private final AppCompatButton btnSkip;

    public BindEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot. The
        // private constructor then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BindEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (0 to 5) used by updateRegistration and
        // onFieldChange, so a new slot number requires raising it. The edit texts at indices 2 and
        // 3 and the views at 10 and 9 go to the base class, which owns etEmail and etCode.
        super(bindingComponent, root, 6
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (AppCompatImageView) bindings[10]
                , (AppCompatTextView) bindings[9]
                );
        // Clearing the tags that mapBindings used to find each view frees them for other code;
        // setRootTag then ties the root view to this binding.
        this.etEmail.setTag(null);
        this.etCode.setTag(null);
        this.llContainer = (LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.clEmailPanel = (ConstraintLayout) bindings[1];
        this.clEmailPanel.setTag(null);
        this.btnConfirm = (AppCompatButton) bindings[4];
        this.btnConfirm.setTag(null);
        this.btnCancel = (AppCompatButton) bindings[5];
        this.btnCancel.setTag(null);
        this.clPassword = (ConstraintLayout) bindings[6];
        this.clPassword.setTag(null);
        this.tvEmail = (AppCompatTextView) bindings[7];
        this.tvEmail.setTag(null);
        this.btnSkip = (AppCompatButton) bindings[8];
        this.btnSkip.setTag(null);
        setRootTag(root);
        // Starts with only the 0x40 bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x40 alone matches every mask executeBindings
                // tests (0x44, 0x7a, 0x60, 0x62, 0x68, 0x70), so exactly one full pass follows.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a field change or from a setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false and changes nothing, which
        // tells the caller the layout has no such variable.
        if (115 == variableId) {
            setViewModel((com.lanlalin.indiegame.view.fragment.bindemail.BindEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.indiegame.view.fragment.bindemail.BindEmailViewModel ViewModel) {
        // Registering the view model itself in slot 5 means its own change notifications arrive in
        // onViewModelChange and set 0x20, exactly as a new assignment does.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 reaches every branch of executeBindings that reads the view model, but not
            // tvEmail, which is guarded by 0x44.
            mDirtyFlags |= 0x20L;
        }
        // Reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: 1 is the code button text, 2 the
        // account email, 3 the send-enabled flag, 4 hasEmailBound and 5 the view model. Any other
        // slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onAccountChange((AccountCenter) object, fieldId);
            case 1 :
                return onCodeChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onEmailChange((ObservableField<String>) object, fieldId);
            case 3 :
                return onSendEnabledChange((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onLoadingChange((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onViewModelChange((com.lanlalin.indiegame.view.fragment.bindemail.BindEmailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onAccountChange(AccountCenter object, int fieldId) {
        // Each handler reacts only to field id 0; any other id returns false without setting a
        // bit, so no rebind follows. The handlers set 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 for slots
        // 0 to 5 in order.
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
    private boolean onCodeChange(ObservableField<String> object, int fieldId) {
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
    private boolean onEmailChange(ObservableField<String> object, int fieldId) {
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
    private boolean onSendEnabledChange(ObservableField<Boolean> object, int fieldId) {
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
    private boolean onLoadingChange(ObservableField<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChange(com.lanlalin.indiegame.view.fragment.bindemail.BindEmailViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change arriving during the pass
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.indiegame.view.fragment.bindemail.BindEmailViewModel viewModel = this.viewModel;
        String accountEmailGetValue;
        // 0x44 means an invalidate or a change to the account email. The email field comes from
        // AccountCenter.newInstance() rather than from the view model, so tvEmail is still bound
        // when viewModel is null.
        if ((dirtyFlags & 0x44L) != 0) {
            ObservableField<String> accountEmail = AccountCenter.newInstance().email;
            // Points slot 2 at the current email field, so its later changes set 0x4.
            updateRegistration(2, accountEmail);
            if (accountEmail != null) {
                accountEmailGetValue = accountEmail.get();
            } else {
                accountEmailGetValue = null;
            }
        } else {
            accountEmailGetValue = null;
        }
        ReplyCommand viewModelSkipCommand;
        ReplyCommand viewModelSendGoogleCodeCommand;
        ReplyCommand<String> viewModelOnEmailTextChanged;
        ReplyCommand<String> viewModelOnTextChanged;
        ReplyCommand viewModelBindCommand;
        String viewModelCodeGetValue;
        boolean viewModelSendEnabledGetValue;
        int clPasswordVisibility;
        int clEmailPanelVisibility;
        // 0x7a covers every bit that touches view-model data (0x2, 0x8, 0x10, 0x20, 0x40). When
        // none of them is set, the locals keep defaults that are never written to views, because
        // each view update below is guarded by its own mask.
        if ((dirtyFlags & 0x7aL) != 0) {
            // Commands are read only on an invalidate or a new view model. With viewModel null
            // they are all null, and the adapters below receive null commands.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelSkipCommand = viewModel.onUnbind;
                viewModelSendGoogleCodeCommand = viewModel.onSendCode;
                viewModelOnEmailTextChanged = viewModel.onEmailChange;
                viewModelOnTextChanged = viewModel.onVerifyCodeChange;
                viewModelBindCommand = viewModel.onBind;
            } else {
                viewModelOnEmailTextChanged = null;
                viewModelOnTextChanged = null;
                viewModelBindCommand = null;
                viewModelSkipCommand = null;
                viewModelSendGoogleCodeCommand = null;
            }
            // Example: a code-text change gives dirtyFlags 0x2. That fails the 0x60, 0x68 and 0x70
            // tests but passes 0x62, so only the send button's label is re-read and set.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelCode;
                if (viewModel != null) {
                    viewModelCode = viewModel.codeButtonText;
                } else {
                    viewModelCode = null;
                }
                updateRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGetValue = viewModelCode.get();
                } else {
                    viewModelCodeGetValue = null;
                }
            } else {
                viewModelCodeGetValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> viewModelSendEnabled;
                if (viewModel != null) {
                    viewModelSendEnabled = viewModel.canSendCode;
                } else {
                    viewModelSendEnabled = null;
                }
                updateRegistration(3, viewModelSendEnabled);
                // safeUnbox turns a null field or a null value into false, so with no view model
                // btnConfirm ends up disabled.
                viewModelSendEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSendEnabled != null ? viewModelSendEnabled.get() : null);
            } else {
                viewModelSendEnabledGetValue = false;
            }
            long dirtyIsBound = dirtyFlags & 0x70L;
            if (dirtyIsBound != 0) {
                ObservableField<Boolean> viewModelIsBound;
                if (viewModel != null) {
                    viewModelIsBound = viewModel.hasEmailBound;
                } else {
                    viewModelIsBound = null;
                }
                updateRegistration(4, viewModelIsBound);
                // A null view model, field or value also reads as false here, which shows
                // clEmailPanel and hides clPassword.
                boolean viewModelIsBoundGetValue = ViewDataBinding.safeUnbox(viewModelIsBound != null ? viewModelIsBound.get() : null);
                if (dirtyIsBound != 0) {
                    if (viewModelIsBoundGetValue) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                // bound: show the current email panel, hide the input panel
                clPasswordVisibility = viewModelIsBoundGetValue ? 0 : 8;
                // With hasEmailBound true, clPassword gets 0 (VISIBLE) and clEmailPanel gets 8
                // (GONE); false swaps them, so exactly one of the two panels is shown after each
                // pass.
                clEmailPanelVisibility = viewModelIsBoundGetValue ? 8 : 0;
            } else {
                clPasswordVisibility = 0;
                clEmailPanelVisibility = 0;
            }
        } else {
            clPasswordVisibility = 0;
            clEmailPanelVisibility = 0;
            viewModelOnEmailTextChanged = null;
            viewModelOnTextChanged = null;
            viewModelBindCommand = null;
            viewModelCodeGetValue = null;
            viewModelSkipCommand = null;
            viewModelSendGoogleCodeCommand = null;
            viewModelSendEnabledGetValue = false;
        }
        // Wiring by command: btnConfirm runs onSendCode, btnCancel runs onBind and btnSkip runs
        // onUnbind. etEmail forwards text changes to onEmailChange and etCode forwards them to
        // onVerifyCodeChange.
        if ((dirtyFlags & 0x60L) != 0) {
            EditTextBindingAdapters.editTextCommand(this.etEmail, null, null, viewModelOnEmailTextChanged);
            EditTextBindingAdapters.editTextCommand(this.etCode, null, null, viewModelOnTextChanged);
            ViewBindingAdapters.clickCommand(this.btnConfirm, viewModelSendGoogleCodeCommand, false);
            ViewBindingAdapters.clickCommand(this.btnCancel, viewModelBindCommand, false);
            ViewBindingAdapters.clickCommand(this.btnSkip, viewModelSkipCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.clEmailPanel.setVisibility(clEmailPanelVisibility);
            this.clPassword.setVisibility(clPasswordVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.btnConfirm.setEnabled(viewModelSendEnabledGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The send button's label comes from codeButtonText and its enabled state from
            // canSendCode, so the two refresh independently.
            TextViewBindingAdapter.setText(this.btnConfirm, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Only an invalidate or an email change rewrites tvEmail; a new view model on its own
            // leaves the shown email as it was.
            TextViewBindingAdapter.setText(this.tvEmail, accountEmailGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
