/*
 * The binding adapters that TribeManageBinding calls on its rows (TribeManageItemView).
 */
package com.lanlalin.blockymods.view.widget.tribemanage;

import androidx.databinding.BindingAdapter;

import com.lanlalin.common.command.ReplyCommand;

import java.util.List;

/**
 * Each adapter passes one layout attribute straight to the matching TribeManageItemView setter.
 * The row's own rules, such as the binding flag and switch-or-arrow mode, therefore stay inside
 * the view.
 */
public class TribeManageItemViewBindAdapters {

    @BindingAdapter("itemTitle")
    public static void setItemView(TribeManageItemView view, String title) {
        view.setTitle(title);
    }

    @BindingAdapter("rightSwitch")
    public static void rightSwitch(TribeManageItemView view, boolean shown) {
        view.setRightSwitch(shown);
    }

    /**
     * This goes through setChecked, so a value set by the binding never runs the switch command.
     */
    @BindingAdapter("isChecked")
    public static void isChecked(TribeManageItemView view, boolean checked) {
        view.setChecked(checked);
    }

    @BindingAdapter("switchEnable")
    public static void switchEnable(TribeManageItemView view, boolean enabled) {
        view.setSwitchEnabled(enabled);
    }

    /**
     * A null command means a user's flip runs nothing.
     */
    @BindingAdapter("switchCommand")
    public static void switchCommand(TribeManageItemView view, ReplyCommand<Object> command) {
        view.setSwitchCommand(command);
    }

    @BindingAdapter("headPics")
    public static void setHeadPics(TribeManageItemView view, List<String> headPics) {
        view.setHeadPics(headPics);
    }
}
