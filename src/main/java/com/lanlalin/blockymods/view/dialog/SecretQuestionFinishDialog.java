/*
 * Two-button dialog whose left button closes it. The right button, once storage permission is
 * granted, saves a picture of the button bar under a name built from the current user id, shows a
 * success toast and closes. init builds the layout and wires both buttons, and the constructor
 * then fills the four texts. Every close goes through dismiss, which calls the dismiss listener
 * before the base dismiss.
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TwoButtonDialogBinding2;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.PermissionHelper;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;

public class SecretQuestionFinishDialog extends BaseDialog2 {
    private DismissListener dismissListener;

    private TwoButtonDialogBinding2 binding;


    public SecretQuestionFinishDialog(@NonNull Context context, String cancelText,
                                      String confirmText, String titleText, String messageText) {
        super(context);
        // The texts are set after super(context), so binding must already have been created by
        // init during that call.
        binding.cancelText.setText(cancelText);
        binding.confirmText.setText(confirmText);
        binding.titleText.setText(titleText);
        binding.messageText.setText(messageText);
    }

    private void onSaveClick(Context context, View view) {
        checkStoragePermission(context, binding);
    }

    private void checkStoragePermission(Context context, TwoButtonDialogBinding2 viewBinding) {
        // The context must be a FragmentActivity; the screenshot runs only from the grant
        // callback.
        PermissionHelper.requestStoragePermission((FragmentActivity) context, () -> saveScreenshot(context, viewBinding), null);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void saveScreenshot(Context context, TwoButtonDialogBinding2 viewBinding) {
        // Example: for user id 42 the picture is named "secret.question42", with no separator.
        CommonHelper.screenPic(context, "secret.question" + AccountCenter.newInstance().userId.get(), viewBinding.buttonBar);
        AppToastUtils.showShortPositiveTipToast(context, R.string.account_register_finish_save_success);
        dismiss();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void dismiss() {
        // setDismissListener must have been called before any close, because the listener is
        // invoked directly here, ahead of the base dismiss.
        dismissListener.onDismiss();
        super.dismiss();
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_app_secret_question_finish,
                null,
                false
        );
        setContentView(binding.getRoot());
        binding.leftButton.setOnClickListener(this::onCloseClick);
        binding.rightButton.setOnClickListener(v -> onSaveClick(context, v));
    }

    public interface DismissListener {
        void onDismiss();
    }
}
