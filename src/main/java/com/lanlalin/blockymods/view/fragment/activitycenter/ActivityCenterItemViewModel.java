/*
 * Turns one ActivityItemInfo into the bindings of an activity-center row. The constructor decides
 * once whether the activity runs (timeToEnd above zero). If it runs, the constructor creates a
 * one-second ListCountDownTimer and registers it with the tab's shared CountDownManager under the
 * activity id, and the timer's finish swaps the running flag for the not-running flag. Taps reach
 * open() through clickCommand.
 */
package com.lanlalin.blockymods.view.fragment.activitycenter;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.center.entity.ActivityItemInfo;
import com.lanlalin.center.view.widget.listcountdownview.CountDownManager;
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;

/**
 * One activity of the activity center: its banner, a red point when it is new, the time left
 * (timeToEnd, in seconds) counting down in days, hours and minutes while it runs, else the time
 * it opens. A tap follows the activity's site link.
 */
public class ActivityCenterItemViewModel extends ListItemViewModel<ActivityItemInfo> {
    /**
     * Only their distinctness matters here; the day, hour and minute getters return them to the
     * layout.
     */
    private static final int DAY = 100;
    private static final int HOUR = 101;
    private static final int MINUTE = 102;

    /**
     * Milliseconds, set from timeToEnd (seconds) times 1000 whether or not the activity runs, e.g.
     * 90 seconds give 90000 and 0 gives 0.
     */
    private final ObservableField<Long> remainingTime = new ObservableField<>(0L);
    private final ObservableField<Integer> count = new ObservableField<>(0);
    /**
     * True only when the item's red point equals exactly 1.
     */
    private final ObservableField<Boolean> firstFlag;
    /**
     * secondFlag and thirdFlag are always opposites: they start as running and not running, and
     * the finish listener sets them to false and true together.
     */
    private final ObservableField<Boolean> secondFlag;
    private final ObservableField<Boolean> thirdFlag;
    /**
     * Stays null for an activity that is not running, so getCountDownTimer returns null for those
     * rows.
     */
    private ListCountDownTimer countDownTimer;
    private final ReplyCommand<Object> clickCommand = new ReplyCommand<>(this::open);

    public ActivityCenterItemViewModel(Context context, ActivityItemInfo item, CountDownManager timers) {
        super(context, item);
        boolean running = item.getTimeToEnd() > 0;
        remainingTime.set(item.getTimeToEnd() * 1000);
        firstFlag = new ObservableField<>(item.getRedPoint() == 1);
        secondFlag = new ObservableField<>(running);
        thirdFlag = new ObservableField<>(!running);
        if (running) {
            // The timer covers the same millisecond span as remainingTime, with an interval of
            // 1000 ms.
            countDownTimer = new ListCountDownTimer(item.getTimeToEnd() * 1000, 1000L);
            countDownTimer.setOnFinishListener(() -> {
                secondFlag.set(false);
                thirdFlag.set(true);
            });
            // The manager is shared by every row of the tab, and ActivityCenterItems releases it
            // on destroy.
            timers.addTimer(item.getActivityId(), countDownTimer);
        }
    }

    private void open() {
        // A null site link is passed on as an empty string.
        DeepLinkJumper.INSTANCE.openSiteUrl(context, item.getSiteType(), item.getSiteUrl() == null ? "" : item.getSiteUrl());
    }

    /** The text under an activity that does not run now: when it opens and closes. */
    public String getTime(long remaining) {
        // The remaining argument is not read; the text is built from the item's show and close
        // times alone.
        return context.getString(R.string.activity_center_time, item.getShowTime(), item.getCloseTime());
    }

    public ReplyCommand<Object> getClickCommand() {
        return clickCommand;
    }

    public ListCountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public ObservableField<Long> getRemainingTime() {
        return remainingTime;
    }

    public ObservableField<Long> getStartTimeField() {
        return remainingTime;
    }

    public ObservableField<Integer> getCount() {
        return count;
    }

    public ObservableField<Integer> getCountField() {
        return count;
    }

    /**
     * Returns the same field as getSecondFlag, so both track whether the activity is running.
     */
    public ObservableField<Boolean> getVisibleField() {
        return secondFlag;
    }

    public ObservableField<Boolean> getFirstFlag() {
        return firstFlag;
    }

    public ObservableField<Boolean> getSecondFlag() {
        return secondFlag;
    }

    public ObservableField<Boolean> getThirdFlag() {
        return thirdFlag;
    }

    public int getDays() {
        return DAY;
    }

    public int getDay() {
        return DAY;
    }

    public int getHours() {
        return HOUR;
    }

    public int getMinutes() {
        return MINUTE;
    }

    public int getMinute() {
        return MINUTE;
    }
}
