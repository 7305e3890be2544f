/*
 * Dialog collecting a name and card id for authentication. Text-change commands write into
 * authEntity as the user types. Confirm validates the values before handing the entity and this
 * dialog to LoginHelper.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.center.entity.AuthenticationEntity;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.EditDialogBindingBase;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.view.dialog.user.LoginHelper;

public class AuthenticationDialog extends HideNavigationBarDialog {

    public ReplyCommand closeCommand = new ReplyCommand(this::onCloseClick);
    public ReplyCommand confirmCommand = new ReplyCommand(this::onConfirm);
    /**
     * These lambdas read authEntity when a change arrives, not when the field is initialized, so
     * they use the object created in the constructor.
     */
    public ReplyCommand<String> cardIdChangedCommand = new ReplyCommand<>(s -> this.authEntity.setCardId(s));
    public ReplyCommand<String> nameChangedCommand = new ReplyCommand<>(s -> this.authEntity.setName(s));
    private AuthenticationEntity authEntity;

    public AuthenticationDialog(@NonNull Context context) {
        super(context);
        initView();
        authEntity = new AuthenticationEntity();
    }

    private void initView() {
        EditDialogBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_authentication, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    /**
     * Checks run in order and stop at the first failure with a tip: missing card id, card id
     * shorter than 18 characters, then missing name. For example, 17 characters are rejected and
     * 18 or more pass. The name is checked only for null.
     */
    private void onConfirm() {
        if (authEntity.getCardId() == null) {
            TipToast.showTip(context, R.string.authentication_null_card_id);
            return;
        }
        if (authEntity.getCardId().length() < 18) {
            TipToast.showTip(context, R.string.authentication_enough_card_id);
            return;
        }
        if (authEntity.getName() == null) {
            TipToast.showTip(context, R.string.authentication_null_name);
            return;
        }
        new LoginHelper().authenticate(context, authEntity, this);
    }

    /**
     * Uses dismiss, so no cancel listener is notified.
     */
    private void onCloseClick() {
        if (isShowing()) {
            dismiss();
        }
    }
}
