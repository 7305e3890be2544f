package com.lanlalin.common.binding.adapter;

import android.widget.RadioGroup;

import com.lanlalin.common.command.ReplyCommand;

/**
 * Binding adapter of radio groups: checks the button at an index and runs a command on each
 * change.
 */
public class RadioGroupBindingAdapters {

    public static class CheckedDataWrapper {
        public int checkedId;
        /**
         * Index of the checked button among the group's children.
         */
        public int index;

        public CheckedDataWrapper(int checkedId, int index) {
            this.checkedId = checkedId;
            this.index = index;
        }

        public int getCheckedId() {
            return checkedId;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Checks the child at checkedIndex (or the button with that id, as some bindings hand over a
     * checked id), then runs the command with each newly checked button.
     */
    public static void onCheckedChangeListener(RadioGroup radioGroup, final ReplyCommand<CheckedDataWrapper> command, int checkedIndex) {
        radioGroup.setOnCheckedChangeListener(null);
        if (checkedIndex >= 0 && checkedIndex < radioGroup.getChildCount()) {
            radioGroup.check(radioGroup.getChildAt(checkedIndex).getId());
        } else if (radioGroup.findViewById(checkedIndex) instanceof android.widget.RadioButton) {
            radioGroup.check(checkedIndex);
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (command != null && checkedId != -1) {
                command.execute(new CheckedDataWrapper(checkedId, group.indexOfChild(group.findViewById(checkedId))));
            }
        });
    }
}
