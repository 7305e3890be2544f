/*
 * Backs the reminder switches. Each switch starts from SharedUtils, defaulting to true when
 * nothing is stored, and is written back on every toggle. The message-notification switch is the
 * exception: it is saved only after RongIM confirms the quiet-hours change, and it is disabled
 * through firstSwitch until RongIM answers.
 */
package com.lanlalin.blockymods.view.fragment.reminder;

import android.content.Context;

import androidx.databinding.ObservableField;
import com.lanlalin.common.base.viewmodel.ViewModel;

import com.lanlalin.blockymods.databinding.ReminderFragmentBinding;
import com.lanlalin.blockymods.interfaces.QuietHoursCallback;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;

import io.rong.imlib.RongIMClient;

/**
 * The reminder settings: message notifications (off sets all-day IM quiet hours, on removes them;
 * the switch is not clickable while RongIM answers), notification sound, vibration, party invites
 * and message details. Each switch is kept in SharedUtils under the key the receivers read; the
 * click commands are paired with the switches as the fragment_reminder binding pairs them.
 */
public class ReminderViewModel extends ViewModel {

    static final String KEY_MESSAGE_REMINDER = "is_message_reminder";
    static final String KEY_SOUND = "is_sound";
    static final String KEY_SHAKE = "is_shake";
    static final String KEY_PARTY_INVITE = "is_receiver_party_invite";
    static final String KEY_MESSAGE_DETAIL = "is_show_message_detail";

    /**
     * Quiet hours start at midnight and last 1439 minutes, which is 23 hours 59 minutes, so they
     * cover the whole day up to its last minute.
     */
    private static final String QUIET_START = "00:00:00";
    private static final int QUIET_ALL_DAY_MINUTES = 1439;

    private final Context context;

    /**
     * Whether the notification switch can be clicked (false while RongIM has not answered).
     */
    public final ObservableField<Boolean> firstSwitch = new ObservableField<>(true);
    public final ObservableField<Boolean> secondSwitch;
    public final ObservableField<Boolean> thirdSwitch;
    public final ObservableField<Boolean> fourthSwitch;
    public final ObservableField<Boolean> fifthSwitch;
    public final ObservableField<Boolean> sixthSwitch;

    /**
     * Assigned in its declaration, unlike the other commands, because it needs no value computed
     * in the constructor.
     */
    public final ReplyCommand firstClick = new ReplyCommand(this::toggleMessageReminder);
    public final ReplyCommand fourthClick;
    public final ReplyCommand sixthClick;
    public final ReplyCommand fifthClick;
    public final ReplyCommand reminderClick;

    public ReminderViewModel(Context context, ReminderFragmentBinding binding) {
        this.context = context;
        secondSwitch = new ObservableField<>(SharedUtils.getBoolean(context, KEY_MESSAGE_REMINDER, true));
        thirdSwitch = new ObservableField<>(SharedUtils.getBoolean(context, KEY_SOUND, true));
        fourthSwitch = new ObservableField<>(SharedUtils.getBoolean(context, KEY_SHAKE, true));
        fifthSwitch = new ObservableField<>(SharedUtils.getBoolean(context, KEY_PARTY_INVITE, true));
        sixthSwitch = new ObservableField<>(SharedUtils.getBoolean(context, KEY_MESSAGE_DETAIL, true));
        // Each command flips the switch field it is given and saves it under the matching key;
        // fourthClick, for example, flips thirdSwitch under KEY_SOUND.
        fourthClick = new ReplyCommand(() -> toggle(thirdSwitch, KEY_SOUND));
        sixthClick = new ReplyCommand(() -> toggle(fourthSwitch, KEY_SHAKE));
        fifthClick = new ReplyCommand(() -> toggle(fifthSwitch, KEY_PARTY_INVITE));
        reminderClick = new ReplyCommand(() -> toggle(sixthSwitch, KEY_MESSAGE_DETAIL));
    }

    private void toggle(ObservableField<Boolean> field, String key) {
        // A null field counts as false, so the first toggle of an unset field gives true. For
        // example, a stored true becomes false and is saved as false.
        boolean value = !Boolean.TRUE.equals(field.get());
        field.set(value);
        SharedUtils.putBoolean(context, key, value);
    }

    private void toggleMessageReminder() {
        // enable is the opposite of the shown state: a switch showing true asks to turn
        // notifications off.
        boolean enable = !Boolean.TRUE.equals(secondSwitch.get());
        // Disabled before the call so that a second tap cannot start a second quiet-hours request
        // while the first is pending.
        firstSwitch.set(false);
        QuietHoursCallback callback = new QuietHoursCallback() {
            @Override
            public void onSuccess() {
                firstSwitch.set(true);
                // The UI and the stored value change only after RongIM succeeds, so all three stay
                // in step.
                secondSwitch.set(enable);
                SharedUtils.putBoolean(context, KEY_MESSAGE_REMINDER, enable);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                firstSwitch.set(true);
                // The switch shows the state RongIM still has.
                secondSwitch.set(!enable);
                // The toast shows the RongIM error code as text.
                AppToastUtils.showShortNegativeTipToast(context, String.valueOf(errorCode));
            }
        };
        // Turning notifications on removes the quiet hours; turning them off sets all-day quiet
        // hours.
        if (enable) {
            RongIMLogic.removeQuietHours(callback);
        } else {
            RongIMLogic.setQuietHours(QUIET_START, QUIET_ALL_DAY_MINUTES, callback);
        }
    }
}
