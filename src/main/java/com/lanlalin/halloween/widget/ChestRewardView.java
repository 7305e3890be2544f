/*
 * Shows one chest reward as an icon, a background chosen by quality and a caption. setReward
 * stores the reward and rebinds both views from it.
 */
package com.lanlalin.halloween.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.Reward;

public class ChestRewardView extends FrameLayout {
    private Reward reward;
    private final ImageView iconView;
    private final TextView amountView;

    public ChestRewardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChestRewardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must contain iv_open_0 and tv_num_0; these are the only views bindReward
        // updates.
        inflate(context, R.layout.event_chest_reward_view, this);
        iconView = findViewById(R.id.iv_open_0);
        amountView = findViewById(R.id.tv_num_0);
    }

    /**
     * Quality 3 and quality 2 each select their own open background; every other value falls back
     * to the default one.
     */
    private Drawable getBackgroundByQuality(int quality) {
        switch (quality) {
            case 3:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.event_chest_bg_open_2);
            case 2:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.event_chest_bg_open_1);
            default:
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.event_chest_bg_open_0);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindReward(ImageView iconView, TextView amountView, Reward reward) {
        ImageViewBindingAdapters.loadImage(iconView, 0, reward.getRewardIcon(), 0, 0, false, false,
                false, false, 0, false, null);
        iconView.setBackground(getBackgroundByQuality(reward.getQuality()));
        // A positive amount is shown as, for example, x5. Otherwise the reward name is shown, and
        // with no name the caption is hidden.
        if (reward.getAmount() > 0) {
            amountView.setVisibility(VISIBLE);
            amountView.setText("x" + reward.getAmount());

        } else if (TextUtils.isEmpty(reward.getRewardName())) {
            amountView.setVisibility(GONE);
        } else {
            amountView.setVisibility(VISIBLE);
            amountView.setText(reward.getRewardName());
        }
    }

    /**
     * Returns the last non-null reward that was set, or null if none has been.
     */
    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
        // A null reward is ignored, so the previous reward and its display stay unchanged.
        if (reward == null) {
            return;
        }
        this.reward = reward;
        bindReward(iconView, amountView, reward);
    }
}
