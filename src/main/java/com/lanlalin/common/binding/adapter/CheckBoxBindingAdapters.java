package com.lanlalin.common.binding.adapter;

import android.widget.CompoundButton;

import com.lanlalin.common.command.ReplyCommand;

/**
 * Binding adapter of check boxes and switches.
 */
public class CheckBoxBindingAdapters {

    /**
     * Runs the command with the new state on each change; with onlyByUser, changes made by code
     * (not a press) are not passed on.
     */
    public static void onCheckedChangeListener(CompoundButton checkBox, final ReplyCommand<Boolean> command, final boolean onlyByUser) {
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (command != null && (!onlyByUser || buttonView.isPressed())) {
                command.execute(isChecked);
            }
        });
    }
}
