package com.lanlalin.decorate.adapter;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.widget.DressRadioGroup;

import java.util.List;

/**
 * Binding adapters of the dress page's tabs: the filter and a tab change go to their commands,
 * the view model's tab is checked, and the tab titles are handed to the group's tab layout.
 */
public class DressRadioGroupBindAdapters {

    public static void filter(DressRadioGroup group, ReplyCommand command) {
        group.setFilterListener(command == null ? null : command::execute);
    }

    @SuppressWarnings("unchecked")
    public static void onTabChangeListener(DressRadioGroup group, ReplyCommand command) {
        group.setTabChangeListener(command == null ? null : command::execute);
    }

    public static void selectTab(DressRadioGroup group, DressRadioGroup.TabType type) {
        if (type != null) {
            group.selectTab(type);
        }
    }

    public static void setTabs(DressRadioGroup group, int checkedId, List<Integer> tabs, ReplyCommand listener) {
        group.setTabs(checkedId, tabs, listener);
    }
}
