/*
 * Single-button dialog that shows a message and closes when the button is pressed. The message
 * goes into contentText before initView binds the layout, so the first bind already shows it.
 * Closing calls the optional listener first and then cancels the dialog.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.BaseSingleDialogBinding;

public class ChestOneButtonDialog extends HideNavigationBarDialog {

    private OnViewClickListener onClickListener;

    public ObservableField<String> contentText = new ObservableField<>("");

    public ReplyCommand closeCommand = new ReplyCommand(this::onCloseClick);

    public ChestOneButtonDialog(@NonNull Context context, String msg) {
        super(context);
        contentText.set(msg);
        initView();
    }

    /**
     * The listener runs before cancel, and cancel runs only while the dialog is showing.
     */
    private void onCloseClick() {
        if (null != onClickListener) {
            onClickListener.onClick();
        }
        if (isShowing()) {
            cancel();
        }
    }

    private void initView() {
        BaseSingleDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_chest_one_button, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }
}
