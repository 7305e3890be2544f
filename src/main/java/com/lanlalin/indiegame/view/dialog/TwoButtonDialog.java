/*
 * General two-choice dialog whose title, message, button texts and checked flag are observable
 * fields bound to the layout. Confirm runs the click listener and dismisses. The left button and
 * the back key both run the back-pressed callback before closing, while close cancels without
 * running either.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.indiegame.databinding.OptionDialogBaseBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.interfaces.ActionCallback;

/**
 * 两个选项的弹框
 */
public class TwoButtonDialog extends HideNavigationBarDialog {
    public ObservableField<String> title;           //标题
    public ObservableField<String> message;         //内容
    public ObservableField<String> leftButtonText;  //取消按钮文字
    public ObservableField<String> rightButtonText; //确定按钮文字
    public ObservableField<Boolean> checked;        //是否选中
    public ReplyCommand confirmCommand;
    public ReplyCommand cancelCommand;
    public ReplyCommand closeCommand;               //关闭弹框
    public OnViewClickListener listener;
    /**
     * Shared by onBackPressed and the left button, so both paths report the same action to the
     * caller.
     */
    private ActionCallback backPressedListener;

    public TwoButtonDialog(@NonNull Context context) {
        super(context);
        initCommand();
        initData();
        initView();
    }

    private void initData() {
        title = new ObservableField<>("");
        message = new ObservableField<>("");
        leftButtonText = new ObservableField<>("");
        rightButtonText = new ObservableField<>("");
        checked = new ObservableField<>(false);
    }

    /**
     * Commands are created before initView binds the layout, so the binding receives non-null
     * commands.
     */
    private void initCommand() {
        cancelCommand = new ReplyCommand<>(this::onCancelClicked);
        confirmCommand = new ReplyCommand<>(this::onConfirm);
        closeCommand = new ReplyCommand<>(this::cancel);
    }

    private void initView() {
        OptionDialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_two_button, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    private void onConfirm() {
        if (listener != null) {
            listener.onClick();
        }
        // The listener runs first, so it acts while the dialog is still showing. Dismiss, unlike
        // cancel, does not fire a cancel listener.
        if (isShowing()) {
            dismiss();
        }
    }

    public TwoButtonDialog setListener(OnViewClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onBackPressed() {
        if (backPressedListener != null) {
            backPressedListener.execute();
        }
        // The callback runs first, then the default handling, which cancels the dialog when it is
        // cancelable.
        super.onBackPressed();
    }

    public TwoButtonDialog setBackPressedListener(ActionCallback listener) {
        this.backPressedListener = listener;
        return this;
    }

    public TwoButtonDialog setChecked(boolean check) {
        this.checked.set(check);
        return this;
    }

    /**
     * An empty title or message keeps the current value. Empty button texts fall back to the
     * cancel and sure string resources, so setTexts(t, m, null, "") labels both buttons from
     * resources.
     */
    public TwoButtonDialog setTexts(String title, String msg, String leftText, String rightText) {
        if (!TextUtils.isEmpty(title)) {
            this.title.set(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            this.message.set(msg);
        }
        if (!TextUtils.isEmpty(leftText)) {
            this.leftButtonText.set(leftText);
        } else {
            this.leftButtonText.set(context.getString(R.string.cancel));
        }
        if (!TextUtils.isEmpty(rightText)) {
            this.rightButtonText.set(rightText);
        } else {
            this.rightButtonText.set(context.getString(R.string.sure));
        }
        return this;
    }

    /**
     * Acts like a back press but uses dismiss instead of cancel, and skips the close step if the
     * dialog is already hidden.
     */
    private void onCancelClicked() {
        if (backPressedListener != null) {
            backPressedListener.execute();
        }
        if (isShowing()) {
            dismiss();
        }
    }
}
