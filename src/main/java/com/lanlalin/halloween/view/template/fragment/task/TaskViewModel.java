/*
 * Drives the seven-day task page: it fills the candy count from the cached task info, adds the
 * tasks and exchange child fragments once into the page's frame, and switches between them when a
 * tab is checked. Two messenger tokens registered in the constructor link it to the rest of the
 * page, and onDestroy unregisters them. initView should run after the info is cached, and
 * checkTaskState does nothing until a callback is set. The exchange fragment is handed this same
 * candyNum field, so every later set also shows there.
 */
package com.lanlalin.halloween.view.template.fragment.task;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanlalin.center.web.error.EventOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.databinding.AbstractTaskBinding;
import com.lanlalin.halloween.entity.SevenDayTaskInfoResponse;
import com.lanlalin.halloween.view.activity.main.EventMainActivity;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.view.template.fragment.task.exchange.ExchangeFragment;
import com.lanlalin.halloween.view.template.fragment.task.tasks.TasksFragment;
import com.lanlalin.halloween.web.EventApi;

/**
 * The seven-day task page (TaskFragment on event_fragment_task): two tabs, the tasks
 * (TasksFragment) and the candy exchange (ExchangeFragment), shown in the page's frame; the
 * user's candies (candyNum, shared with the exchange); whether the event has started
 * (checkTaskState tells the page's TaskCallback). A claimed task ("token.refresh.data") fetches the
 * event's info again (candies) and reloads the task list; the exchange's get-candies button
 * ("token.open.candy.exchange") opens the page's candy exchange.
 */
public class TaskViewModel extends ViewModel {

    private final EventMainActivity activity;
    private final TaskFragment fragment;
    private final AbstractTaskBinding binding;
    private TaskCallback taskCallback;
    private Fragment tasksPage;
    private ExchangeFragment exchangePage;

    public final ObservableField<Integer> candyNum = new ObservableField<>(0);
    public final ObservableField<Integer> checkedIndex = new ObservableField<>(0);
    public final ObservableField<Boolean> startIconVisible = new ObservableField<>(true);
    public final ObservableField<Boolean> endIconVisible = new ObservableField<>(false);
    public final ObservableField<Drawable> firstTabBackground = new ObservableField<>();
    public final ObservableField<Drawable> secondTabBackground = new ObservableField<>();

    public final ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedChangeCommand =
            new ReplyCommand<>(wrapper -> showTab(wrapper.index));

    public TaskViewModel(EventMainActivity activity, TaskFragment fragment, AbstractTaskBinding binding) {
        this.activity = activity;
        this.fragment = fragment;
        this.binding = binding;
        // A refresh re-fetches the info and then rebroadcasts a task-list reload.
        Messenger.getDefault().register(this, "token.refresh.data", this::refreshTasks);
        // The open-exchange token passes the current candy count to the fragment as text; a count
        // of 12 arrives as "12".
        Messenger.getDefault().register(this, "token.open.candy.exchange",
                () -> fragment.onPageEvent(String.valueOf(candyNum.get())));
    }

    public TaskCallback getTaskCallback() {
        return taskCallback;
    }

    public void setTaskCallback(TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
    }

    /** The info is in (ChestManager): the candies, and the two sub-pages in the page's frame. */
    public void initView() {
        SevenDayTaskInfoResponse info = ChestManager.getInstance().getSevenDayTaskInfo();
        if (info != null) {
            candyNum.set(info.getCoin());
        }
        // The sub-pages are added only once. Later calls, such as another refreshPage, only update
        // candyNum, so fragments never stack up in the frame.
        if (tasksPage != null) {
            return;
        }
        Bundle arguments = new Bundle();
        // Both sub-pages get the event id of template "1", the one the candy exchange also uses.
        arguments.putString("argument.key.event.id", ChestManager.getEventId("1"));
        tasksPage = new TasksFragment();
        tasksPage.setArguments(arguments);
        exchangePage = new ExchangeFragment();
        // The exchange gets a copy of the bundle, so the two fragments never share one arguments
        // object.
        exchangePage.setArguments(new Bundle(arguments));
        exchangePage.setCurrencyCount(candyNum);
        FragmentManager manager = fragment.getChildFragmentManager();
        // Both fragments are added together and the exchange is hidden, so switching tabs only
        // shows and hides them. The immediate commit makes them present before showTab(0) runs.
        manager.beginTransaction()
                .add(binding.frameContainer.getId(), tasksPage)
                .add(binding.frameContainer.getId(), exchangePage)
                .hide(exchangePage)
                .commitNowAllowingStateLoss();
        showTab(0);
    }

    /** Started (startAfter -1): active, else inactive. */
    public void checkTaskState() {
        SevenDayTaskInfoResponse info = ChestManager.getInstance().getSevenDayTaskInfo();
        // With no callback or no cached info, neither callback method is called.
        if (taskCallback == null || info == null) {
            return;
        }
        // Only -1 means started; any other value, including 0, counts as not started yet.
        if (info.getStartAfter() == -1) {
            taskCallback.onActive();
        } else {
            taskCallback.onInactive();
        }
    }

    /** Fetches the event's info again (candies) and reloads the task list. */
    public void refreshTasks() {
        EventApi.getDetailInfo(activity, ChestManager.getEventId("1"), new OnResponseListener<SevenDayTaskInfoResponse>() {
            @Override
            public void onSuccess(SevenDayTaskInfoResponse info) {
                if (info != null) {
                    ChestManager.getInstance().setSevenDayTaskInfo(info);
                    candyNum.set(info.getCoin());
                }
                // This is sent even when the reply is null, so the list reloads from whatever the
                // cache still holds.
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.task.list");
            }

            @Override
            public void onError(int code, String message) {
                // On an error the cache and candyNum keep their old values and no list reload is
                // sent.
                EventOnError.showEventErrorTip(activity, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(activity, code);
            }
        });
    }

    /**
     * Index 0 is the tasks tab and 1 the exchange. Any other index turns off both icons and both
     * tab backgrounds, and then shows the exchange page.
     */
    private void showTab(int index) {
        checkedIndex.set(index);
        startIconVisible.set(index == 0);
        endIconVisible.set(index == 1);
        firstTabBackground.set(ContextCompat.getDrawable(activity, index == 0 ? R.drawable.event_bg_task_tab_on : R.drawable.event_bg_task_tab_off));
        secondTabBackground.set(ContextCompat.getDrawable(activity, index == 1 ? R.drawable.event_bg_task_tab_on : R.drawable.event_bg_task_tab_off));
        // Before initView has added the sub-pages, only the tab visuals change.
        if (tasksPage == null) {
            return;
        }
        fragment.getChildFragmentManager().beginTransaction()
                .show(index == 0 ? tasksPage : exchangePage)
                .hide(index == 0 ? exchangePage : tasksPage)
                .commitNowAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Drops both tokens registered in the constructor, so no refresh or exchange message
        // reaches a destroyed page.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }
}
