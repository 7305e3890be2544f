/*
 * Shows a home-screen guide overlay and decides where each touch goes. Touches that land inside
 * any of the views in blackAreaViews get the dialog's normal dispatch, and an ACTION_UP there
 * reports a click event. While guideView is visible, other touches are passed on to the underlying
 * Activity, and releasing the touch closes the guide half a second later. show() starts the finger
 * animation, makes guideView visible, queues a delayed handler message and reports a show event.
 * dismiss() clears everything still pending on that handler.
 */
package com.lanlalin.blockymods.view.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.dialog.BaseDialog;
import com.lanlalin.common.interfaces.ReportDataAdapter;

import java.util.List;

public class HomeGuideDialog2 extends BaseDialog {
    public ObservableField<String> guideText;

    private Activity activity;

    private Handler handler = new Handler(Looper.getMainLooper());

    private Animation fingerAnim;

    private View guideView;

    private List<View> blackAreaViews;

    /**
     * Hit test in screen coordinates with every edge included: a view at left 100 with a measured
     * width of 50 accepts x from 100 through 150. It relies on measured size, so a view that has
     * not been laid out yet has zero width and height.
     */
    private boolean isInsideView(View view, int x, int y) {
        if (view == null) return false;
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return !(y < top || y > bottom || x < left || x > right);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Touch position on screen
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        // Black areas are tested first, so a touch inside one never reaches the Activity
        // forwarding below.
        for (View blackAreaView : blackAreaViews) {
            if (isInsideView(blackAreaView, x, y)) {
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    ReportDataAdapter.onEvent(activity, "home.guide.click.blackarea");
                }
                return super.dispatchTouchEvent(ev);
            }
        }
        // Forwarding only happens while the guide is on screen; otherwise the method falls through
        // and returns false.
        if (guideView.getVisibility() == View.VISIBLE) {
            //When the activity is gone or finishing, don't process further
            if (activity == null || activity.isFinishing()) {
                return false;
            }
            boolean result = false;
            // Only down and up events are forwarded; for move or cancel events result stays false.
            if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP) {
                //Give the touch event to the original Activity to process
                result = activity.dispatchTouchEvent(ev);
            }
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                //Dismiss shortly after the touch is released
                new Handler().postDelayed(() -> {
                    dismiss();
                }, 500L);
            }
            return result;
        }
        // The guide is hidden, so the event is consumed neither here nor by the Activity.
        return false;
    }

    @Override
    public boolean isShowing() {
        // Both the dialog window and guideView must be showing; hiding guideView alone makes this
        // report false.
        return super.isShowing() && guideView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        super.show();
        Log.d("HomeGuide", "show");
        if (fingerAnim != null) {
            // The finger animation runs only if fingerAnim was set, and only on the iv_finger
            // child of guideView.
            guideView.findViewById(R.id.iv_finger).startAnimation(fingerAnim);
        }
        startTimer();
        ReportDataAdapter.onEvent(activity, "home.guide.show");
    }

    /**
     * Makes guideView visible, then queues message 1232 on the main-looper handler after 1000 ms;
     * dismiss() removes it if it has not fired yet.
     */
    private void startTimer() {
        Log.d("HomeGuide", "startTimer");
        guideView.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(1232, 1000);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Log.d("HomeGuide", "dismiss");
        // A null token removes every pending callback and message on this handler, including
        // message 1232.
        handler.removeCallbacksAndMessages(null);
    }

    protected HomeGuideDialog2() {
        super(null);
    }
}
