/*
 * Shows an account-report or device-block notice whose title, reason and time lines are filled
 * from string resources. The constructor used decides the confirm button: with ReportInfo it
 * dismisses and calls the optional OnSureClickListener, with BlockAccountResult it clears the
 * stored block info, asks ActivityTracker to finish activities and kills the process. The back key
 * never just closes the dialog: a single press shows an exit toast, and a second press within 1000
 * ms of the previous one kills the process.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.BlockAccountResult;
import com.lanlalin.center.entity.ReportInfo;
import com.lanlalin.center.router.manager.ActivityTracker;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;

public class ReportDialog extends BaseDialog2 implements View.OnClickListener {

    private TextView titleText;
    private TextView reasonText;
    private TextView timeText;
    private TextView sureButton;
    /**
     * Holds the uptimes of the last two back presses, oldest first; starts as zeros.
     */
    private long[] clickTimes = new long[2];
    private OnSureClickListener listener;

    public ReportDialog(@NonNull Context context, ReportInfo reportInfo) {
        super(context);
        initView();
        // initView must run first, since bindReport writes into the views it finds.
        bindReport(reportInfo);
    }

    private void bindReport(ReportInfo report) {
        // Appending an empty string turns the user id into text for the format argument.
        this.titleText.setText(context.getString(R.string.report_tip,report.getUserId() + ""));
        this.reasonText.setText(context.getString(R.string.report_reason,report.getStopReason()));
        this.timeText.setText(context.getString(R.string.report_date,report.getStopToTime()));
        this.sureButton.setOnClickListener(this);
    }

    public ReportDialog(@NonNull Context context, BlockAccountResult blockAccountResult) {
        super(context);
        initView();
        bindBlockResult(blockAccountResult);
    }

    private void bindBlockResult(BlockAccountResult blockAccountResult) {
        this.titleText.setText(context.getString(R.string.block_device));
        this.reasonText.setText(context.getString(R.string.report_reason, blockAccountResult.getReason()));
        this.timeText.setText(context.getString(R.string.report_date, blockAccountResult.getBlockTime()));
        this.sureButton.setOnClickListener(v -> onBlockConfirm(v));
    }

    private void onBlockConfirm(View v) {
        // Clears the stored block info, then asks ActivityTracker to finish activities before the
        // process is killed.
        SharedUtils.putString(context, "key.device.blocked.info", "");
        ActivityTracker.finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public ReportDialog setListener(OnSureClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void initView() {
        setContentView(R.layout.dialog_report);
        titleText = findViewById(R.id.tvTitle);
        reasonText = findViewById(R.id.tvReason);
        timeText = findViewById(R.id.tvTime);
        sureButton = findViewById(R.id.btnSure);
    }

    /**
     * Rewrites the three texts in place for a new report but leaves the button's click handler as
     * it was.
     */
    public void updateReport(ReportInfo reportInfo){
        titleText.setText(context.getString(R.string.report_tip, reportInfo.getUserId() + ""));
        reasonText.setText(context.getString(R.string.report_reason, reportInfo.getStopReason()));
        timeText.setText(context.getString(R.string.report_date, reportInfo.getStopToTime()));
    }

    /**
     * 点击两次返回键退出，规则为1000毫秒内两次返回
     */
    @Override
    public void onBackPressed() {
        // Shifts the older time out and stores the current one at the end; presses at 5000 and
        // 5600 give [5000, 5600] and 5600 - 5000 = 600 < 1000, so the process is killed, while a
        // first press at 5000 gives [0, 5000], 5000 is not below 1000, and only a toast shows.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        if (SystemClock.uptimeMillis() - clickTimes[0] < 1000) {
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            AppToastUtils.showShortPositiveTipToast(context, R.string.exit);

        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btnSure) {
            // Reached only from the ReportInfo constructor, since the block constructor installs
            // its own click handler.
            dismiss();
            if (listener != null) {
                listener.onClick();
            }

        }
    }

    public interface OnSureClickListener {
        void onClick();
    }
}
