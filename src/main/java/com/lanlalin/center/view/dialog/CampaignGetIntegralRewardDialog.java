/*
 * Shows a full-screen reward dialog with a spinning flash image and a row of reward entries. Each
 * entry is inflated from a separate item layout, given an icon through Glide and a name, then
 * appended to the llReward container. All setters return the dialog so calls can be chained, and
 * every call adds rows, so calling one twice shows the rewards twice. Confirming calls the
 * optional listener first and then cancels the dialog.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.lanlalin.center.R;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.dialog.FullScreenDialog;
import com.lanlalin.common.listener.OnViewClickListener;

import java.util.List;

/**
 * @desc
 * 精彩活动奖励弹窗，展示奖励图标和名称
 */
@Deprecated
public class CampaignGetIntegralRewardDialog extends FullScreenDialog{

    /**
     * Created in initView and read by every setter and by the flash animation, so it must exist
     * before any reward row is added; the constructor does this.
     */
    private Views binding;
    private OnViewClickListener listener;

    /**
     * Given to the layout through the binding variable set in initView, so the layout's confirm
     * action ends up in onConfirm.
     */
    public ReplyCommand onConfirmClickCommand = new ReplyCommand(() -> onConfirm());

    public CampaignGetIntegralRewardDialog(Context context) {
        super(context);
        initView();
        // Must run after initView, because binding.ivFlash only exists once the layout is
        // inflated.
        animRotate(binding.ivFlash);
    }

    private void animRotate(View view) {
        // Pivot values of 0.5 relative to the view itself put the centre of rotation in the middle
        // of the image, giving one full turn from 0 to 360 degrees.
        RotateAnimation rotateAnimation = new RotateAnimation(0F, 360F, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // Each turn takes 5000 ms; a repeat count of -1 is RotateAnimation's INFINITE, and the
        // linear interpolator keeps the speed even so there is no slowdown at each loop.
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnimation);
    }

    private void onConfirm() {
        // The listener runs before the dialog is cancelled, and only if one was set with
        // setOnViewClick.
        if (listener != null) {
            listener.onClick();
        }
        if (isShowing()) {
            cancel();
        }
    }

    protected void initView() {
        // The layout's binding class in the build binds another dialog, so its views are looked
        // up here and the confirm view is wired to onConfirmClickCommand by hand.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.base_dialog_campaign_get_integral_reward, null, false);
        binding = new Views(root);
        root.findViewById(R.id.tvRewardConfirm).setOnClickListener(v -> onConfirmClickCommand.execute());
        setContentView(root);
    }

    /** The layout's views this dialog uses. */
    private static final class Views {
        final ImageView ivFlash;
        final LinearLayout llReward;

        Views(View root) {
            ivFlash = root.findViewById(R.id.ivFlash);
            llReward = root.findViewById(R.id.ll_reward);
        }
    }

    /**
     * imgRes is handed to Glide as an int, meaning a drawable resource id; any exception is
     * printed and leaves no row, yet the dialog is still returned.
     */
    public CampaignGetIntegralRewardDialog setIntData(int imgRes, String rewardText) {
        try {
            View view = getLayoutInflater().inflate(R.layout.base_dialog_item_campaign_reward, null);
            ImageView imageView = view.findViewById(R.id.ivRewardGoods);
            TextView textView = view.findViewById(R.id.tvRewardName);
            Glide.with(getContext()).load(imgRes).into(imageView);
            textView.setText(rewardText);
            binding.llReward.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Same as the int version, but Glide receives a String model.
     */
    public CampaignGetIntegralRewardDialog setIntData(String imgRes, String rewardText) {
        try {
            View view = getLayoutInflater().inflate(R.layout.base_dialog_item_campaign_reward, null);
            ImageView imageView = view.findViewById(R.id.ivRewardGoods);
            TextView textView = view.findViewById(R.id.tvRewardName);
            Glide.with(getContext()).load(imgRes).into(imageView);
            textView.setText(rewardText);
            binding.llReward.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public CampaignGetIntegralRewardDialog setStringData(String imgUrl, String rewardText) {
        try {
            View view = getLayoutInflater().inflate(R.layout.base_dialog_item_campaign_reward, null);
            ImageView imageView = view.findViewById(R.id.ivRewardGoods);
            TextView textView = view.findViewById(R.id.tvRewardName);
            Glide.with(getContext()).load(imgUrl).into(imageView);
            textView.setText(rewardText);
            binding.llReward.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * The loop runs up to length, not the list size. For example, with length 3 and two ids,
     * get(2) throws, the catch prints it and break stops the loop, leaving two rows. A null name
     * list gives empty names, while a null id list stops the loop before any row is added.
     */
    public CampaignGetIntegralRewardDialog setIntDataList(int length, List<Integer> idList, List<String> rewardNameList) {

        for (int i = 0; i < length; i++) {
            try {
                View view = getLayoutInflater().inflate(R.layout.base_dialog_item_campaign_reward, null);
                ImageView imageView = view.findViewById(R.id.ivRewardGoods);
                TextView textView = view.findViewById(R.id.tvRewardName);
                Glide.with(getContext()).load(idList.get(i)).into(imageView);
                textView.setText(rewardNameList != null ? rewardNameList.get(i) : "");
                binding.llReward.addView(view);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return this;
    }

    /**
     * Works like setIntDataList with URL strings: if length is too large or urlList is null, the
     * loop stops at the first failure and the rows added before it stay.
     */
    public CampaignGetIntegralRewardDialog setStringDataList(int length, List<String> urlList, List<String> rewardNameList) {
        for (int i = 0; i < length; i++) {
            try {
                View view = getLayoutInflater().inflate(R.layout.base_dialog_item_campaign_reward, null);
                ImageView imageView = view.findViewById(R.id.ivRewardGoods);
                TextView textView = view.findViewById(R.id.tvRewardName);
                Glide.with(getContext()).load(urlList.get(i)).into(imageView);
                textView.setText(rewardNameList != null ? rewardNameList.get(i) : "");
                binding.llReward.addView(view);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        return this;
    }

    public CampaignGetIntegralRewardDialog setOnViewClick(OnViewClickListener listener) {
        this.listener = listener;
        return this;
    }
}
