/*
 * Activity shown as a reward popup. onCreate binds the layout with this activity as its view
 * model, shows one gold item carrying the amount from the intent, and spins the rotate icon
 * without end. closeCommand, fired from the layout, broadcasts a money-refresh message and then
 * finishes the activity.
 */
package com.lanlalin.indiegame.view.dialog;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.DialogAdsGameRewardBinding;

public class AdsGameRewardDialog extends BaseRxAppCompatActivity {

    private DialogAdsGameRewardBinding binding;

    public ReplyCommand closeCommand = new ReplyCommand(this::onRewardCollected);

    /**
     * The refresh message carries no payload and is sent before finishing. finish is skipped when
     * the activity is already finishing, so repeated taps do not finish it twice.
     */
    private void onRewardCollected() {
        Messenger.getDefault().sendNoMsg("token.refresh.money");
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * The layout is inflated with no parent and then set as the content view; setViewModel(this)
     * lets it reach closeCommand.
     */
    protected void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_ads_game_reward, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every SDK level except Android 8.0 (O) is forced back to landscape after a configuration
        // change.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        // The amount defaults to 0 when the intent carries no extra, so the item then shows 0.
        Long amount = getIntent().getLongExtra("game.ad.reward", 0);
        addRewardItem(R.mipmap.ic_gold, String.valueOf(amount));
        startRotateAnimation(binding.rotateIcon);
    }

    /**
     * Each call inflates a new item and appends it to rewardContainer. Any exception during
     * inflation, image loading or adding is printed and that item is skipped.
     */
    public void addRewardItem(int resId, String name) {
        try {
            View view = getLayoutInflater().inflate(R.layout.dialog_item_campaign_reward, null);
            ImageView ivRewardGoods = (ImageView) view.findViewById(R.id.ivRewardGoods);
            TextView tvRewardName = (TextView) view.findViewById(R.id.tvRewardName);
            Glide.with(this).load(resId).into(ivRewardGoods);
            tvRewardName.setText(name);
            binding.rewardContainer.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRotateAnimation(View view) {
        RotateAnimation rotateAnimation = new RotateAnimation(
                0,
                360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        // One full turn takes 5000 ms with a linear interpolator, so the icon turns at a steady 72
        // degrees per second around its own center (0.5f, 0.5f) and repeats forever.
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnimation);
    }
}
