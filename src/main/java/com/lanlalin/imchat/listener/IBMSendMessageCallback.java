package com.lanlalin.imchat.listener;

import com.lanlalin.common.utils.SandboxLogUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * The app's send callback for RongIM messages: attach and success do nothing, a failed send is
 * logged with its error code. Callers override what they need, or pass it as is when the result
 * does not matter.
 */
public class IBMSendMessageCallback implements IRongCallback.ISendMessageCallback {

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        SandboxLogUtils.tag("BMRong").d("send message failed: " + errorCode + ", target " + (message != null ? message.getTargetId() : null));
    }
}
