/*
 * Shows elapsed time counting up in mm:ss, refreshed once a second, with a cancel button. start()
 * stores the listener and schedules a Timer whose task posts the text update to the UI thread
 * through the Activity context, and each tick increments the shared ticks counter. Pressing cancel
 * notifies the listener and then dismisses, and dismiss cancels the timer before closing.
 */
package com.lanlalin.imchat.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.imchat.R;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownDialog extends BaseDialog2 implements View.OnClickListener {

    private Button btnCancel;
    private TextView tvCountDown;
    private Timer timer;
    private long ticks = 0;
    private CountDownDialogListener listener;
    private Context context;


    public CountDownDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Pads to two digits, so 5 becomes "05" and 12 stays "12"; values of 100 or more pass through
     * unchanged.
     */
    private String formatTen(long num) {
        if (num < 10) {
            return "0" + String.valueOf(num);
        }
        return String.valueOf(num);
    }

    /**
     * Minutes are not wrapped at 60, so ticks = 125 gives min 2 and second 5, formatted as
     * "02:05".
     */
    private String formatTick() {
        long min = ticks / 60;
        long second = ticks % 60;
        return String.format("%s:%s", formatTen(min), formatTen(second));
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setContentView(R.layout.dialog_game_count_down);
        tvCountDown = findViewById(R.id.tvCountDown);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
    }

    private void startTimer() {
        timer = new Timer();
        // TimerTask runs on the Timer's own thread, so the view update is posted with
        // runOnUiThread; that cast requires the constructor context to be an Activity.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Text is set before the increment, so with delay 0 the first display
                        // reads "00:00".
                        tvCountDown.setText(context.getString(R.string.dialog_enter_game_timer, formatTick()));
                        ticks++;
                    }
                });
            }
        }, 0, 1000);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void dismiss() {
        // The timer is stopped first so no further ticks post updates to a closed dialog; ticks is
        // not reset here.
        stopTimer();
        super.dismiss();
    }

    //按钮点击事件
    @Override
    public void onClick(View v) {
        // listener stays null until start() is called, and onClickCancel fires before the dialog
        // closes.
        if (listener != null) {
            listener.onClickCancel();
        }
        dismiss();
    }


    public void start(CountDownDialogListener listener) {
        this.listener = listener;
        startTimer();
    }

    public interface CountDownDialogListener {
        void onClickCancel();
    }
}
