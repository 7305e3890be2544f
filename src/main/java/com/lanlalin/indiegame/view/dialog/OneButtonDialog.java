/*
 * Single-button notice whose title, content and button text are observable fields bound to the
 * layout. Confirm runs the optional listener and then dismisses. setTexts fills the texts, and
 * setExitOnBackPressed turns the back key into a press-twice-to-exit guard.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.indiegame.databinding.DialogOneButtonBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;

/**
 * 只有一个选项的显示弹框
 */
public class OneButtonDialog extends HideNavigationBarDialog {
    public ObservableField<String> title;
    public ObservableField<String> content;
    public ObservableField<String> buttonText;
    public ReplyCommand confirmCommand;
    public OnViewClickListener listener;

    public OneButtonDialog(@NonNull Context context) {
        super(context);
        initCommand();
        initData();
        initView();
    }

    /**
     * The fields start empty, so the binding in initView has non-null values before setTexts runs.
     */
    private void initData() {
        title = new ObservableField<>("");
        content = new ObservableField<>("");
        buttonText = new ObservableField<>("");
    }

    private void initCommand() {
        confirmCommand = new ReplyCommand<>(this::onConfirm);
    }

    private void initView() {
        DialogOneButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_one_button, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    private void onConfirm() {
        if (listener != null) {
            listener.onClick();
        }
        if (isShowing()) {
            dismiss();
        }
    }

    public OneButtonDialog setListener(OnViewClickListener listener) {
        this.listener = listener;
        return this;
    }

    private boolean exitOnBackPressed = false;
    /**
     * Holds the uptimes of the last two back presses, oldest first; both start at zero.
     */
    private long[] backPressTimes = new long[2];

    @Override
    public void onBackPressed() {
        if (exitOnBackPressed) {
            // Shifts the newer time into slot 0, then stores this press in slot 1. Presses at 5000
            // and 5600 ms leave a gap of 600, under 1000, so the process is killed. A press at
            // 6800 after one at 5000 leaves a gap of 1800, so only the exit tip shows.
            System.arraycopy(backPressTimes, 1, backPressTimes, 0, backPressTimes.length - 1);
            backPressTimes[backPressTimes.length - 1] = SystemClock.uptimeMillis();
            if (SystemClock.uptimeMillis() - backPressTimes[0] < 1000) {
                android.os.Process.killProcess(android.os.Process.myPid());
            } else {
                TipToast.showTip(context, R.string.exit);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * An empty title or message leaves the current value in place, while an empty button text
     * falls back to the notice_know string resource.
     */
    public OneButtonDialog setTexts(String title, String msg, String buttonText) {
        if (!TextUtils.isEmpty(title)){
            this.title.set(title);
        }
        if(!TextUtils.isEmpty(msg)){
            this.content.set(msg);
        }
        if (!TextUtils.isEmpty(buttonText)){
            this.buttonText.set(buttonText);
        }else{
            this.buttonText.set(context.getString(R.string.notice_know));
        }
        return this;
    }

    public OneButtonDialog setExitOnBackPressed(boolean exit) {
        this.exitOnBackPressed = exit;
        return this;
    }
}
