/*
 * The layout is bound to the dialog itself: it reads nightMode to highlight a side and uses the
 * two commands for taps, both of which end in choose.
 */
package com.lanlalin.blockymods.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.NightModeDialogBinding;
import com.lanlalin.blockymods.utils.NightModeHelper;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Lets the user pick day (left button) or night (right button) mode; the chosen side is
 * highlighted, and a change is applied at once through NightModeHelper.
 */
public class ToggleNightModeDialog extends DialogFragment {

    private final ObservableField<Boolean> nightMode = new ObservableField<>(false);

    private final ReplyCommand leftCommand = new ReplyCommand(() -> choose(false));

    private final ReplyCommand rightCommand = new ReplyCommand(() -> choose(true));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read afresh each time the view is created, so the highlight follows the mode currently
        // stored by NightModeHelper rather than the field's false default.
        nightMode.set(NightModeHelper.INSTANCE.isNightMode(requireContext()));
        NightModeDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_toggle_night_mode, container, false);
        binding.setDialog(this);
        return binding.getRoot();
    }

    public ObservableField<Boolean> getNightMode() {
        return nightMode;
    }

    public ReplyCommand leftCommand() {
        return leftCommand;
    }

    public ReplyCommand rightCommand() {
        return rightCommand;
    }

    private void choose(boolean night) {
        // The field is set before the mode is applied, so the highlight moves with the choice;
        // choosing the current mode still calls setNightMode.
        nightMode.set(night);
        NightModeHelper.INSTANCE.setNightMode(requireContext(), night);
        // Allows state loss, so dismissing does not throw if the host's state has already been
        // saved.
        dismissAllowingStateLoss();
    }
}
