package com.lanlalin.googlepay.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.databinding.DialogBaseBinding;

/**
 * The tip that explains topping up another user's account by their user ID; a tap anywhere on it
 * closes it.
 */
public class ClickableDialogViewModel extends BaseDialog2 {

    public final ReplyCommand clickCommand = new ReplyCommand(this::dismiss);

    public ClickableDialogViewModel(Context context) {
        super(context);
        DialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pay_dialog_user_id_tips, null, false);
        binding.setDialog(this);
        setContentView(binding.getRoot());
    }
}
