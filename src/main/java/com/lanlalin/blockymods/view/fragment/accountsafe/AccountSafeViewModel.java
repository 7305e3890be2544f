/*
 * Reads the phone, email and other account state from AccountCenter rather than keeping its own
 * copy, and reads the phone again in onResume. The password and email rows open other pages, and
 * the delete row opens AccountCancelFragment. The phone row runs the unbind flow: a code is sent,
 * a dialog collects it into unbindCode, and confirm posts the phone with that code. On a
 * successful unbind, the local phone is cleared and saved, and the row shows unbound.
 */
package com.lanlalin.blockymods.view.fragment.accountsafe;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.AccountSafeBinding;
import com.lanlalin.blockymods.view.dialog.UnbindPhoneDialog;
import com.lanlalin.blockymods.view.fragment.accountcancel.AccountCancelFragment;
import com.lanlalin.blockymods.view.fragment.bindemail.BindEmailFragment;
import com.lanlalin.blockymods.web.error.BindOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.PhoneBindForm;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;

import android.os.Bundle;

/**
 * The account security page of the settings: change or set the password, bind or change the
 * email, unbind the phone, and delete the account. The rows read the account's state from
 * AccountCenter, so a change made on a page opened here shows on return.
 */
public class AccountSafeViewModel extends ViewModel {

    private final Context context;
    /**
     * Holds the last code typed in the unbind dialog; that value is what unbindPhone sends.
     */
    private String unbindCode = "";

    /**
     * Holds a string resource id, not text, for the layout to resolve. It shows the unbound text
     * until refreshPhone sets it.
     */
    public ObservableField<Integer> phoneStatus = new ObservableField<>(R.string.more_phone_unbound);
    public ObservableField<String> stateText = new ObservableField<>("");

    /**
     * The type passed to loginWithType goes with its title: 2 with the change-password title, 1
     * with the set-password title.
     */
    public ReplyCommand passwordCommand = new ReplyCommand(() -> openPassword(R.string.item_view_change_password, 2));
    public ReplyCommand password2Command = new ReplyCommand(() -> openPassword(R.string.account_safe_set_password, 1));
    /**
     * Both email commands do the same thing, as do both phone commands below, so the layout can
     * bind either name.
     */
    public ReplyCommand emailCommand = new ReplyCommand(this::openBindEmail);
    public ReplyCommand email2Command = new ReplyCommand(this::openBindEmail);
    public ReplyCommand phoneCommand = new ReplyCommand(this::showUnbindPhone);
    public ReplyCommand telephoneCommand = new ReplyCommand(this::showUnbindPhone);
    public ReplyCommand otherCommand = new ReplyCommand(this::openAccountCancel);

    public AccountSafeViewModel(Context context, AccountSafeBinding binding) {
        this.context = context;
        refreshPhone();
    }

    /**
     * Read from AccountCenter on each call rather than held in an observable field.
     */
    public boolean isEmailBound() {
        return !TextUtils.isEmpty(AccountCenter.newInstance().email.get());
    }

    @Override
    public void onResume() {
        refreshPhone();
        // notifyChange follows refreshPhone so that values read through methods, such as
        // isEmailBound, are read again, not only the two fields.
        notifyChange();
    }

    private void refreshPhone() {
        String phone = AccountCenter.newInstance().telephone.get();
        phoneStatus.set(TextUtils.isEmpty(phone) ? R.string.more_phone_unbound : R.string.more_phone_bound);
        stateText.set(TextUtils.isEmpty(phone) ? "" : phone);
    }

    private void openPassword(int title, int type) {
        LoginRouter.loginWithType(context, context.getString(title), type);
    }

    private void openBindEmail() {
        Bundle bundle = new Bundle();
        bundle.putInt("account.safety.source", 2);
        TemplateLauncher.startTemplateWithExtras(context, BindEmailFragment.class, context.getString(R.string.item_view_bind_email), bundle);
    }

    private void openAccountCancel() {
        TemplateLauncher.startTemplateSimple(context, AccountCancelFragment.class, context.getString(R.string.more_account_cancel));
    }

    /**
     * With a phone bound, a code is sent to it and the dialog takes the code that unbinds it.
     */
    private void showUnbindPhone() {
        String phone = AccountCenter.newInstance().telephone.get();
        // With no phone bound, the unbound text is shown as a tip, and no code is sent and no
        // dialog opens.
        if (TextUtils.isEmpty(phone)) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.more_phone_unbound);
            return;
        }
        // The first code goes out before the dialog opens, and the dialog's resend button calls
        // the same method again.
        sendUnbindCode(phone);
        new UnbindPhoneDialog(context, code -> unbindCode = code, v -> sendUnbindCode(phone), null, v -> unbindPhone(phone)).show();
    }

    private void sendUnbindCode(String phone) {
        UserApi.sendCode(context, phone, CommonHelper.getLanguage(), new PhoneListener(R.string.bind_phone_code_send_success, false));
    }

    private void unbindPhone(String phone) {
        PhoneBindForm form = new PhoneBindForm();
        form.setPhone(phone);
        form.setVerifyCode(unbindCode);
        // The unbind uses the same bind call with "phone.unbind"; the listener's true flag is what
        // clears the phone locally.
        UserApi.bindPhone(context, "phone.unbind", form, new PhoneListener(R.string.bind_phone_unbind_success, true));
    }

    private class PhoneListener extends OnResponseListener<Object> {
        private final int successText;
        private final boolean unbound;

        PhoneListener(int successText, boolean unbound) {
            this.successText = successText;
            this.unbound = unbound;
        }

        @Override
        public void onSuccess(Object data) {
            AppToastUtils.showShortPositiveTipToast(context, successText);
            // Only the unbind listener clears the phone, while a sent code just shows its tip.
            // putAccountInfo saves the cleared phone before refreshPhone, so the row and the
            // stored account agree.
            if (unbound) {
                AccountCenter.newInstance().telephone.set("");
                AccountCenter.putAccountInfo();
                refreshPhone();
            }
        }

        @Override
        public void onError(int code, String message) {
            // An error leaves the stored phone unchanged.
            BindOnError.showErrorTip(context, code);
        }

        @Override
        public void onServerError(int code) {
            ServerOnError.showOnServerError(context, code);
        }
    }
}
