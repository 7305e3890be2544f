/*
 * Message callback that logs a report event each time the game signals that its recharge page
 * opened.
 */
package com.lanlalin.indiegame.view.fragment.start;

import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.messager.bundle.MessageCallback;

/**
 * The game opened its recharge page: reported.
 */
class RechargePageListener implements MessageCallback {

    final StartGameFragment fragment;

    RechargePageListener(StartGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCall() {
        // The event carries only its fixed name and the fragment's current context.
        ReportDataAdapter.onEvent(fragment.getContext(), "enter_recharge_page_game");
    }
}
