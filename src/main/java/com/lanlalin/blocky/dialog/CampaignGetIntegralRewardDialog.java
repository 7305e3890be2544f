/*
 * Shows a reward dialog with a continuously spinning view and a row of reward items, each an image
 * loaded through Glide plus a name. The constructor inflates the data-bound layout and starts the
 * spin. Callers then chain the set methods, each of which inflates item views and appends them to
 * the reward container, and can register a click listener. onConfirm notifies that listener and
 * then cancels the dialog.
 */
package com.lanlalin.blocky.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.HideNavigationBarDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.game.R;
import com.lanlalin.game.databinding.DialogCampaignGetIntegralRewardBinding;

import java.util.List;

public class CampaignGetIntegralRewardDialog extends HideNavigationBarDialog {

    private Context context;
    private DialogCampaignGetIntegralRewardBinding binding;
    private OnViewClickListener listener;

    /**
     * Public so that the layout, which receives this dialog through setDialog, can reach it;
     * running it calls onConfirm.
     */
    public ReplyCommand onConfirmClickCommand = new ReplyCommand(this::onConfirm);

    public CampaignGetIntegralRewardDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // initView must run before animRotate because initView is what assigns binding; in the
        // other order binding would still be null.
        initView();
        animRotate(binding.rotateView);
    }

    private void animRotate(View view) {
        // Turns a full circle about the view's own center (pivot at 0.5 of width and height). A
        // repeat count of -1 is Animation.INFINITE, and the linear interpolator keeps the speed
        // even, so each turn takes 5000 ms with no end.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnimation);
    }

    private void initView() {
        // Inflated with no parent and not attached; setContentView then makes the root the
        // dialog's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_campaign_get_integral_reward, null, false);
        binding.setDialog(this);
        setContentView(binding.getRoot());
    }

    private void onConfirm(){
        // The listener runs before the dialog closes and is skipped if none was set; cancel is
        // only called while the dialog is showing.
        if (listener != null) {
            listener.onClick();
        }
        if(isShowing()){
            cancel();
        }
    }

    /**
     * Each call appends one more item to rewardContainer and never clears it, so calling twice
     * shows two items. An inflation or loading error is printed and no item is added, but the
     * dialog is still returned so the chain goes on.
     */
    public CampaignGetIntegralRewardDialog setStringData(String imageUrl, String rewardName){
        try{
            View rewardView = getLayoutInflater().inflate(R.layout.dialog_item_campaign_reward, null);
            ImageView ivRewardGoods = rewardView.findViewById(R.id.ivRewardGoods);
            TextView tvRewardName = rewardView.findViewById(R.id.tvRewardName);
            Glide.with(context).load(imageUrl).into(ivRewardGoods);
            tvRewardName.setText(rewardName);
            binding.rewardContainer.addView(rewardView);
        } catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }

    public CampaignGetIntegralRewardDialog setIntData(String imageUrl, String rewardName){
        try{
            View rewardView = getLayoutInflater().inflate(R.layout.dialog_item_campaign_reward, null);
            ImageView ivRewardGoods = rewardView.findViewById(R.id.ivRewardGoods);
            TextView tvRewardName = rewardView.findViewById(R.id.tvRewardName);
            Glide.with(context).load(imageUrl).into(ivRewardGoods);
            tvRewardName.setText(rewardName);
            binding.rewardContainer.addView(rewardView);
        } catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Same steps as the URL form, but Glide loads an Android resource id.
     */
    public CampaignGetIntegralRewardDialog setIntData(int resId, String rewardName){
        try{
            View rewardView = getLayoutInflater().inflate(R.layout.dialog_item_campaign_reward, null);
            ImageView ivRewardGoods = rewardView.findViewById(R.id.ivRewardGoods);
            TextView tvRewardName = rewardView.findViewById(R.id.tvRewardName);
            Glide.with(context).load(resId).into(ivRewardGoods);
            tvRewardName.setText(rewardName);
            binding.rewardContainer.addView(rewardView);
        } catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Builds size items, taking index i from both lists; a null rewardName list gives empty names.
     * size must not exceed the length of resId, or of rewardName when given. With size 3 and
     * two-element lists, two items are added, then get(2) throws, the exception is printed and the
     * loop stops.
     */
    public CampaignGetIntegralRewardDialog setIntDataList(int size, List<Integer> resId, List<String> rewardName){
        try{
            for (int i = 0; i < size; i++) {
                View rewardView = getLayoutInflater().inflate(R.layout.dialog_item_campaign_reward, null);
                ImageView ivRewardGoods = rewardView.findViewById(R.id.ivRewardGoods);
                TextView tvRewardName = rewardView.findViewById(R.id.tvRewardName);
                Glide.with(context).load(resId.get(i)).into(ivRewardGoods);
                tvRewardName.setText(rewardName == null ? "" : rewardName.get(i));
                binding.rewardContainer.addView(rewardView);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Same loop as setIntDataList, but each resId entry is a string passed to Glide as its model.
     */
    public CampaignGetIntegralRewardDialog setStringDataList(int size, List<String> resId, List<String> rewardName){
        try{
            for (int i = 0; i < size; i++) {
                View rewardView = getLayoutInflater().inflate(R.layout.dialog_item_campaign_reward, null);
                ImageView ivRewardGoods = rewardView.findViewById(R.id.ivRewardGoods);
                TextView tvRewardName = rewardView.findViewById(R.id.tvRewardName);
                Glide.with(context).load(resId.get(i)).into(ivRewardGoods);
                tvRewardName.setText(rewardName == null ? "" : rewardName.get(i));
                binding.rewardContainer.addView(rewardView);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }

    public CampaignGetIntegralRewardDialog setOnViewClick(OnViewClickListener onViewClickListener) {
        // Only one listener is kept: a later call replaces it, and null turns off the callback in
        // onConfirm.
        this.listener = onViewClickListener;
        return this;
    }
}
