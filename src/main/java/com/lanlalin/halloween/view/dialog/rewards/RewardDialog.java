/*
 * Builds a dialog listing one data-bound tile per reward, with an optional tip line and an
 * optional apply action. The short constructor passes no tip, hides Apply and gives no action, so
 * only OK closes that dialog.
 */
package com.lanlalin.halloween.view.dialog.rewards;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.databinding.RewardItemBinding;
import com.lanlalin.halloween.entity.RewardDetailInfo;

import java.util.List;

/**
 * The event pages' "you got" dialog: one tile a reward (RewardItemBinding), an optional tip under
 * them, OK, and, when showApply is set, an Apply button that runs onApply (put the reward on) and
 * closes the dialog.
 */
public class RewardDialog extends BaseDialog2 {

    public RewardDialog(Context context, List<RewardDetailInfo> rewards) {
        this(context, rewards, null, false, null);
    }

    public RewardDialog(Context context, List<RewardDetailInfo> rewards, String tips, boolean showApply, Runnable onApply) {
        super(context);
        setContentView(R.layout.halloween_dialog_reward);
        LinearLayout list = findViewById(R.id.ll_rewards);
        for (RewardDetailInfo reward : rewards) {
            RewardItemBinding tile = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.halloween_item_reward, list, false);
            tile.setViewModel(new RewardViewModel(reward));
            // Binds at once, so each tile already shows its reward when it is added rather than on
            // a later frame.
            tile.executePendingBindings();
            list.addView(tile.getRoot());
        }
        TextView tipsView = findViewById(R.id.tv_reward_tips);
        // A null or empty tip hides the line instead of leaving an empty gap under the tiles.
        tipsView.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        tipsView.setText(tips);
        findViewById(R.id.tv_reward_ok).setOnClickListener(v -> dismiss());
        View apply = findViewById(R.id.tv_reward_apply);
        apply.setVisibility(showApply ? View.VISIBLE : View.GONE);
        // The action runs before the dialog closes; with a null action, Apply only closes it.
        apply.setOnClickListener(v -> {
            if (onApply != null) {
                onApply.run();
            }
            dismiss();
        });
    }
}
