/*
 * Shows the reward just composed: the card name with the number received, the remaining expiry
 * time, whether it is a decoration, and a continuously spinning icon. The constructor stores its
 * inputs, inflates the layout, then fills the observable fields. The close button, the back key
 * and confirm each report once to the `ReceiveDialogListener` before the dialog goes away; confirm
 * reports a game join instead when the result carries a game id.
 */
package com.lanlalin.blockymods.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ActionDialogBinding;
import com.lanlalin.blockymods.utils.TimeFormatUtils;
import com.lanlalin.center.entity.ScrapRewardComposeInfo;
import com.lanlalin.center.entity.ScrapRewardDetails;
import com.lanlalin.center.view.dialog.BaseDialog2;
import com.lanlalin.center.view.dialog.ScrapRewardDescDialog;
import com.lanlalin.common.command.ReplyCommand;

public class ScrapRewardReceiveDialog extends BaseDialog2 {
    public ObservableField<Boolean> isDecoration = new ObservableField<>();
    public ObservableField<String> cardTitle = new ObservableField<>();
    public ObservableField<String> expireText = new ObservableField<>();
    public ScrapRewardDetails rewardDetails;
    /**
     * The caller's combine count, kept for the layout.
     */
    public int count;
    public ScrapRewardComposeInfo composeInfo;
    /**
     * Number of rewards composed, shown in the title.
     */
    private int cardCount;
    private ReceiveDialogListener listener;
    private RotateAnimation iconAnimation;

    public ReplyCommand closeCommand = new ReplyCommand(this::onCloseClick);
    public ReplyCommand confirmCommand = new ReplyCommand(this::confirmReceive);
    public ReplyCommand cardDetailCommand = new ReplyCommand(this::showCardDetail);

    public ScrapRewardReceiveDialog(@NonNull Context context, ScrapRewardDetails scrapRewardDetails,
                                    ScrapRewardComposeInfo composeInfo, int cardCount, int count,
                                    ReceiveDialogListener dismissListener) {
        super(context);
        this.rewardDetails = scrapRewardDetails;
        this.count = count;
        this.listener = dismissListener;
        this.composeInfo = composeInfo;
        this.cardCount = cardCount;
        initView();
        bindReceiveInfo();

    }

    /**
     * A count of 1 shows just the name; 3 shows the name followed by "x3". Expiry text appears
     * only for a non-zero expire value, and reward types 2 and 4 count as decorations. Null
     * details or result leave every field unset.
     */
    private void bindReceiveInfo() {
        if (rewardDetails == null || composeInfo == null) {
            return;
        } else {
            if (cardCount == 1) {
                cardTitle.set(rewardDetails.getCardName());
            } else {
                cardTitle.set(rewardDetails.getCardName() + "x" + cardCount);
            }
            if(composeInfo.getExpire() != 0){
                expireText.set(context.getString(R.string.app_scrap_remind_time_tips) +
                        TimeFormatUtils.formatDuration(composeInfo.getExpire()));
            }
            isDecoration.set(composeInfo.getRewardType() == 2 || composeInfo.getRewardType() == 4);
        }

    }

    /**
     * Without a game id the dismissal is reported instead, so the caller resets its state on this
     * path too.
     */
    private void confirmReceive() {
        if (this.listener != null && composeInfo != null && composeInfo.getGameId() != null) {
            this.listener.onJoinGame(composeInfo.getGameId());
        } else if (this.listener != null) {
            this.listener.onDismissed();
        }
        dismiss();
    }

    private void showCardDetail() {
        if (rewardDetails != null) {
            new ScrapRewardDescDialog(context,
                    rewardDetails.getCardName(),
                    rewardDetails.getCardDesc(),
                    rewardDetails.getCardValue(),
                    false).show();
        }
    }

    /**
     * Turns once about the view's centre every 5 seconds, forever and at constant speed; the
     * animation is kept in a field so detachment can cancel it.
     */
    private void startIconRotation(View view) {
        iconAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        iconAnimation.setDuration(5000);
        iconAnimation.setRepeatCount(Animation.INFINITE);
        iconAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(iconAnimation);
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.onDismissed();
        }
        this.dismiss();
    }

    public void initView() {
        ActionDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_scrap_reward_receive, null, false);
        binding.setDialogViewModel(this);
        setContentView(binding.getRoot());

        startIconRotation(binding.leftIcon);
    }

    /**
     * Reports dismissal like the close button does, so the caller resets its state on this path as
     * well.
     */
    @Override
    public void onBackPressed() {
        if (listener != null) {
            listener.onDismissed();
        }
        super.onBackPressed();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the infinite rotation once the dialog leaves the window.
        if (iconAnimation != null) {
            iconAnimation.cancel();
            iconAnimation = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Exactly one of these is called per close path: `onJoinGame` only from confirm with a game
     * id, `onDismissed` otherwise.
     */
    public interface ReceiveDialogListener {
        void onDismissed();
        void onJoinGame(String gameId);
    }
}
