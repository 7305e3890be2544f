/*
 * Shows an activity that acts as a reward popup. On creation it inflates a data-bound layout,
 * reads the reward amount from the launching intent, adds one icon-and-amount row to the reward
 * container and starts an endless spin on the flash image. The layout reaches closeCommand through
 * the binding. That command starts a background balance refresh and then finishes the activity.
 */
package com.lanlalin.center.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lanlalin.center.R;
import com.lanlalin.center.databinding.AdsGameRewardDialogBinding;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.command.ReplyCommand;

public class AdsGameRewardDialog extends BaseRxAppCompatActivity {

    private AdsGameRewardDialogBinding binding;

    /**
     * The layout reaches this command through setDialog(this), so its close control ends up in
     * closeDialog.
     */
    public ReplyCommand closeCommand = new ReplyCommand(this::closeDialog);

    private void startRotateAnimation(View view) {
        // A pivot at 0.5 of the view's own width and height turns the image around its centre
        // rather than its top-left corner.
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // One full turn takes 5000 ms. The linear interpolator keeps the speed constant, so each
        // repeat joins the next without easing in or out.
        animation.setDuration(5 * 1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());

        view.startAnimation(animation);
    }

    private void closeDialog() {
        // The balance refresh starts before finishing. The isFinishing check stops a second close
        // trigger from calling finish again.
        GooglePlayPayRouter.updateUserMoneyQuietly(AdsGameRewardDialog.this);
        if (!isFinishing()) {
            finish();
        }
    }

    protected void initView() {
        // initView must run before addRewardItem and startRotateAnimation, because both use the
        // binding assigned here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.base_dialog_ads_game_reward, null, false);
        binding.setDialog(this);
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // If the extra is missing the value defaults to 0, and the reward row then shows "0".
        long rewardCoin = getIntent().getLongExtra("game.ad.reward", 0);
        addRewardItem(R.mipmap.ic_gold, String.valueOf(rewardCoin));
        startRotateAnimation(binding.flashImage);
    }

    /**
     * Inflates one reward row, loads the icon through Glide, sets the text and appends the row to
     * rewardLayout. Any exception is printed and that row is skipped. Calling it again appends
     * more rows after the one added in onCreate.
     */
    public void addRewardItem(@DrawableRes int iconResId, String rewardName) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View childView = inflater.inflate(R.layout.base_dialog_item_campaign_reward, null);

            // init ui
            ImageView icon = childView.findViewById(R.id.ivRewardGoods);
            TextView name = childView.findViewById(R.id.tvRewardName);

            // set data
            Glide.with(this).load(iconResId).into(icon);
            name.setText(rewardName);

            binding.rewardLayout.addView(childView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
