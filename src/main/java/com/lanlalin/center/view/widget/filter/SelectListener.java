package com.lanlalin.center.view.widget.filter;

import java.util.List;

/**
 * Told what the user does in a filter dialog. Every method does nothing by default, so a listener
 * handles only the events it needs. A selection is one list of chosen label indexes per section,
 * in section order.
 */
public interface SelectListener {

    default void onOpened() {
    }

    /**
     * A label was tapped: its section, its index in the section and its text.
     */
    default void onItemSelected(int section, int labelIndex, String label) {
        onOptionChosen(section, labelIndex, label);
    }

    default void onOptionChosen(int section, int labelIndex, String label) {
    }

    /**
     * The sure button: passes the selection on to onConfirm.
     */
    default void onSure(List<? extends List<Integer>> selections) {
        onConfirm(selections);
    }

    default void onConfirm(List<? extends List<Integer>> selections) {
    }

    default void onReset() {
    }

    default void onCancel() {
    }

    default void onClosed() {
    }

    default void onDismiss() {
    }
}
