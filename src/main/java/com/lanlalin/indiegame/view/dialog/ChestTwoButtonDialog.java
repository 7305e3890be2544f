/*
 * Two-button chest dialog that shows a message passed in at construction, with its layout bound to
 * the message field and two commands. Cancel only closes the dialog. Confirm first runs the
 * optional listener given through setListener and then closes it.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.ConfirmDialogBaseBinding2;

/**
 * 宝箱双按钮弹框
 */
public class ChestTwoButtonDialog extends HideNavigationBarDialog {

    public ReplyCommand cancelCommand;//取消

    public ReplyCommand confirmCommand;//确定

    public ObservableField<String> message;//显示消息

    private OnViewClickListener listener;//确定按钮监听

    public ChestTwoButtonDialog(@NonNull Context context, String content) {
        super(context);
        initCommand();
        // The field is created before initView binds the layout, so the binding gets a non-null
        // field already holding the content.
        message = new ObservableField<>("");
        message.set(content);
        initView();
    }

    private void initCommand() {
        cancelCommand = new ReplyCommand<>(this::dismissDialog);
        confirmCommand = new ReplyCommand<>(this::onConfirm);
    }

    private void dismissDialog() {
        if (isShowing()) {
            cancel();
        }
    }

    /**
     * The listener runs before the dialog closes, so it still sees the dialog as showing. With no
     * listener set, confirm acts just like cancel.
     */
    private void onConfirm() {
        if (listener != null) {
            listener.onClick();
        }
        if (isShowing()) {
            cancel();
        }
    }

    private void initView() {
        ConfirmDialogBaseBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_chest_two_button, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    public ChestTwoButtonDialog setListener(OnViewClickListener listener) {
        this.listener = listener;
        return this;
    }

}
