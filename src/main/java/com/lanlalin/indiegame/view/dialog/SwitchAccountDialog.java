/*
 * Confirms an account switch. Cancel closes the dialog, and confirm either switches through
 * DialogManager at once or first shows a two-button prompt for a signed-in account without a
 * password. The prompt's two actions switch anyway or open the set-password dialog; each reports
 * an event and cancels this dialog.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.databinding.AccountDialogBaseBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.DialogManager;

/**
 * 切换账号提示弹框
 */
public class SwitchAccountDialog extends HideNavigationBarDialog {
    public ReplyCommand confirmCommand;
    public ReplyCommand cancelCommand;

    public SwitchAccountDialog(@NonNull Context context) {
        super(context);
        initCommand();
        initView();
    }

    private void initCommand() {
        cancelCommand = new ReplyCommand<>(this::dismissDialog);
        confirmCommand = new ReplyCommand<>(this::onSwitchAccount);
    }

    private void dismissDialog() {
        if(isShowing()){
            cancel();
        }
    }

    private void onSwitchAccount() {
        // 未设置密码的已登录账号先提示设置密码
        if (!AccountCenter.newInstance().hasPassword.get() && AccountCenter.newInstance().userId.get() != 0) {
            // The first callback switches the account and the second opens the set-password
            // dialog. Each calls cancel on this dialog, which by then has normally been closed by
            // dismissDialog below.
            DialogManager.getInstance().showTwoButtonDialogFull(context, context.getString(R.string.warm_tip),
                    context.getString(R.string.account_no_password), context.getString(R.string.account_safe_set_password),
                    context.getString(R.string.account_still_change), true, () -> {
                        DialogManager.getInstance().switchAccount(context);
                        ReportDataAdapter.onEvent(context, "enter_click_continue");
                        cancel();
                    }, () -> {
                        DialogManager.getInstance().showSetPasswordDialog(context, true);
                        ReportDataAdapter.onEvent(context, "enter_click_setpassword");
                        cancel();
                    });
            ReportDataAdapter.onEvent(context, "enter_tipspage");
        } else {
            DialogManager.getInstance().switchAccount(context);
        }
        // Runs on both branches, so this dialog closes right after the prompt is shown or the
        // switch is started.
        dismissDialog();
    }

    private void initView() {
        AccountDialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_switch_account, null, false);
        binding.setDialogModel(this);
        setContentView(binding.getRoot());
    }
}
