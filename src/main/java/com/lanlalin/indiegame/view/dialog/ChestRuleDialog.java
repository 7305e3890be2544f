/*
 * Shows the chest rules in a dialog whose layout is bound to this object. Its only action is the
 * bound close command, which cancels the dialog while it is still showing.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.ConfirmDialogBaseBinding;

/**
 * 宝箱规则弹框
 */
public class ChestRuleDialog extends HideNavigationBarDialog {
    public ReplyCommand closeCommand;

    public ChestRuleDialog(@NonNull Context context) {
        super(context);
        initCommand();
        initView();
    }

    private void initCommand() {
        // The layout triggers this command. Cancel is called only while the dialog is showing, so
        // a repeated tap after it closes does nothing.
        closeCommand = new ReplyCommand<>(this::dismissDialog);
    }

    private void dismissDialog() {
        if (isShowing()) {
            cancel();
        }
    }

    private void initView() {
        ConfirmDialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_chest_rule, null, false);
        binding.setDialogModel(this);
        setContentView(binding.getRoot());
    }
}
