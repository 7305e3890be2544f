package com.lanlalin.blockymods.adapter;

import com.lanlalin.blockymods.view.widget.NestRadioGroup;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Binding adapter of NestRadioGroup, as RadioGroupBindingAdapters' for a plain radio group: checks
 * the button at checkedIndex, then runs the command with each newly checked button and its index.
 */
public class NestRadioGroupAdapter {

    public static void onCheckedChangeListener(NestRadioGroup group, final ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> command, int checkedIndex) {
        group.setOnCheckedChangeListener(null);
        if (checkedIndex >= 0 && checkedIndex < group.getButtons().size()) {
            group.check(group.getButtons().get(checkedIndex).getId());
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (command != null) {
                for (int i = 0; i < radioGroup.getButtons().size(); i++) {
                    if (radioGroup.getButtons().get(i).getId() == checkedId) {
                        command.execute(new RadioGroupBindingAdapters.CheckedDataWrapper(checkedId, i));
                    }
                }
            }
        });
    }
}
