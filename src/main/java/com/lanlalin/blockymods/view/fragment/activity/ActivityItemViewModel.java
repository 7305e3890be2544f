package com.lanlalin.blockymods.view.fragment.activity;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.entity.ActivityTaskTitle;
import com.lanlalin.blockymods.view.dialog.activity.DialogActivityViewModel2;
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;

/**
 * One row of the activity page (ActivityTaskItemBindingImpl): the activity's picture and its dates,
 * or its count-down while timeField holds time left (the titles carry none, so it stays 0); a tap
 * opens the activity's popup, as the recharge activity's popup opens (ActivityTaskListener).
 */
public class ActivityItemViewModel extends ListItemViewModel<ActivityTaskTitle> {

    public final ObservableField<Long> timeField = new ObservableField<>(0L);
    public final ObservableField<Integer> countField = new ObservableField<>(0);
    public int countDownStyle;
    public int countDownSize;
    public int countDownFormat;
    public ListCountDownTimer countDownTimer;
    public final ReplyCommand clickCommand = new ReplyCommand(this::open);

    public ActivityItemViewModel(Context context, ActivityTaskTitle item) {
        super(context, item);
    }

    /**
     * The row's text: the activity's dates once no time is left.
     */
    public String formatTime(long time) {
        return time > 0 ? String.valueOf(time / 1000) : item.getDateDesc();
    }

    private void open() {
        new DialogActivityViewModel2(context, item.getContent(), item.getDateDesc(), item.getPic(), item.getTitleType()).show();
    }
}
