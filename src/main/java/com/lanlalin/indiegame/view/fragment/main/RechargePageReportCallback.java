/*
 * Sends the enter_recharge_page_game report event, using the owner's activity, each time the
 * message callback fires.
 */
package com.lanlalin.indiegame.view.fragment.main;

import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.messager.bundle.MessageCallback;

class RechargePageReportCallback implements MessageCallback {
    final MainViewModel owner;

    RechargePageReportCallback(MainViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onCall() {
        ReportDataAdapter.onEvent(owner.activity, "enter_recharge_page_game");
    }
}
