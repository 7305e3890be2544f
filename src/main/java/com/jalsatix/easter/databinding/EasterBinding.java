/*
 * Binds the Easter event page's views to an EasterActivityViewModel in the manner of generated
 * data binding. The constructor maps the views by index, clears their tags and requests a first
 * bind; setViewModel and any change to an observed field mark the binding dirty and request a
 * rebind. executeBindings reads each field through observe, which registers it under a fixed local
 * id from 0 to 31, and writes the views from the current values. The two countdowns restart only
 * when their start time changes.
 */
package com.jalsatix.easter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalsatix.easter.BR;
import com.jalsatix.easter.R;
import com.jalsatix.easter.viewmodel.EasterActivityViewModel;
import com.jalsatix.easter.viewmodel.EasterRewardViewModel;
import com.jalsatix.easter.viewmodel.UserRewardViewModel;
import com.lanlalin.center.binding.adapter.TimeCountDownAdapters;
import com.lanlalin.center.view.widget.TimeCountDownView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;

/**
 * Binding of fragment_easter (the Easter event page) for EasterActivityViewModel: the event's
 * banner and countdown, the server-wide egg track (track, with the thumb at the first reward) and
 * its three rewards, the user's eggs, buying, the egg earned online, the four personal rewards and
 * the advanced reward. Every observed field is registered in executeBindings; any change rebinds.
 */
public class EasterBinding extends ViewDataBinding {

    /**
     * Size of the array that mapBindings fills; the fields below read indices 1 to 27, and no
     * field reads index 0.
     */
    private static final int VIEWS = 28;

    @NonNull
    public final ProgressBar track;
    @NonNull
    public final ImageView thumb;
    private final TextView close;
    private final TextView rules;
    private final ImageView banner;
    private final TimeCountDownView endCountDown;
    private final TextView[] serverNumbers = new TextView[3];
    private final TextView[] serverRewards = new TextView[3];
    private final TextView eggCount;
    private final TextView buy;
    private final TextView online;
    private final TimeCountDownView onlineCountDown;
    private final TextView[] userNumbers = new TextView[4];
    private final TextView[] userRewards = new TextView[4];
    private final ImageView advancedIcon;
    private final TextView advancedTotal;
    private final TextView advanced;

    @Nullable
    private EasterActivityViewModel viewModel;
    /**
     * Starts true so the first bind runs; invalidateAll, onFieldChange and executeBindings all
     * change it while holding the lock on this.
     */
    private boolean dirty = true;
    /** The times the two countdowns were last started with, so a rebind does not restart them. */
    private Long endStarted;
    private Long onlineStarted;

    public EasterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, VIEWS, null, null));
    }

    private EasterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 32 local field ids, 0 to 31, matching the highest id that observe uses (31 for the
        // advanced icon).
        super(bindingComponent, root, 32);
        close = (TextView) bindings[1];
        rules = (TextView) bindings[2];
        banner = (ImageView) bindings[3];
        endCountDown = (TimeCountDownView) bindings[4];
        track = (ProgressBar) bindings[5];
        thumb = (ImageView) bindings[6];
        // serverNumbers take indices 7 to 9 and serverRewards 10 to 12, so i = 2 reads bindings[9]
        // and bindings[12].
        for (int i = 0; i < 3; i++) {
            serverNumbers[i] = (TextView) bindings[7 + i];
            serverRewards[i] = (TextView) bindings[10 + i];
        }
        eggCount = (TextView) bindings[13];
        buy = (TextView) bindings[14];
        online = (TextView) bindings[15];
        onlineCountDown = (TimeCountDownView) bindings[16];
        // userNumbers take indices 17 to 20 and userRewards 21 to 24.
        for (int i = 0; i < 4; i++) {
            userNumbers[i] = (TextView) bindings[17 + i];
            userRewards[i] = (TextView) bindings[21 + i];
        }
        advancedIcon = (ImageView) bindings[25];
        advancedTotal = (TextView) bindings[26];
        advanced = (TextView) bindings[27];
        // Clears the tags that mapBindings read to find the views; setRootTag then marks the root
        // as belonging to this binding.
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable EasterActivityViewModel viewModel) {
        this.viewModel = viewModel;
        // notifyPropertyChanged tells this binding's observers about the new model; invalidateAll
        // then schedules the rebind that reads it.
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Nullable
    public EasterActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((EasterActivityViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true for any field and id means that a change to any registered field rebinds
        // the whole page.
        return true;
    }

    /** Registers the field as local field id and returns its value. */
    private <T> T observe(int id, @Nullable ObservableField<T> field) {
        // Calling this on each bind with the current field moves the registration when the view
        // model or a reward object is replaced; a null field clears that id's registration and
        // yields null.
        updateRegistration(id, field);
        return field == null ? null : field.get();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a change that arrives during the bind sets it
            // again and schedules another pass.
            dirty = false;
        }
        EasterActivityViewModel model = viewModel;
        if (model == null) {
            // With no model nothing is written, so the views keep their last values.
            return;
        }
        ViewBindingAdapters.clickCommand(close, model.getCloseCommand(), false, 0);
        ViewBindingAdapters.clickCommand(rules, model.getRuleCommand(), false, 0);
        ImageViewBindingAdapters.loadImage(banner, 0, observe(0, model.getBannerUrl()), 0, 0, false, false, false, false, 0.0F, false, null);
        Long end = observe(1, model.getCountDownMillis());
        // Long.equals compares values: a rebind with the same end time leaves the running
        // countdown alone, while a new time, for example 60000 after 30000, restarts it.
        if (end != null && !end.equals(endStarted)) {
            endStarted = end;
            TimeCountDownAdapters.initTime(endCountDown, model.getCountDownMillis(), model.getCodeOne(), model.getCodeTwo(),
                    model.getCodeThree(), false, model.getRefreshCountDownListener());
        }

        // safeUnbox turns a null progress into 0.
        track.setProgress(ViewDataBinding.safeUnbox(observe(8, model.getProgress())));
        String[] numbers = {observe(9, model.getFirstRewardNumber()), observe(10, model.getSecondRewardNumber()),
                observe(11, model.getThirdRewardNumber())};
        EasterRewardViewModel[] rewards = {observe(12, model.getFirstRewardItem()), observe(13, model.getSecondRewardItem()),
                observe(14, model.getThirdRewardItem())};
        for (int i = 0; i < 3; i++) {
            serverNumbers[i].setText(numbers[i]);
            EasterRewardViewModel reward = rewards[i];
            // Reward status ids are 15 to 17; a missing reward shows the locked state and gets no
            // command.
            Integer status = reward == null ? null : observe(15 + i, reward.getStatusObservable());
            showStatus(serverRewards[i], status, reward == null ? null : reward.getReceiveCommand());
        }

        // The egg count fills the string's format argument; a null count is passed on as null.
        eggCount.setText(getRoot().getContext().getString(R.string.easter_my_eggs, observe(6, model.getEggCount())));
        buy.setActivated(ViewDataBinding.safeUnbox(observe(7, model.getCanBuyEgg())));
        ViewBindingAdapters.clickCommand(buy, model.getBuyEggCommand(), false, 0);

        boolean counting = ViewDataBinding.safeUnbox(observe(3, model.getCountingDown()));
        boolean receivable = ViewDataBinding.safeUnbox(observe(4, model.getReceivable()));
        Long remaining = observe(2, model.getRemainingMillis());
        online.setText(getRoot().getContext().getString(R.string.easter_collect_egg, observe(5, model.getReceiveCountText())));
        online.setActivated(receivable);
        ViewBindingAdapters.clickCommand(online, model.getReceiveOnlineCommand(), false, 0);
        onlineCountDown.setVisibility(counting ? View.VISIBLE : View.GONE);
        // The online countdown starts only while counting and only for a new remaining time; when
        // counting stops, the view is hidden and not started again.
        if (counting && remaining != null && !remaining.equals(onlineStarted)) {
            onlineStarted = remaining;
            TimeCountDownAdapters.initTime(onlineCountDown, model.getRemainingMillis(), model.getCodeOne(), model.getCodeTwo(),
                    model.getCodeThree(), false, model.getReceiveCountDownListener());
        }

        UserRewardViewModel[] users = {observe(18, model.getUserRewardOne()), observe(19, model.getUserRewardTwo()),
                observe(20, model.getUserRewardThree()), observe(21, model.getUserRewardFour())};
        for (int i = 0; i < 4; i++) {
            UserRewardViewModel user = users[i];
            // User number ids are 26 to 29 and status ids are 22 to 25; a null number shows as
            // "0".
            Integer number = user == null ? null : observe(26 + i, user.getNumber());
            userNumbers[i].setText(String.valueOf(ViewDataBinding.safeUnbox(number)));
            Integer status = user == null ? null : observe(22 + i, user.getStatusObservable());
            showStatus(userRewards[i], status, user == null ? null : user.getReceiveCommand());
        }

        // A null icon becomes resource 0 through safeUnbox.
        advancedIcon.setImageResource(ViewDataBinding.safeUnbox(observe(31, model.getAdvancedIcon())));
        advancedTotal.setText(observe(30, model.getAdvancedTotal()));
        ViewBindingAdapters.clickCommand(advanced, model.getReceiveAdvancedCommand(), false, 0);
    }

    /** A reward's button: not yet (0), claim (1) or claimed (2); only a claimable one shows active. */
    private static void showStatus(TextView button, @Nullable Integer status, @Nullable com.lanlalin.common.command.ReplyCommand<Object> command) {
        int state = ViewDataBinding.safeUnbox(status);
        // Any status other than 1 or 2, including null (read as 0) or a value such as 5, shows the
        // locked text and stays inactive.
        button.setText(state == 2 ? R.string.easter_reward_claimed : state == 1 ? R.string.easter_reward_claim : R.string.easter_reward_locked);
        button.setActivated(state == 1);
        ViewBindingAdapters.clickCommand(button, command, false, 0);
    }
}
