/*
 * Shows a reward list in a dialog with a spinning image and one confirm action. The constructor
 * inflates the layout, binds the dialog itself as the layout's model and starts the spin. The list
 * model built from the supplied items, and the listener, are assigned only after that binding.
 * Confirming notifies the listener and then dismisses, and each dismissal cancels the spin.
 */
package com.lanlalin.center.view.dialog.rewards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.RewardsDialogBinding2;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.common.command.ReplyCommand;

import java.util.List;

import rx.functions.Action0;

public class RewardDialog extends BaseDialog2 {

    private RotateAnimation rotateAnimation;
    public RewardListLayout listLayout = new RewardListLayout();
    public RewardListModel listModel;
    public RewardDialog.ClickListener clickListener;
    /**
     * Runs the listener first, if one was given, and then closes the dialog, so the callback runs
     * while the dialog is still showing.
     */
    public ReplyCommand confirmCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            if (clickListener != null) {
                clickListener.onClick();
            }
            dismiss();
        }
    });

    public RewardDialog(@NonNull Context context, List<NormalReward> items, RewardDialog.ClickListener clickListener) {
        super(context);
        initView();
        this.listModel = new RewardListModel(context, items);
        this.clickListener = clickListener;
    }

    private void initView() {
        RewardsDialogBinding2 mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_dialog_reward, null, false);
        mBinding.setModel(this);
        setContentView(mBinding.getRoot());
        startRotation(mBinding.imageView);
    }

    /**
     * Makes one full turn every 5000 ms around the view's centre at constant speed, and repeats
     * without end until cancelled.
     */
    private void startRotation(View view) {
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnimation);
    }

    @Override
    public void dismiss() {
        // initView runs inside the constructor, so the animation already exists by the time this
        // is reached.
        rotateAnimation.cancel();
        super.dismiss();
    }

    public  interface ClickListener{
        void  onClick();
    }
}
