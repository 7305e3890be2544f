/*
 * Asks the player for a five-star rating, with the layout bound to this object's two commands. An
 * event is reported every time the dialog is shown.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.databinding.AbstractDialogBinding;
import com.lanlalin.indiegame.bedwar.R;

/**
 * 提示五星好评弹框
 */
public class PraiseDialog extends HideNavigationBarDialog {

    public ReplyCommand nextTimeCommand;
    public ReplyCommand fiveStarCommand;

    public PraiseDialog(@NonNull Context context) {
        super(context);
        initCommand();
        initView();
    }

    private void initCommand() {
        nextTimeCommand = new ReplyCommand<>(this::onNextTime);
        fiveStarCommand = new ReplyCommand<>(this::onFiveStar);
    }

    /**
     * Reports the event before closing; the close step is skipped if the dialog is no longer
     * showing.
     */
    private void onNextTime() {
        ReportDataAdapter.onEvent(context, "score_click_nexttime");
        if (isShowing()) {
            cancel();
        }
    }

    /**
     * Opens the Google Play details page through an ACTION_VIEW intent and reports the five-star
     * click. It then reuses onNextTime to close the dialog, so this path also reports the
     * next-time event.
     */
    private void onFiveStar() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lanlalin.indiegame.bedwar")));
        ReportDataAdapter.onEvent(context, "click_fivestar");
        onNextTime();
    }

    private void initView() {
        AbstractDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_praise, null, false);
        binding.setDialog(this);
        setContentView(binding.getRoot());
    }

    @Override
    public void show() {
        super.show();
        ReportDataAdapter.onEvent(context, "score_times");
    }
}
