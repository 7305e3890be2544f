package com.lanlalin.blockymods.interfaces;

import io.rong.imlib.RongIMClient;

/**
 * Result of setting or removing the IM notification quiet hours.
 */
public interface QuietHoursCallback {

    void onSuccess();

    void onError(RongIMClient.ErrorCode errorCode);
}
