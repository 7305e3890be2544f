/*
 * Presents a newly registered account's name, user id and password, letting the user save the
 * dialog's layout as an image or close it. init inflates the binding and fills the texts from
 * AccountCenter; show then sets the title from infoText. Both buttons notify the listener first.
 * Saving asks for permission before taking the screenshot, and every dismissal broadcasts a close
 * message.
 */
package com.lanlalin.login.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.listener.ActionListener;
import com.lanlalin.center.utils.PermissionHelper;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.CommonDialogBinding;

public class RegisterFinishDialog extends BaseDialog2 {
    private CommonDialogBinding binding;
    private ActionListener listener;
    private String infoText;

    public RegisterFinishDialog(@NonNull Context context, ActionListener listener, String infoText) {
        super(context);
        this.listener = listener;
        this.infoText = infoText;
    }

    /**
     * The listener hears success before permission is checked, so it fires even if permission is
     * refused or the save then fails.
     */
    private void onSaveClicked(Context context, View view) {
        if (listener != null) {
            listener.onSuccess();
        }
        checkPermissionAndSave(context, binding);
    }

    private void checkPermissionAndSave(Context context, CommonDialogBinding binding) {
        // The context must be a FragmentActivity or the cast throws; the save runs only through
        // the granted callback, and null is passed as the other callback.
        PermissionHelper.requestStoragePermission((FragmentActivity) context, () -> saveScreenshot(context, binding), null);

    }

    private void onCancelClicked(View view) {
        if (listener != null){
            listener.onSuccess();
        }
        dismiss();
    }

    /**
     * save screen shoot to picture
     *
     * @param context context
     * @param binding databinding parent view
     */
    private void saveScreenshot(Context context, CommonDialogBinding binding) {
        try {
            // Only a successful capture dismisses the dialog; any exception shows a failure toast
            // and leaves the dialog open for another try.
            CommonHelper.screenPic(context, AccountCenter.newInstance().account.get(), binding.rootLayout);
            AppToastUtils.showShortPositiveTipToast(context, R.string.login_account_register_finish_save_success);
            dismiss();
        } catch (Exception e) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.login_account_register_finish_save_fail);
        }
    }

    @Override
    public void dismiss() {
        // Every close path, including a successful save or the close button, sends the close token
        // after the base dismissal.
        super.dismiss();
        Messenger.getDefault().sendNoMsg("token.register.finish.dialog.close");
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.login_dialog_app_register_finish, null, false);
        setContentView(binding.getRoot());
        // By the code, tvPassword receives the account text, tvUserId the user id as a string, and
        // tvAccount below receives the password.
        binding.tvPassword.setText(context.getResources().getString(R.string.login_account_register_finish_account, AccountCenter.newInstance().account.get()));
        binding.tvUserId.setText(context.getResources().getString(R.string.login_account_register_finish_userId, "" + String.valueOf(AccountCenter.newInstance().userId.get())));

        // A null or empty password hides that row instead of showing a blank value.
        if (AccountCenter.newInstance().password.get() == null || "".equals(AccountCenter.newInstance().password.get())) {
            binding.tvAccount.setVisibility(View.GONE);
        } else {
            binding.tvAccount.setText(context.getResources().getString(R.string.login_account_register_finish_password, AccountCenter.newInstance().password.get()));
        }
        binding.btnClose.setOnClickListener(this::onCancelClicked);
        binding.btnSave.setOnClickListener( view -> onSaveClicked(context, view));
    }

    @Override
    public void show() {
        // The title is set after the base show; the null check covers a binding init has not
        // inflated, and the empty-string prefix turns a null infoText into the text "null".
        super.show();
        if (binding != null) {
            binding.tvTitle.setText("" + infoText);
        }
    }
}
