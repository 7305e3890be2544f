package com.lanlalin.center.utils;

import android.content.Context;

import com.lanlalin.common.utils.SharedUtils;

/**
 * State of messages that carry a card exchange or chip request, by message uuid, kept so the
 * message list shows the outcome after the push that changed it.
 */
public class CollectExchangeHelper {
    private static final String FILE = "message.status";
    private static final CollectExchangeHelper INSTANCE = new CollectExchangeHelper();

    public static CollectExchangeHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 1 accepted, 2 refused.
     */
    public void setExchangeStatus(Context context, String uuid, int status) {
        SharedUtils.putString(context, FILE, "status." + uuid, String.valueOf(status));
    }

    public void setReceiveUserId(Context context, String uuid, long receiveUserId) {
        SharedUtils.putString(context, FILE, "receiver." + uuid, String.valueOf(receiveUserId));
    }
}
