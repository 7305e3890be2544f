/*
 * Drives one row of the seven-day task list. From a SevenDayTask it derives the progress text,
 * button look and status label, and from the seven-day info cached in ChestManager it takes the
 * reward icon and a claim countdown. Status 2 is treated as completed, 1 as ready to claim and any
 * other value as in progress. The click command follows the same split: it opens a tab or the
 * recharge page, claims the reward, or does nothing. Claims and finished countdowns broadcast a
 * data refresh token through Messenger.
 */
package com.lanlalin.halloween.view.template.fragment.task.tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.lanlalin.businessevent.sevenday.SevenDayEventTracker;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.center.view.widget.listcountdownview.CountDownManager;
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.SevenDayTask;
import com.lanlalin.halloween.entity.SevenDayTaskInfoResponse;
import com.lanlalin.halloween.entity.SevenDayTaskRewardResponse;
import com.lanlalin.halloween.view.template.ChestManager;

public class SevenDayTaskItemViewModel extends ListItemViewModel<SevenDayTask> {

    public int doingStatusCode = 101;
    public int finishStatusCode = 102;
    public int receiveStatusCode = 103;

    /**
     * Passed to every reward request and to the completion tracking event.
     */
    public String activityId;

    // 任务要求次数
    public ObservableField<Integer> require = new ObservableField<>(0);

    // 当前进度
    public ObservableField<Integer> progress = new ObservableField<>(0);

    // 进度
    public ObservableField<String> progressText = new ObservableField<>("0/0");

    // 按钮背景
    public ObservableField<Drawable> buttonBackground = new ObservableField<>();

    // 状态文本
    public ObservableField<String> statusText = new ObservableField<>();

    // 按钮文本颜色
    public ObservableField<Integer> buttonTextColor = new ObservableField<>();

    // 任务倒计时
    public ObservableField<Long> countdownMillis = new ObservableField<>(-1L);

    // 任务倒计时是否进行中
    public ObservableField<Boolean> isCountingDown = new ObservableField<>(false);

    // 任务奖励图标
    public ObservableField<String> rewardIcon = new ObservableField<>();

    // 倒计数
    public ObservableField<Integer> countdownCount = new ObservableField<>(1);

    /**
     * Created at most once per instance, only when a countdown is running, and registered in
     * CountDownManager under the task id; SevenDayTaskViewModel cancels all such timers on
     * destroy.
     */
    public ListCountDownTimer countDownTimer;


    public SevenDayTaskItemViewModel(Context context, SevenDayTask item, String activityId) {
        super(context, item);
        this.activityId = activityId;
        initData();
    }

    /**
     * Runs when the row's timer ends the claim wait; it hides the countdown and then asks for a
     * data refresh.
     */
    private void onCountdownFinished() {
        isCountingDown.set(false);
        refreshData();
    }

    private void onDoTask() {
        // onlineTime, consumeGCube and playGame share tab 0, and consumeGold and consumeBCube
        // share tab 2; unlisted task types leave the click without effect.
        switch (item.getTaskType()) {
            case "onlineTime":
            case "consumeGCube":
            case "playGame":
                HomeNavigationHelper.selectTab(0);
                break;
            case "recharge":
                Messenger.getDefault().sendNoMsg("token.open.recharge");
                break;
            case "consumeGold":
            case "consumeBCube":
                HomeNavigationHelper.selectTab(2);
                break;
            default:
                break;
        }
    }

    private void receiveReward() {
        // The reward call is asynchronous; onReceiveSuccess runs only on a success reply, and
        // error codes end in the helper's tips.
        TaskRewardHelper.receiveTaskReward(context, item.getTaskId(), activityId,
        response -> onReceiveSuccess(response));
    }

    private void onReceiveSuccess(SevenDayTaskRewardResponse response) {
        refreshData();

        // The coin amount is turned into text for the candy tip, e.g. an acquired coin value of 5
        // is shown as "5".
        AppToastUtils.showLongPositiveTipToast(context, context.getResources().getString(R.string.halloween_receive_candy_tips_1, String.valueOf(response.getAcquireCoin())));
        //埋点：任务完成事件埋点
        SevenDayEventTracker.trackTaskComplete(activityId, String.valueOf(item.getTaskId()));
    }

    private void refreshData() {
        Messenger.getDefault().sendNoMsg("token.refresh.data");
    }

    /**
     * Uses the same status split as the text and color methods: 2 gets the finish background, 1
     * the receive background and anything else the go background.
     */
    private void updateButtonBackground(int status) {
        switch (status) {
            case 2:
                buttonBackground.set(ContextCompat.getDrawable(context, R.drawable.halloween_bg_btn_finish));
                break;
            case 1:
                buttonBackground.set(ContextCompat.getDrawable(context, R.drawable.halloween_bg_btn_receive));
                break;
            default:
                buttonBackground.set(ContextCompat.getDrawable(context, R.drawable.halloween_bg_btn_go));
                break;
        }
    }

    private void initData() {
        if (item != null) {
            // 任务要求次数
            require.set(item.getRequire());

            // 任务进度：显示完成进度/要求次数
            boolean isFinished = item.getStatus() == 2;
            // A completed task shows full progress whatever its complete count: with require 7 and
            // complete 5, status 2 shows "7/7" while status 0 shows "5/7".
            progress.set(isFinished ? item.getRequire() : item.getComplete());
            progressText.set(progress.get() + "/" + require.get());

            updateButtonBackground(item.getStatus());
            updateButtonColor(item.getStatus());
            updateStatusText(item.getStatus());

            // Without cached info the icon stays unset and no countdown is started.
            SevenDayTaskInfoResponse infoResponse = ChestManager.getInstance().getSevenDayTaskInfo();
            if (infoResponse != null) {
                rewardIcon.set(infoResponse.getTaskRewardIcon());

                // 领取任务倒计时,surplusSeconds 时间单位是s
                countdownMillis.set(infoResponse.getSurplusSeconds() * 1000L);
                // The countdown runs only for a completed task with time left; any nonzero
                // surplus, even a negative one, counts as time left.
                isCountingDown.set(item.getStatus() == 2 && infoResponse.getSurplusSeconds() != 0L);

                // The null check stops repeated initData calls, such as those made by getItem,
                // from stacking several timers for the same row.
                if (isCountingDown.get() && countDownTimer == null) {
                    // The timer gets the same milliseconds as countdownMillis and ticks each
                    // second, e.g. 90 surplus seconds become 90000 ms.
                    countDownTimer = new ListCountDownTimer(infoResponse.getSurplusSeconds() * 1000L, 1000L);
                    countDownTimer.setOnFinishListener(() -> onCountdownFinished());
                    CountDownManager.getInstance()
                            .addTimer(String.valueOf(item.getTaskId()), countDownTimer);
                    // countdownCount starts at 1 and rises only when a timer is created, so it
                    // reads 2 after the first timer.
                    countdownCount.set(countdownCount.get() + 1);
                }
            }
        }
    }

    @Override
    public SevenDayTask getItem() {
        // Every read of the item re-runs initData, so the observable fields are reset from the
        // item's current values each time it is fetched.
        initData();
        return super.getItem();
    }

    public void updateStatusText(int status) {
        switch (status) {
            case 2:
                statusText.set(context.getString(R.string.halloween_task_tips_completed));
                break;
            case 1:
                statusText.set(context.getString(R.string.halloween_task_tips_receive));
                break;
            default:
                statusText.set(context.getString(R.string.halloween_task_tips_doing));
                break;
        }
    }

    public void updateButtonColor(int status) {
        switch (status) {
            case 2:
                buttonTextColor.set(ContextCompat.getColor(context, R.color.halloween_btn_status_color_finish));
                break;
            case 1:
                buttonTextColor.set(ContextCompat.getColor(context, R.color.halloween_btn_status_color_receive));
                break;
            default:
                buttonTextColor.set(ContextCompat.getColor(context, R.color.halloween_btn_status_color_doing));
                break;
        }
    }

    private void onClick() {
        int currentStatus = item.getStatus();
        switch (currentStatus) {
            // Completed tasks ignore clicks, including while the claim countdown runs.
            case 2: break; // 已完成
            case 1: // 可领取
                receiveReward();
                break;
            default:
                onDoTask();
                break;
        }
    }

    /**
     * The lambda defers to onClick, so each tap reads the item's status at that moment rather than
     * a cached value.
     */
    public ReplyCommand clickCommand = new ReplyCommand<>(() -> onClick());
}
