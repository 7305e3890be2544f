/*
 * Backs the account-and-password step of registration. Data binding calls the ReplyCommands as the
 * user types; each change is written into one SetPasswordForm and run again through
 * RegisterManager.validateForm. The validation callbacks set helper texts on the bound input
 * layouts and update passwordValid and confirmPasswordValid. The next button, or the done action
 * on inputPassword, needs the agreement checkbox, a full validation and a server account check
 * before the form goes out on "token.do.next.step". RegisterViewModel picks it up there and opens
 * the set-password route. The checkbox and the editor action are wired on the binding in the
 * constructor.
 */
package com.lanlalin.login.view.fragment.step;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.SetPasswordForm;
import com.lanlalin.center.web.LoginTempApi;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.FragmentStepBinding;
import com.lanlalin.login.view.dialog.ProtocolDialog;
import com.lanlalin.login.view.fragment.account.AccountHelper;

public class SetPasswordViewModel extends ViewModel {

    /**
     * The one form shared by every change handler; the same object is sent on
     * "token.do.next.step", so later edits also change what receivers hold.
     */
    private SetPasswordForm form;
    private Activity activity;

    private FragmentStepBinding binding;

    /**
     * Starts true and changes only through the cbProtocol listener; checkAccount refuses to
     * continue while it is false.
     */
    public ObservableField<Boolean> agreeChecked = new ObservableField<>(true);

    public ReplyCommand onNextClick = new ReplyCommand(this::checkAccount);
    public ReplyCommand onDialogClick = new ReplyCommand(this::showDialog);
    public ReplyCommand<String> onPasswordChange = new ReplyCommand<String>((pwd)-> setPassword(pwd));
    public ReplyCommand<String> onConfirmPasswordChange = new ReplyCommand<String>((confPwd)-> onConfirmPasswordChanged(confPwd));
    public ObservableField<String> accountError = new ObservableField<>("");
    public ReplyCommand<String> onAccountChange = new ReplyCommand<String>((account)-> onAccountChanged(account));
    public ObservableField<String> passwordHint = new ObservableField<>("");
    /**
     * These two flags are set only by the password and confirmation handlers below; the account
     * handler leaves them alone.
     */
    public ObservableField<Boolean> passwordValid = new ObservableField<>(false);
    public ObservableField<Boolean> confirmPasswordValid = new ObservableField<>(false);
    public ReplyCommand<Boolean> onPasswordVisibleChange = new ReplyCommand<Boolean>((visible) -> updatePasswordHint(visible));

    public SetPasswordViewModel(Activity activity, FragmentStepBinding binding) {
        this.activity = activity;
        this.binding = binding;
        form = new SetPasswordForm();
        // These listeners are attached to the views directly rather than through data binding, so
        // they exist from construction.
        binding.cbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreeChanged(buttonView, isChecked));
        binding.inputPassword.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * Runs in order: agreement, a blocked-account check, local validation, then the server account
     * check; each failure stops the chain.
     */
    private void checkAccount() {
        if(!agreeChecked.get()){
            AppToastUtils.showLongPositiveTipToast(activity, R.string.login_agree_tips);
            return;
        }
        // The current helper text doubles as state: while it equals the base_set_account_exits
        // string set by the account check below, clicks do nothing until the text is replaced.
        if (binding.inputAccountLayout.getHelperText() != null &&
                binding.inputAccountLayout.getHelperText().equals(activity.getString(R.string.base_set_account_exits))) {
            return;
        }

        RegisterManager registerManager = new RegisterManager();

        registerManager.validateForm(activity, form, new RegisterManager.ValidationCallback() {

            @Override
            public void onPasswordError(String tips) {
                // Context.getColorStateList(int) exists only from API 23 (M); on older devices
                // only the text changes and the default colour stays.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    binding.inputPassword1Layout.setHelperTextColor(activity.getColorStateList(R.color.login_tips_color_1));
                }
                binding.inputPassword1Layout.setHelperText(tips);
            }

            @Override
            public void onAccountError(String tips) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    binding.inputAccountLayout.setHelperTextColor(activity.getColorStateList(R.color.login_tips_color_1));
                }
                binding.inputAccountLayout.setHelperText(tips);
            }

            @Override
            public void onSuccess() {
                // Going by the branches, only a true result lets the form move on; false shows the
                // base_set_account_exits text, which then blocks further clicks through the check
                // above.
                LoginTempApi.accountCheck(activity, form.getAccount(), 0L, "2", new OnResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isExist) {
                        if (!isExist) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                binding.inputAccountLayout.setHelperTextColor(activity.getColorStateList(R.color.login_tips_color_1));
                            }
                            binding.inputAccountLayout.setHelperText(activity.getString(R.string.base_set_account_exits));
                        } else {
                            // The keyboard is hidden and the form is sent before the three helper
                            // texts are cleared.
                            hideKeyboard();
                            Messenger.getDefault().send(form, "token.do.next.step");
                            binding.inputPasswordLayout.setHelperText("");
                            binding.inputPassword1Layout.setHelperText("");
                            binding.inputAccountLayout.setHelperText("");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Codes 1013 and 7020 show the invalid-account text; any other error
                        // clears the account helper so no stale message remains.
                        if (code == 1013 || code == 7020) {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                binding.inputAccountLayout.setHelperTextColor(activity.getColorStateList(R.color.login_tips_color_1));
                            }
                            binding.inputAccountLayout.setHelperText(activity.getString(R.string.base_set_account_error));
                        } else {
                            binding.inputAccountLayout.setHelperText("");
                        }
                    }

                    @Override
                    public void onServerError(int code) {
                        // Server failures only clear the helper and log the code; the user is not
                        // told, and the form is not sent.
                        binding.inputAccountLayout.setHelperText("");
                        Log.e("error", "code :" + code);
                    }
                });
            }

            @Override
            public void onConfirmPasswordError(String tips) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    binding.inputPasswordLayout.setHelperTextColor(activity.getColorStateList(R.color.login_tips_color_1));
                }
                binding.inputPasswordLayout.setHelperText(tips);
            }
        });
    }


    /**
     * Validates the whole form. An account failure can only be reached after every password check
     * has passed, so in this handler it counts as a valid password.
     */
    private void setPassword(String password) {
        form.setPassword(password);
        RegisterManager registerManager = new RegisterManager();
        registerManager.validateForm(activity, form, new RegisterManager.ValidationCallback() {

            @Override
            public void onPasswordError(String tips) {
                // A mismatch means the password itself passed, so its own helper is cleared and
                // the message moves to the confirmation field.
                binding.inputPasswordLayout.setHelperText("");
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    binding.inputPassword1Layout.setHelperTextColor(activity.getColorStateList(R.color.login_tips_color_1));
                }
                binding.inputPassword1Layout.setHelperText(tips);
                confirmPasswordValid.set(false);
            }

            @Override
            public void onAccountError(String tips) {
                binding.inputPasswordLayout.setHelperText("");
                passwordValid.set(true);
                confirmPasswordValid.set(true);
            }

            @Override
            public void onSuccess() {
                binding.inputPasswordLayout.setHelperText("");
                binding.inputPassword1Layout.setHelperText("");
                passwordValid.set(true);
                confirmPasswordValid.set(true);
            }

            // A failure of the password itself clears passwordValid but leaves
            // confirmPasswordValid as it was.
            @Override
            public void onConfirmPasswordError(String tips) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    binding.inputPasswordLayout.setHelperTextColor(activity.getColorStateList(R.color.login_tips_color_1));
                }
                binding.inputPasswordLayout.setHelperText(tips);
                passwordValid.set(false);
            }
        });
    }

    private void showDialog(){
        ProtocolDialog dialog = new ProtocolDialog(activity);
        dialog.show();
    }

    /**
     * 更新输入密码的提示
     */
    private void updatePasswordHint(Boolean visible) {
        // true shows the letter-rule hint; false sets an empty string, which hides it.
        passwordHint.set(visible ? activity.getApplication().getApplicationContext().getString(R.string.login_enter_password_with_letter) : "");
    }

    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        agreeChecked.set(isChecked);
    }

    /**
     * Returning false leaves the event unconsumed, so the IME's default handling of the action
     * still runs after checkAccount.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event){
        if(actionId == EditorInfo.IME_ACTION_DONE){
            checkAccount();
        }
        return false;
    }

    /**
     * The account is not passed through validateForm here; AccountHelper checks it and writes any
     * message to inputAccountLayout.
     */
    private void onAccountChanged(String account) {
        form.setAccount(account);
        AccountHelper.validateAccount(activity, account, binding.inputAccountLayout);
    }

    /**
     * Same pattern as setPassword, but for the confirmation field. A failure of the password
     * itself only clears passwordValid and leaves the helper texts to the password handler, and an
     * account failure clears only the confirmation helper.
     */
    private void onConfirmPasswordChanged(String confirmPassword) {
        form.setConfirmPassword(confirmPassword);
        RegisterManager registerManager = new RegisterManager();
        registerManager.validateForm(activity, form, new RegisterManager.ValidationCallback() {

            @Override
            public void onPasswordError(String tips) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    binding.inputPassword1Layout.setHelperTextColor(activity.getColorStateList(R.color.login_tips_color_1));
                }
                binding.inputPassword1Layout.setHelperText(tips);
                confirmPasswordValid.set(false);
            }

            @Override
            public void onAccountError(String tips) {
                binding.inputPassword1Layout.setHelperText("");
                passwordValid.set(true);
                confirmPasswordValid.set(true);
            }

            @Override
            public void onSuccess() {
                binding.inputPasswordLayout.setHelperText("");
                binding.inputPassword1Layout.setHelperText("");
                passwordValid.set(true);
                confirmPasswordValid.set(true);
            }

            @Override
            public void onConfirmPasswordError(String tips) {
                passwordValid.set(false);
            }
        });
    }

    /**
     * Only the two password fields are covered; binding is checked for null before use.
     */
    private void hideKeyboard() {
        if(binding != null){
            hideSoftInput(activity, binding.inputPassword);
            hideSoftInput(activity, binding.inputPassword1);
        }
    }

    public void hideSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            // HIDE_NOT_ALWAYS keeps the keyboard up if the user opened it explicitly; a field that
            // is not attached to a window gives a null token, and the call then has no effect.
            imm.hideSoftInputFromWindow(editText.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    @Override
    public void onDestroy() {
        // This class only sends through Messenger and registers nothing, so there is nothing of
        // its own to release here.
        super.onDestroy();
    }
}
