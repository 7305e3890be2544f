/*
 * A two-button confirm dialog whose title, message, button labels and close-button visibility are
 * ObservableFields bound into its layout, with ReplyCommands for close, cancel and confirm.
 * Callers configure it through chained setters that return this and register one listener per
 * button. Both the cancel button and the back key notify the cancel listener, while the close
 * command only cancels the dialog.
 */
package com.lanlalin.blockmango;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.game.R;
import com.lanlalin.game.databinding.GameDialogTwoButtonBinding;

public class GameTwoButtonDialog extends HideNavigationBarDialog {

    private OnCancelViewClickListener cancelListener;

    /**
     * Notified from the cancel button and from the back key, but not from the close command.
     */
    public interface OnCancelViewClickListener{
        void onCancelClick();
    }
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> leftButton = new ObservableField<>("");
    public ObservableField<String> rightButton = new ObservableField<>("");
    public ObservableField<Boolean> isShowClose = new ObservableField<>(false);
    /**
     * Calls cancel() directly and bypasses cancelListener.
     */
    public ReplyCommand onCloseCommand = new ReplyCommand<>(this::cancel);

    public ReplyCommand onCancelCommand = new ReplyCommand<>(this::onCancel);

    public ReplyCommand onSureCommand = new ReplyCommand<>(this::onConfirm);

    public GameTwoButtonDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {

        GameDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_dialog_two_button, null, false);
        binding.setDialog(this);
        setContentView(binding.getRoot());

    }

    /**
     * The listener runs first, and the dialog is dismissed only if it is still showing, so a
     * listener that already closed it causes no second dismiss.
     */
    private void onCancel() {
        if (cancelListener != null){
            cancelListener.onCancelClick();
        }
        if (isShowing()) {
            dismiss();
        }
    }

    private void onConfirm() {
        if (listener != null) {
            listener.onClick();
        }
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        if (cancelListener != null){
            cancelListener.onCancelClick();
        }
        super.onBackPressed();
    }

    public GameTwoButtonDialog setHasCloseButton(boolean visible) {
        isShowClose.set(visible);
        return this;
    }


    /**
     * An empty or null title or content leaves the current value, which starts as empty. Empty
     * button labels fall back to the cancel and base_sure strings; for example, setMsg("Quit?",
     * null, null, "Yes") gives a left label from R.string.cancel and a right label of "Yes".
     */
    public GameTwoButtonDialog setMsg(String title, String content, String leftButton, String rightButton) {

        if (!TextUtils.isEmpty(title)) {
            this.title.set(title);
        }

        if (!TextUtils.isEmpty(content)) {
            this.content.set(content);
        }

        if (!TextUtils.isEmpty(leftButton)) {
            this.leftButton.set(leftButton);
        } else {
            this.leftButton.set(context.getString(R.string.cancel));
        }

        if (!TextUtils.isEmpty(rightButton)) {
            this.rightButton.set(rightButton);
        } else {
            this.rightButton.set(context.getString(R.string.base_sure));
        }
        return this;
    }


    public GameTwoButtonDialog setOnCancelClickListener(OnCancelViewClickListener listener) {
        this.cancelListener = listener;
        return this;
    }
    /**
     * Public and read by onConfirm; when it is null, confirm only dismisses the dialog.
     */
    public OnViewClickListener listener;

    public GameTwoButtonDialog setOnClickListener(OnViewClickListener listener) {
        this.listener = listener;
        return this;
    }


}
