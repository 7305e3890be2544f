/*
 * Drives the seven-day task event screen on the shared template. loadData records the event id
 * with SevenDayEventHelper, caches the task response in EventDataManager and then initializes the
 * view model; the other bindings read that cached response. setupBackground installs a TaskCallback
 * on the view model once. The callback switches the layout between an inactive and an active look
 * and records which one in viewState, so later calls restore that look and only recheck or refresh
 * the tasks. The candy balance lives in the view model's candyNum and is mirrored into templateConfig.
 */
package com.lanlalin.halloween.view.template.fragment.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lanlalin.businessevent.sevenday.SevenDayEventHelper;
import com.lanlalin.center.utils.DurationFormatter;
import com.lanlalin.center.web.error.ServerErrorHandler;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.databinding.AbstractTaskBinding;
import com.lanlalin.halloween.entity.SevenDayTaskInfoResponse;
import com.lanlalin.halloween.utils.ConfigUtils;
import com.lanlalin.halloween.view.activity.main.EventMainActivity;
import com.lanlalin.halloween.view.dialog.CandyExchangeDialog;
import com.lanlalin.halloween.view.template.BaseEventTemplateFragment;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.view.template.config.ConfigHelper;
import com.lanlalin.center.web.error.EventOnError;
import com.lanlalin.halloween.web.EventApi;

import java.io.File;

public class TaskFragment extends BaseEventTemplateFragment<TaskViewModel, AbstractTaskBinding> {

    /**
     * Decoded on the first onActive that finds the background file, then reused so the bitmap is
     * decoded only once.
     */
    private Drawable backgroundDrawable;
    // 0: not decided yet, 1: inactive layout shown, 2: active layout shown
    private int viewState = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.event_fragment_task;
    }

    @Override
    protected void loadData(final LoadCallback callback) {
        if (ChestManager.getInstance().getSevenDayTaskInfo() == null) {
            // The event id is handed to the helper before the request is made.
            SevenDayEventHelper.setEventId(ChestManager.getEventId("1"));
            EventApi.getDetailInfo(context, ChestManager.getEventId("1"), new OnResponseListener<SevenDayTaskInfoResponse>() {
                @Override
                public void onSuccess(SevenDayTaskInfoResponse task) {
                    // A null response is dropped without finishing the callback, so nothing is
                    // cached and a later loadData requests again.
                    if (null != task) {
                        ChestManager.getInstance().setSevenDayTaskInfo(task);
                        callback.onFinished();
                        // initView runs after the cache is set and the callback has finished, so
                        // it can read the stored task info.
                        viewModel.initView();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    EventOnError.showEventErrorTip(context, code);
                }

                @Override
                public void onServerError(int code) {
                    ServerErrorHandler.handleError(context, code);
                }
            });
        } else {
            // With cached data the callback finishes at once; unlike the fresh path, initView is
            // not called here.
            callback.onFinished();
        }
    }

    @Override
    protected void setupCountdown() {
        SevenDayTaskInfoResponse task = ChestManager.getInstance().getSevenDayTaskInfo();
        if (task == null)
            return;

        // A startAfter of -1 means the event is running, so the remaining surplus time is shown;
        // otherwise the countdown is to the start.
        if (task.getStartAfter() == -1) {
            int day = DurationFormatter.getDaysPart(task.getSurplusTime());
            int hour = DurationFormatter.getHoursPart(task.getSurplusTime());
            templateConfig.timeTips.set(context.getString(R.string.event_end_time_tips));
            templateConfig.dayStr.set(activity.getString(R.string.event_end_time_template, String.valueOf(day), String.valueOf(hour)));
        } else {
            int day = DurationFormatter.getDaysPart(task.getStartAfter());
            int hour = DurationFormatter.getHoursPart(task.getStartAfter());
            templateConfig.timeTips.set(context.getString(R.string.event_start_tips));
            templateConfig.dayStr.set(activity.getString(R.string.event_end_time_template, String.valueOf(day), String.valueOf(hour)));
        }
    }

    @Override
    public String getPageName() {
        return "TaskFragment";
    }

    @Override
    protected void setupFooter() {
        // Clears the local icon so the reward icon comes from the task's URL; this needs the task
        // info already cached.
        templateConfig.currencyPic.set(null);
        templateConfig.currencyUrl.set( ChestManager.getInstance().getSevenDayTaskInfo().getTaskRewardIcon());
    }

    @Override
    protected void setupExtras() {
        // Copies the balance held in the view model, which setCandyNum updates after an exchange.
        templateConfig.hasCandyNum.set(viewModel.candyNum.get());
    }

    @Override
    protected void setupBackground() {
        // There is nothing to bind until the view model exists.
        if (viewModel == null) return;
        ConfigUtils.applyConfig(ConfigHelper.getConfig(configKey));
        templateConfig.backgroundPicDown.set(ContextCompat.getDrawable(context, R.mipmap.halloween_banner_bottom));
        // The callback is installed only on the first pass; later passes branch on the viewState
        // that the callback recorded.
        if (viewModel.getTaskCallback() == null) {
            viewModel.setTaskCallback(new TaskCallback() {
                @Override
                public void onActive() {
                    if (backgroundDrawable == null) {
                        // The path is the app-private "resources" directory plus the decorate
                        // subfolder and the file name resolved for the seven-day task background.
                        // If the file is missing, backgroundDrawable stays null and the next
                        // onActive tries again.
                        File file = new File(context.getApplicationContext().getDir("resources", 0).getPath() + "/Media/Decorate/app/" + ChestManager.getDecorateFileName("decorate_bg_temp_seven_day_task"));
                        if (file.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            backgroundDrawable = new BitmapDrawable(context.getResources(), bitmap);
                            templateConfig.backgroundPicSrc.set(backgroundDrawable);
                        }
                    } else {
                        templateConfig.backgroundPicSrc.set(backgroundDrawable);
                    }
                    templateConfig.isShowDress.set(false);
                    templateConfig.isShowEndTime.set(true);
                    templateConfig.isShowTitle.set(true);
                    viewState = 2;
                }

                @Override
                public void onInactive() {
                    templateConfig.isShowDress.set(true);
                    templateConfig.isShowTitle.set(false);
                    templateConfig.isShowEndTime.set(false);
                    viewState = 1;
                }
            });
            // The callback is set before this check so that its result can reach onActive or
            // onInactive.
            viewModel.checkTaskState();
        } else {
            // While viewState is still 0 neither callback method has run, so neither branch
            // applies and only the token below is sent.
            if (viewState == 1) {
                templateConfig.isShowDress.set(true);
                templateConfig.isShowTitle.set(false);
                templateConfig.isShowEndTime.set(false);
                // Inactive: the inactive look is restored, then the task state is checked again
                // because it may have become active.
                viewModel.checkTaskState();
            } else if (viewState == 2) {
                // Active: the background comes from the decorate path rather than the decoded
                // drawable, and the task list is refreshed.
                templateConfig.backgroundPic.set(ChestManager.getDecoratePath("decorate_bg_temp_seven_day_task"));
                templateConfig.isShowDress.set(false);
                templateConfig.isShowEndTime.set(true);
                templateConfig.isShowTitle.set(true);
                viewModel.refreshTasks();
            }
        }
        Messenger.getDefault().sendNoMsg("token.clothe.currency.again.task");
    }


    @Override
    protected void setupTitle() {
        if (ChestManager.getInstance().getSevenDayTaskInfo() != null) {
            templateConfig.titleStr.set(ChestManager.getInstance().getSevenDayTaskInfo().getActivityTitle());
        }
    }

    @Override
    protected void markCustomized() {
        // Acts only while the customized flag is set; clearing it last makes repeated calls do
        // nothing.
        if (templateConfig.isCustomized.get()) {
            templateConfig.isShowDress.set(false);
            templateConfig.isShowDec.set(true);
            templateConfig.isShowEndTime.set(true);
            templateConfig.isShowTitle.set(true);
            templateConfig.isCustomized.set(false);
        }
    }

    @Override
    protected void setupHeader() {
        templateConfig.isShowDec.set(false);
    }

    @Override
    protected void setupRule() {
        if (ChestManager.getInstance().getSevenDayTaskInfo() != null) {
            templateConfig.ruleStr.set(ChestManager.getInstance().getSevenDayTaskInfo().getActivityDesc());
        }
    }

    @Override
    public void onPageEvent(final String candyBalance) {
        SevenDayTaskInfoResponse task = ChestManager.getInstance().getSevenDayTaskInfo();
        if (null != task) {
            // A rate of 0 returns before the division below, which would otherwise throw
            // ArithmeticException.
            if (0 == task.getCandyRate()) {
                return;
            }
            // Integer division gives how many exchanges the remaining cubes allow. For example,
            // 250 remaining at rate 100 gives 2, and the remainder is dropped. The rate is also
            // passed as the dialog's start value.
            int num = task.getSurplusGCube() / task.getCandyRate();
            int start = task.getCandyRate();
            // The dialog reports the new balance through setCandyNum.
            new CandyExchangeDialog(activity, num, start, candyBalance, this::setCandyNum).show();
        }
    }

    private void setCandyNum(final int candyBalance) {
        // Both models are updated so that setupExtras, which copies from the view model, shows
        // the same number.
        viewModel.candyNum.set(candyBalance);
        templateConfig.hasCandyNum.set(candyBalance);
    }

    @Override
    protected TaskViewModel getViewModel() {
        // The cast requires the host to be an EventMainActivity, otherwise a ClassCastException is
        // thrown.
        return new TaskViewModel((EventMainActivity) getActivity(), this, binding);
    }

    @Override
    protected void bindViewModel(AbstractTaskBinding binding, TaskViewModel viewModel) {
        binding.setTaskViewModel(viewModel);
    }

}
