/*
 * Keeps the login screen's views in step with a login view model, using a bit set of pending
 * changes. setViewModel and the per-field change handlers only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under a lock, re-reads just the
 * view-model fields whose masks match, and writes the affected views. Bit 0x800 marks a full
 * refresh and is part of every mask, so invalidateAll, which the constructor calls, makes the
 * first pass bind everything. Each observable field is registered under a slot number 0 to 10 that
 * onFieldChange maps back to its own dirty bit.
 */
package com.lanlalin.login.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.edittext.BMTextInputEditText;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.BR;
import com.lanlalin.login.R;
import com.lanlalin.login.view.activity.login.BasicLoginViewModel;
import com.lanlalin.login.view.activity.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * The layout includes no other binding layouts, so there is nothing to describe here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to indices 17 to 26 of the bindings
     * array so mapBindings can place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These five views are bound here but not exposed by the base class.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageButton btnBack;
    @NonNull
    private final TextView tvRegisterTips;
    @NonNull
    private final Group groupReturn;
    @NonNull
    private final ImageView ivAccountList;

    /**
     * Bits 0x1 to 0x400 match registration slots 0 to 10 (loading, model, guestMode, password,
     * privacy text, back arrow, privacyAgreed, passwordFieldVisible, account, register tips,
     * account list), and 0x800 means rebind all. It starts at -1 so hasPendingBindings reports
     * true before the constructor's invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.view_login_bg, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.inputNameLayout, 19);
        sViewsWithIds.put(R.id.inputName, 20);
        sViewsWithIds.put(R.id.bg_title, 21);
        sViewsWithIds.put(R.id.tv_register_center, 22);
        sViewsWithIds.put(R.id.line_left1, 23);
        sViewsWithIds.put(R.id.tv_tips_third_login1, 24);
        sViewsWithIds.put(R.id.line_right1, 25);
        sViewsWithIds.put(R.id.guideline, 26);
    }
    /**
     * 27 is the size of the bindings array: indices 0 to 26 cover every view referenced by the
     * private constructor.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Plain assignment is enough here, because 0x800 is in every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that writers use, so a change set on another thread is
     * seen.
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
     * Only the viewModel variable is known here; any other id returns false and leaves the binding
     * untouched. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if(BR.viewModel==variableId) {
            setViewModel((BasicLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new model in slot 1 before storing it, so change callbacks on the model itself
     * set bit 0x2. That bit is in every view-model mask below, so swapping models re-reads all of
     * its fields and commands.
     */
    @Override
    public void setViewModel(@Nullable BasicLoginViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings. An unknown
     * slot returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginEnabled((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((BasicLoginViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelGuestMode((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPrivacyPolicyStr((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelShowBackArrow((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsTurnstileShown((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsReturnVisible((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAccount((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelRegisterTipsString((ObservableField<CharSequence>) object, fieldId);
            case 10 :
                return onChangeViewModelOpenAccountList((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows this pattern: for example, when the loading field announces a
     * whole-value change (BR._all), bit 0x1 is set and true asks for a rebind. Any other fieldId
     * returns false and marks nothing.
     */
    private boolean onChangeViewModelLoginEnabled(ObservableField<Boolean> ViewModelLoginEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BasicLoginViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuestMode(ObservableField<Boolean> ViewModelGuestMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyPolicyStr(ObservableField<CharSequence> ViewModelPrivacyPolicyStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackArrow(ObservableField<Boolean> ViewModelShowBackArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTurnstileShown(ObservableField<Boolean> ViewModelIsTurnstileShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReturnVisible(ObservableField<Boolean> ViewModelIsReturnVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterTipsString(ObservableField<CharSequence> ViewModelRegisterTipsString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenAccountList(ObservableField<Boolean> ViewModelOpenAccountList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind pass: it snapshots the flags, recomputes values only for groups whose mask
     * is set, then writes each view under the same mask as its read. A change to one field
     * therefore rewrites only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.mViewModel;
        // The loading mask is 0x801 and leaves out the model bit 0x2, because loading is read from
        // LoginViewModel itself rather than from the current instance. Swapping models does not
        // refresh it.
        long loadingDirty = dirtyFlags & 0x801L;
        boolean loginLoading;
        String btnLoginText;
        int loadingVisibility;
        boolean btnLoginEnabled;
        if (loadingDirty != 0L) {
            // Read through the class, so it is bound even when no view model is set.
            ObservableField<Boolean> loginLoadingField = LoginViewModel.loading;
            updateRegistration(0, loginLoadingField);
            // safeUnbox turns a null field or a null value into false, so a missing loading state
            // means not loading.
            loginLoading = ViewDataBinding.safeUnbox(loginLoadingField != null ? loginLoadingField.get() : null);
            if (loadingDirty != 0L) {
                // These bits are ORed into the local copy only and never reach mDirtyFlags.
                dirtyFlags |= loginLoading ? 2228224L : 1114112L;
            }
            // While logging in, the button loses its text and the spinner is shown
            btnLoginText = loginLoading ? "" : btnLogin.getResources().getString(R.string.login_btn_login);
            loadingVisibility = loginLoading ? View.VISIBLE : View.GONE;
            // The login button is enabled exactly when not loading.
            btnLoginEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!loginLoading));
        } else {
            // Placeholders only: they reach views solely under mask 0x801, which is clear in this
            // branch.
            loginLoading = false;
            btnLoginText = null;
            loadingVisibility = 0;
            btnLoginEnabled = false;
        }
        int returnGroupVisibility;
        Drawable accountListDrawable;
        ReplyCommand viewModelEmailLoginCommand;
        ReplyCommand viewModelTurnstileLoginCommand;
        boolean passwordEnabled;
        CharSequence viewModelPrivacyPolicyStr;
        ReplyCommand<String> viewModelAccountChangedCommand;
        int turnstileVisibility;
        ReplyCommand viewModelAccountSelectCommand;
        CharSequence viewModelRegisterTipsString;
        ReplyCommand<String> viewModelPasswordChangedCommand;
        String passwordHint;
        String viewModelAccount;
        ReplyCommand viewModelFacebookLoginCommand;
        ReplyCommand viewModelCloseCommand;
        ReplyCommand viewModelLoginCommand;
        String viewModelPassword;
        ReplyCommand viewModelForgotPasswordCommand;
        ReplyCommand viewModelGoogleLoginCommand;
        int backArrowVisibility;
        ReplyCommand viewModelRegisterCommand;
        // 0xffe is every bit except 0x1, so a change to loading alone skips all of the view-model
        // reads below.
        if ((0xffeL & dirtyFlags) != 0L) {
            // Commands are re-read only when the model was swapped or everything is being rebound
            // (0x802). A null model yields null commands, which are still handed to the click and
            // text adapters.
            if ((dirtyFlags & 0x802L) != 0L && viewModel != null) {
                viewModelAccountSelectCommand = viewModel.accountSelectCommand;
                viewModelRegisterCommand = viewModel.registerCommand;
                viewModelCloseCommand = viewModel.closeCommand;
                viewModelForgotPasswordCommand = viewModel.forgotPasswordCommand;
                viewModelEmailLoginCommand = viewModel.emailLoginCommand;
                viewModelFacebookLoginCommand = viewModel.facebookLoginCommand;
                viewModelPasswordChangedCommand = viewModel.passwordInputCommand;
                viewModelAccountChangedCommand = viewModel.accountInputCommand;
                viewModelGoogleLoginCommand = viewModel.googleLoginCommand;
                viewModelLoginCommand = viewModel.loginCommand;
                viewModelTurnstileLoginCommand = viewModel.grantLoginCommand;
            } else {
                viewModelPasswordChangedCommand = null;
                viewModelTurnstileLoginCommand = null;
                viewModelAccountChangedCommand = null;
                viewModelForgotPasswordCommand = null;
                viewModelEmailLoginCommand = null;
                viewModelFacebookLoginCommand = null;
                viewModelCloseCommand = null;
                viewModelRegisterCommand = null;
                viewModelAccountSelectCommand = null;
                viewModelGoogleLoginCommand = null;
                viewModelLoginCommand = null;
            }
            // Mask 0x806 covers guestMode, model swap and full rebind. For example, a guestMode
            // change sets 0x4, and 0x4 & 0x806 is non-zero, so the hint and enabled state are
            // recomputed.
            long guestModeDirty = dirtyFlags & 0x806L;
            if (guestModeDirty != 0L) {
                ObservableField<Boolean> viewModelGuestMode;
                if (viewModel != null) {
                    viewModelGuestMode = viewModel.guestMode;
                } else {
                    viewModelGuestMode = null;
                }
                updateRegistration(2, viewModelGuestMode);
                boolean guestMode = ViewDataBinding.safeUnbox(viewModelGuestMode != null ? viewModelGuestMode.get() : null);
                if (guestModeDirty != 0L) {
                    dirtyFlags |= guestMode ? 8388608L : 4194304L;
                }
                boolean notGuestMode = !guestMode;
                // The password hint resource depends only on guest mode. With no model, guestMode
                // unboxes to false and the register hint is chosen.
                if (guestMode) {
                    passwordHint = inputPasswordEditLayout.getResources().getString(R.string.login_guest_password_tips);
                } else {
                    passwordHint = inputPasswordEditLayout.getResources().getString(R.string.login_register_password_hint);
                }
                // The password input is disabled in guest mode and enabled otherwise, including
                // when no model is set.
                passwordEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(notGuestMode));
            } else {
                passwordHint = null;
                passwordEnabled = false;
            }
            // 0x80a is 0x800 | 0x8 | 0x2: the password text is re-read on a full rebind, a
            // password field change or a model swap.
            if ((dirtyFlags & 0x80aL) != 0L) {
                ObservableField<String> passwordField;
                if (viewModel != null) {
                    passwordField = viewModel.password;
                } else {
                    passwordField = null;
                }
                updateRegistration(3, passwordField);
                if (passwordField != null) {
                    viewModelPassword = passwordField.get();
                } else {
                    viewModelPassword = null;
                }
            } else {
                viewModelPassword = null;
            }
            if ((dirtyFlags & 0x812L) != 0L) {
                ObservableField<CharSequence> privacyPolicyField;
                if (viewModel != null) {
                    privacyPolicyField = viewModel.privacyPolicyText;
                } else {
                    privacyPolicyField = null;
                }
                updateRegistration(4, privacyPolicyField);
                if (privacyPolicyField != null) {
                    viewModelPrivacyPolicyStr = privacyPolicyField.get();
                } else {
                    viewModelPrivacyPolicyStr = null;
                }
            } else {
                viewModelPrivacyPolicyStr = null;
            }
            // With no model or a null value, showBackArrow is false and the back button becomes
            // GONE.
            long backArrowDirty = dirtyFlags & 0x822L;
            if (backArrowDirty != 0L) {
                ObservableField<Boolean> showBackArrowField;
                if (viewModel != null) {
                    showBackArrowField = viewModel.backArrowVisible;
                } else {
                    showBackArrowField = null;
                }
                updateRegistration(5, showBackArrowField);
                boolean showBackArrow = ViewDataBinding.safeUnbox(showBackArrowField != null ? showBackArrowField.get() : null);
                if (backArrowDirty != 0L) {
                    dirtyFlags |= showBackArrow ? 32768L : 16384L;
                }
                if (!showBackArrow) {
                    backArrowVisibility = View.GONE;
                } else {
                    backArrowVisibility = View.VISIBLE;
                }
            } else {
                backArrowVisibility = 0;
            }
            // The ivTurnstileLogin visibility is driven by the model's privacyAgreed field. A
            // false or missing value hides the view with GONE.
            long turnstileDirty = dirtyFlags & 0x842L;
            if (turnstileDirty != 0L) {
                ObservableField<Boolean> turnstileShownField;
                if (viewModel != null) {
                    turnstileShownField = viewModel.privacyAgreed;
                } else {
                    turnstileShownField = null;
                }
                updateRegistration(6, turnstileShownField);
                boolean turnstileShown = ViewDataBinding.safeUnbox(turnstileShownField != null ? turnstileShownField.get() : null);
                if (turnstileDirty != 0L) {
                    dirtyFlags |= turnstileShown ? 8192L : 4096L;
                }
                if (!turnstileShown) {
                    turnstileVisibility = View.GONE;
                } else {
                    turnstileVisibility = View.VISIBLE;
                }
            } else {
                turnstileVisibility = 0;
            }
            // groupReturn's visibility follows passwordFieldVisible, registered in slot 7. A false
            // or missing value makes the whole group GONE.
            long returnVisibleDirty = dirtyFlags & 0x882L;
            if (returnVisibleDirty != 0L) {
                ObservableField<Boolean> returnVisibleField;
                if (viewModel != null) {
                    returnVisibleField = viewModel.passwordFieldVisible;
                } else {
                    returnVisibleField = null;
                }
                updateRegistration(7, returnVisibleField);
                boolean returnVisible = ViewDataBinding.safeUnbox(returnVisibleField != null ? returnVisibleField.get() : null);
                if (returnVisibleDirty != 0L) {
                    dirtyFlags |= returnVisible ? 524288L : 262144L;
                }
                if (!returnVisible) {
                    returnGroupVisibility = View.GONE;
                } else {
                    returnGroupVisibility = View.VISIBLE;
                }
            } else {
                returnGroupVisibility = 0;
            }
            // The account text shown in inputName comes from slot 8 and is re-read under mask
            // 0x902.
            if ((dirtyFlags & 0x902L) != 0L) {
                ObservableField<String> accountField;
                if (viewModel != null) {
                    accountField = viewModel.account;
                } else {
                    accountField = null;
                }
                updateRegistration(8, accountField);
                if (accountField != null) {
                    viewModelAccount = accountField.get();
                } else {
                    viewModelAccount = null;
                }
            } else {
                viewModelAccount = null;
            }
            if ((dirtyFlags & 0xa02L) != 0L) {
                ObservableField<CharSequence> registerTipsField;
                if (viewModel != null) {
                    registerTipsField = viewModel.registerTipsText;
                } else {
                    registerTipsField = null;
                }
                updateRegistration(9, registerTipsField);
                if (registerTipsField != null) {
                    viewModelRegisterTipsString = registerTipsField.get();
                } else {
                    viewModelRegisterTipsString = null;
                }
            } else {
                viewModelRegisterTipsString = null;
            }
            // Slot 10 controls which drawable the account-list arrow shows. getArrowDrawable
            // receives false when the field or its value is null.
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField<Boolean> openAccountListField;
                if (viewModel != null) {
                    openAccountListField = viewModel.accountListVisible;
                } else {
                    openAccountListField = null;
                }
                updateRegistration(10, openAccountListField);
                accountListDrawable = ViewReturnTextUtils.getArrowDrawable(ViewDataBinding.safeUnbox(openAccountListField != null ? openAccountListField.get() : null));
            } else {
                accountListDrawable = null;
            }
        } else {
            // Placeholders for the case where only loading changed. None of the masks that write
            // these values can be set here.
            viewModelRegisterCommand = null;
            viewModelPasswordChangedCommand = null;
            viewModelFacebookLoginCommand = null;
            viewModelEmailLoginCommand = null;
            viewModelGoogleLoginCommand = null;
            viewModelAccountChangedCommand = null;
            viewModelCloseCommand = null;
            viewModelLoginCommand = null;
            viewModelTurnstileLoginCommand = null;
            viewModelPrivacyPolicyStr = null;
            accountListDrawable = null;
            returnGroupVisibility = 0;
            viewModelRegisterTipsString = null;
            backArrowVisibility = 0;
            viewModelPassword = null;
            passwordHint = null;
            passwordEnabled = false;
            viewModelAccount = null;
            turnstileVisibility = 0;
            viewModelForgotPasswordCommand = null;
            viewModelAccountSelectCommand = null;
        }
        // Applies the loading state: while loading, the button text is empty, the button is
        // disabled, and ivAccountSelect is shown with its round animation started.
        if ((dirtyFlags & 0x801L) != 0L) {
            this.btnLogin.setEnabled(btnLoginEnabled);
            TextViewBindingAdapter.setText(this.btnLogin, btnLoginText);
            this.ivAccountSelect.setVisibility(loadingVisibility);
            ImageViewBindingAdapters.isStartRoundAnim(this.ivAccountSelect, loginLoading, 2000);
        }
        // Click and text-change commands are rebound only when the model changes or everything is
        // rebound, matching the mask the commands were read under.
        if ((dirtyFlags & 0x802L) != 0L) {
            ViewBindingAdapters.clickCommand(this.btnLogin, viewModelLoginCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivEmailLogin, viewModelEmailLoginCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivFacebookLogin, viewModelFacebookLoginCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivGoogleLogin, viewModelGoogleLoginCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivTurnstileLogin, viewModelTurnstileLoginCommand, false, 0);
            EditTextBindingAdapters.editTextCommand(this.inputName, null, null, viewModelAccountChangedCommand);
            EditTextBindingAdapters.editTextCommand(this.inputPassword, null, null, viewModelPasswordChangedCommand);
            ViewBindingAdapters.clickCommand(this.btnBack, viewModelCloseCommand, false, 0);
            // tvRegisterTips and tvRegisterCenter are given the same register command.
            ViewBindingAdapters.clickCommand(this.tvRegisterTips, viewModelRegisterCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.ivAccountList, viewModelAccountSelectCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tvForgotPassword, viewModelForgotPasswordCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.tvRegisterCenter, viewModelRegisterCommand, false, 0);
        }
        if ((dirtyFlags & 0x842L) != 0L) {
            this.ivTurnstileLogin.setVisibility(turnstileVisibility);
        }
        if ((dirtyFlags & 0x902L) != 0L) {
            TextViewBindingAdapter.setText(this.inputName, viewModelAccount);
        }
        // The enabled state and the hint are written together, because both come from the same
        // guestMode read.
        if ((dirtyFlags & 0x806L) != 0L) {
            this.inputPassword.setEnabled(passwordEnabled);
            this.inputPasswordEditLayout.setHint(passwordHint);
        }
        if ((dirtyFlags & 0x80aL) != 0L) {
            TextViewBindingAdapter.setText(this.inputPassword, viewModelPassword);
        }
        if ((dirtyFlags & 0x822L) != 0L) {
            this.btnBack.setVisibility(backArrowVisibility);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRegisterTips, viewModelRegisterTipsString);
        }
        if ((dirtyFlags & 0x882L) != 0L) {
            this.groupReturn.setVisibility(returnGroupVisibility);
        }
        // The account-list arrow drawable is written under the same 0xc02 mask as its read.
        if ((dirtyFlags & 0xc02L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAccountList, accountListDrawable);
        }
        if ((dirtyFlags & 0x812L) != 0L) {
            // tvTitleDescription shows the privacy text from slot 4, under the same 0x812 mask as
            // its read.
            TextViewBindingAdapter.setText(this.tvTitleDescription, viewModelPrivacyPolicyStr);
        }
    }

    /**
     * Receives the views found by mapBindings; each array index must match the slot given to that
     * view in the layout and in sViewsWithIds.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, 0 to 10, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 11
            , (View) bindings[21]
            , (TextView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (BMTextInputEditText) bindings[3]
            , (TextInputEditText) bindings[6]
            , (Guideline) bindings[26]
            , (TextInputLayout) bindings[20]
            , (ConstraintLayout) bindings[19]
            , (TextInputLayout) bindings[5]
            , (ImageView) bindings[8]
            , (View) bindings[23]
            , (View) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (View) bindings[17]
            );
        // The tag is cleared on each view that gets a binding.
        this.btnLogin.setTag(null);
        this.ivEmailLogin.setTag(null);
        this.ivFacebookLogin.setTag(null);
        this.ivGoogleLogin.setTag(null);
        this.ivTurnstileLogin.setTag(null);
        this.inputName.setTag(null);
        this.inputPassword.setTag(null);
        this.inputPasswordEditLayout.setTag(null);
        this.ivAccountSelect.setTag(null);
        // Root, back button, register tips, return group and account list are taken from indices
        // 0, 1, 10, 16 and 4.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnBack = (ImageButton) bindings[1];
        this.btnBack.setTag(null);
        this.tvRegisterTips = (TextView) bindings[10];
        this.tvRegisterTips.setTag(null);
        this.groupReturn = (Group) bindings[16];
        this.groupReturn.setTag(null);
        this.ivAccountList = (ImageView) bindings[4];
        this.ivAccountList.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvRegisterCenter.setTag(null);
        this.tvTitleDescription.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Schedules the first full pass: flags become 0x800, and a rebind is requested.
        invalidateAll();
    }

}
