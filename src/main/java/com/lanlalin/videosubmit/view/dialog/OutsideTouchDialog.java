/*
 * Shows a data-bound dialog whose cancel command dismisses it and whose confirm command dismisses
 * it and then starts an activity by an action built from the app's package name. Touches are
 * screened before dispatch. Inside lineView's screen bounds, only touches that also land on
 * closeButton or arrowView reach the views, and the rest are swallowed. Touches outside lineView
 * dispatch normally.
 */
package com.lanlalin.videosubmit.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.videosubmit.R;
import com.lanlalin.videosubmit.VideoSubmitBindingIds;
import com.lanlalin.videosubmit.databinding.DialogBindingBase;

public class OutsideTouchDialog extends BaseDialog2 {
    private DialogBindingBase binding;
    public ObservableField<String> titleText;
    public ReplyCommand cancelCommand;
    public ReplyCommand confirmCommand;

    /**
     * The contest's guide (videosubmit_dialog_guide, bound to this dialog): titleText is the guide
     * picture's url, the close button dismisses, the arrow opens the contest page.
     */
    protected OutsideTouchDialog(Context context) {
        super(context);
        titleText = new ObservableField<>();
        cancelCommand = new ReplyCommand(this::dismiss);
        confirmCommand = new ReplyCommand(() -> {
            dismiss();
            // The intent carries only an action: package a.b gives action a.b.videosubmit. The
            // dialog is dismissed before the activity is started.
            context.startActivity(new Intent(BaseApplication.getApp().getPackageName() + ".videosubmit"));
        });
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.videosubmit_dialog_guide, null, false);
        // Binding this dialog as signUpInfo lets the layout read titleText and both commands from
        // here.
        binding.setVariable(VideoSubmitBindingIds.signUpInfo, this);
        setContentView(binding.getRoot());
    }

    /**
     * 根据坐标判定按下点是否落在 View 范围内
     *
     * @param v  View
     * @param x  按下点横坐标
     * @param xx 按下点纵坐标
     */
    private boolean isTouchPointInView(View v, int x, int xx) {
        // A null view never counts as hit.
        if (v == null) {
            return false;
        }
        int[] location = new int[2];
        // Screen coordinates match the raw event coordinates passed in. The edges come from the
        // measured size and both ends count as inside: left 100 and width 50 give right 150, so x
        // = 150 is a hit.
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        if (xx < top || xx > bottom || x < left || x > right) {
            return false;
        }
        return true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        if (isTouchPointInView(binding.lineView, x, y)) {
            //点中关闭按钮或箭头时走正常分发规则，否则拦截
            if (isTouchPointInView(binding.closeButton, x, y) || isTouchPointInView(binding.arrowView, x, y)) {
                //正常dispatchTouchevent
                return super.dispatchTouchEvent(ev);
            } else {
                // Returning true marks the event handled without dispatching it, so taps elsewhere
                // over lineView do nothing.
                return true;
            }
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }


}
