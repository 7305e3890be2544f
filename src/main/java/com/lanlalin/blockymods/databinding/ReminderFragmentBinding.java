package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.reminder.ReminderViewModel;

/**
 * Holds the reminder switch. Its state comes from ReminderViewModel through the subclass's
 * bindings.
 */
public abstract class ReminderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat reminderSwitch;
    @Bindable
    protected ReminderViewModel viewModel;

    protected ReminderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat reminderSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reminderSwitch = reminderSwitch;
    }
    /**
     * Nullable, so the switch can be detached from its view model.
     */
    public abstract void setViewModel(@Nullable ReminderViewModel ViewModel);
}
