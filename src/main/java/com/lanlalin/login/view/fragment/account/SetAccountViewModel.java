/*
 * Backs the set-account screen, where each text change is stored and validated live into the
 * binding's input layout. checkAccount runs on submit and repeats the empty, length and
 * SignatureUtils checks locally. It then asks the server through LoginTempApi whether the name can
 * be used. Only then does it open a confirmation dialog, whose confirm action calls
 * AccountHelper.modifyAccount with the shared isLoading flag.
 */
package com.lanlalin.login.view.fragment.account;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.web.LoginTempApi;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.AccountFragmentBindingBase;
import com.lanlalin.login.utils.SignatureUtils;

public class SetAccountViewModel extends ViewModel {

    /**
     * Needed for inputLayout, which both the live validation and the server check write their
     * messages into.
     */
    private AccountFragmentBindingBase binding;
    private Context context;

    /**
     * Handed to AccountHelper.modifyAccount, which sets it around the request.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>();

    /**
     * Latest text from accountChangedCommand; it stays null until the first change, which
     * checkAccount treats as empty.
     */
    private String accountName;
    
    public ReplyCommand<String> accountChangedCommand = new ReplyCommand<>(s -> onAccountChanged(s));
    
    private void onAccountChanged(String s) {
        accountName = s;
        AccountHelper.validateAccount(context, s, binding.inputLayout); 
    }

    public SetAccountViewModel(AccountFragmentBindingBase binding, Context context) {
        this.context = context;
        this.binding = binding;
    }

    public void checkAccount() {
        // TextUtils.isEmpty covers both null and "", so an untouched field gets the empty-account
        // toast instead of a crash on length().
        if (TextUtils.isEmpty(accountName)) {
            AppToastUtils.showShortPositiveTipToast(context, R.string.base_set_account_empty);
            return;
        }
        //检测是是否已经超过6个字符
        if (accountName.length() < 6) {
            AppToastUtils.showShortPositiveTipToast(context, R.string.base_set_account_less_6);
            return;
        }

        if (!SignatureUtils.isAccountValid(accountName)) {
            AppToastUtils.showShortPositiveTipToast(context, R.string.base_set_account_error);
            return; 
        }

        // The name is sent with the user id from AccountCenter and the fixed "2". A false result
        // shows base_set_account_exits under the field, and true opens the confirmation dialog.
        LoginTempApi.accountCheck(context, accountName, AccountCenter.newInstance().userId.get(), "2", new OnResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean ret) {
                if (!ret) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.inputLayout.setHelperTextColor(context.getColorStateList(R.color.login_tips_color_1));
                    }
                    binding.inputLayout.setHelperText(context.getString(R.string.base_set_account_exits));
                } else {
                    // The dialog text formats accountName into login_set_account_confirm;
                    // modifyAccount runs only if the user presses the confirm button.
                    new HtmlTwoButtonDialog(context)
                            .setDetailsHtml(context.getString(R.string.login_set_account_confirm, accountName))
                            .setSureListener(() -> AccountHelper.modifyAccount(context, accountName, isLoading))
                            .show();
                }
             

            }

            @Override
            public void onError(int code, String message) {
                // Codes 1013 and 7020 show the same base_set_account_error message; any other code
                // clears the helper text.
                if (code == 1013 || code == 7020) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.inputLayout.setHelperTextColor(context.getColorStateList(R.color.login_tips_color_1));
                    }
                    binding.inputLayout.setHelperText(context.getString(R.string.base_set_account_error));
                } else {
                    binding.inputLayout.setHelperText("");
                }
            }

            @Override
            public void onServerError(int code) {
                // The helper text is cleared and the code only logged, so the user sees no message
                // here.
                binding.inputLayout.setHelperText("");
                Log.e("error", "code :" +code);
            }
        });
    }

}
