/*
 * Drives one reward row of a recharge list. bind copies a RechargeItemInfo and the user's total
 * recharge into observable fields for data binding, and maps the item's status code to a button
 * background, label and text colour. A button click branches on the same code: status 1 claims the
 * reward through EventApi, status 2 does nothing, and any other code broadcasts a request to open
 * recharging. After a successful claim, both the row and the cached ChestManager entry are marked
 * 2 and a RewardDialog is shown. Its callback applies the reward as an avatar frame or a colorful
 * nickname through UserApi.
 */
package com.lanlalin.halloween.view.template.fragment.recharge;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AvatarFrameResponse;
import com.lanlalin.center.entity.ColorfulNickNameResponse;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.RechargeInfo;
import com.lanlalin.halloween.entity.RechargeItemInfo;
import com.lanlalin.halloween.entity.RewardDetailInfo;
import com.lanlalin.halloween.view.dialog.rewards.RewardDialog;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.web.EventApi;
import com.lanlalin.center.web.error.EventOnError;

import java.util.ArrayList;
import java.util.List;

public class RechargeItemViewModel extends ViewModel {

    public ObservableField<String> rewardDesc;
    /**
     * Starts at 0 and, with targetGCube, feeds progressText in bind.
     */
    public ObservableField<Integer> userRecharge;
    public ObservableField<Integer> targetGCube;
    public ObservableField<String> progressText;
    public ObservableField<String> resourceId;
    public ObservableField<Drawable> buttonBackground;
    public ObservableField<String> buttonText;

    public ObservableField<Integer> buttonTextColor;
    public ObservableField<Boolean> isAvatarFrame;

    public ReplyCommand clickCommand;

    /**
     * The entry from the last bind. It is null until bind runs, so clicks do nothing before then.
     * Its status is set to 2 here when a claim succeeds.
     */
    private RechargeItemInfo item;

    private Context context;

    public RechargeItemViewModel(Context context) {
        rewardDesc = new ObservableField<>();
        userRecharge = new ObservableField<>(0);
        targetGCube = new ObservableField<>();
        progressText = new ObservableField<>("0/0");
        resourceId = new ObservableField<>();

        isAvatarFrame = new ObservableField<>();

        buttonBackground = new ObservableField<>();
        buttonText = new ObservableField<>();
        buttonTextColor = new ObservableField<>();
        // The bound button triggers onButtonClick through this command.
        clickCommand = new ReplyCommand(this::onButtonClick);
        this.context = context;
    }

    private void onButtonClick() {
        if (item != null) {
            switch (item.getStatus()) {
                //可领取
                case 1:
                    receiveReward(item);
                    break;
                //已领取
                case 2:
                    break;
                // Covers every code other than 1 and 2, so an unfinished target sends the user to
                // recharge.
                default:
                    openRecharge();
                    break;
            }
        }
    }

    /**
     * Runs only from the RewardDialog callback, after a claim has succeeded. isAvatarFrame decides
     * which UserApi call is made.
     */
    private void applyReward(RechargeItemInfo rechargeItemInfo) {
        if (rechargeItemInfo.isAvatarFrame()) {
            UserApi.putAvatarFrame(context, rechargeItemInfo.getResourceId(), new OnResponseListener<List<AvatarFrameResponse>>() {
                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onServerError(int code) {
                    ServerOnError.showOnServerError(context, code);
                }

                @Override
                public void onSuccess(List<AvatarFrameResponse> responseList) {
                    // After the server accepts the frame, the frame is set on AccountCenter,
                    // AccountCenter.putAccountInfo is called, and LoginRouter.updateNickname
                    // receives the current user id with the frame resource id.
                    AccountCenter.newInstance().setAvatarFrame(rechargeItemInfo.getResourceId());
                    AccountCenter.putAccountInfo();
                    LoginRouter.updateNickname(AccountCenter.newInstance().userId.get().longValue(), rechargeItemInfo.getResourceId());
                    AppToastUtils.showShortPositiveTipToast(context, R.string.frame_updated);
                }
            });
        } else {
            UserApi.putColorfulNickname(context, rechargeItemInfo.getResourceId(), new OnResponseListener<List<ColorfulNickNameResponse>>() {
                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onServerError(int code) {
                    ServerOnError.showOnServerError(context, code);
                }

                @Override
                public void onSuccess(List<ColorfulNickNameResponse> responseList) {
                    // Only the nickname style is set here, with no LoginRouter call as in the
                    // frame branch.
                    AccountCenter.newInstance().setColorfulNickName(rechargeItemInfo.getResourceId());
                    AccountCenter.putAccountInfo();
                    AppToastUtils.showShortPositiveTipToast(context, R.string.nickname_style_set);
                }
            });
        }
    }

    private void openRecharge() {
        // Sent with no payload; it goes to whatever has registered with Messenger for this key.
        Messenger.getDefault().sendNoMsg("token.open.recharge");
    }

    private void receiveReward(RechargeItemInfo rechargeItemInfo) {
        if (rechargeItemInfo != null) {
            EventApi.receiveRechargeGif(rechargeItemInfo.getRewardId(), new OnResponseListener<String>() {
                @Override
                public void onError(int code, String message) {
                    EventOnError.showEventErrorTip(context, code);
                }

                @Override
                public void onServerError(int code) {
                    ServerOnError.showOnServerError(context, code);
                }

                @Override
                public void onSuccess(String response) {
                    // The status is set to 2 first so that the three setters below show the
                    // claimed look right away, without waiting for a rebind.
                    rechargeItemInfo.setStatus(2);
                    setButtonDrawable(rechargeItemInfo.getStatus());
                    setButtonText(rechargeItemInfo.getStatus());
                    setButtonTextColor(rechargeItemInfo.getStatus());

                    // The cached RechargeInfo is searched by rewardId and its matching entry is
                    // marked claimed, so a later initView rebind from ChestManager does not show
                    // the row as claimable again.
                    RechargeInfo rechargeInfo = ChestManager.getInstance().getRechargeInfo();
                    if (rechargeInfo != null && rechargeInfo.getRewardList() != null) {
                        for (RechargeItemInfo itemInfo : rechargeInfo.getRewardList()) {
                            if (itemInfo.getRewardId() == rechargeItemInfo.getRewardId()) {
                                itemInfo.setStatus(2);
                            }
                        }
                    }
                    // The dialog receives a one-item list holding the reward icon and an empty
                    // name.
                    List<RewardDetailInfo> rewardList = new ArrayList<>();
                    RewardDetailInfo rewardDetailInfo = new RewardDetailInfo();
                    rewardDetailInfo.setRewardIcon(rechargeItemInfo.getRewardIcon());
                    rewardDetailInfo.setRewardName("");
                    rewardList.add(rewardDetailInfo);

                    // The boolean is passed as true, and the lambda defers applying the reward
                    // until the dialog invokes it.
                    RewardDialog dialog = new RewardDialog(
                            context,
                            rewardList,
                            context.getString(R.string.event_reproduce_buy_after_tips),
                            true,
                            () -> applyReward(rechargeItemInfo));
                    dialog.show();

                    // Called after the local state and the cache are updated, so any view
                    // refreshed here sees status 2.
                    ChestManager.refreshViews();
                }
            });

        }
    }

    /**
     * The background shows claimable for 1 and claimed for 2. The default case covers every other
     * code as not yet reached.
     */
    private void setButtonDrawable(int status) {
        switch (status) {
            //可领取
            case 1:
                buttonBackground.set(ContextCompat.getDrawable(context, R.drawable.halloween_bg_btn_receive));
                break;
            //已领取
            case 2:
                buttonBackground.set(ContextCompat.getDrawable(context, R.drawable.halloween_bg_btn_finish));
                break;
            //未达成
            default:
                buttonBackground.set(ContextCompat.getDrawable(context, R.drawable.halloween_bg_btn_go));
                break;
        }
    }

    public void setButtonText(int status) {
        switch (status) {
            //可领取
            case 1:
                buttonText.set(context.getString(R.string.halloween_task_tips_receive));
                break;
            //已领取
            case 2:
                buttonText.set(context.getString(R.string.halloween_task_tips_completed));
                break;
            default:
                buttonText.set(context.getString(R.string.halloween_task_tips_doing));
                break;
        }
    }

    /**
     * Uses the same mapping as the background and text, with resolved colour ints taken from
     * resources.
     */
    public void setButtonTextColor(int status) {
        switch (status) {
            case 1:
                buttonTextColor.set(ContextCompat.getColor(context, R.color.halloween_btn_status_color_receive));
                break;
            case 2:
                buttonTextColor.set(ContextCompat.getColor(context, R.color.halloween_btn_status_color_finish));
                break;
            default:
                buttonTextColor.set(ContextCompat.getColor(context, R.color.halloween_btn_status_color_doing));
                break;
        }
    }

    /**
     * A null info is ignored, so the row keeps whatever an earlier bind set.
     */
    public void bind(RechargeItemInfo rechargeItemInfo, int totalRecharge) {
        if (rechargeItemInfo != null) {
            item = rechargeItemInfo;

            isAvatarFrame.set(rechargeItemInfo.isAvatarFrame());
            rewardDesc.set(rechargeItemInfo.getRewardDesc());
            targetGCube.set(rechargeItemInfo.getTargetGCube());
            userRecharge.set(totalRecharge);

            // The shown progress is capped at the target: with a total of 150 and a target of 100
            // it reads "100/100", and with a total of 40 it reads "40/100".
            if (userRecharge.get() > targetGCube.get()) {
                progressText.set(String.valueOf(targetGCube.get()) + "/" + String.valueOf(targetGCube.get()));
            } else {
                progressText.set(String.valueOf(userRecharge.get()) + "/" + String.valueOf(targetGCube.get()));
            }

            resourceId.set(rechargeItemInfo.getResourceId());

            // The same status code drives all three button properties, so they always agree.
            setButtonDrawable(rechargeItemInfo.getStatus());

            setButtonText(rechargeItemInfo.getStatus());

            setButtonTextColor(rechargeItemInfo.getStatus());
        }
    }
}
