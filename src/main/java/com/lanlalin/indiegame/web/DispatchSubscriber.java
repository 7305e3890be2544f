/*
 * Package-private ResponseSubscriber for a single Dispatch response; it passes the listener and
 * retry command to its parent and answers true to isCheckNetwork.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.Dispatch;
import com.lanlalin.indiegame.web.subscriber.ResponseSubscriber;

final class DispatchSubscriber extends ResponseSubscriber<Dispatch, HttpResponse<Dispatch>> {

    DispatchSubscriber(OnResponseListener listener, ReplyCommand command) {
        super(listener, command);
    }

    @Override
    public boolean isCheckNetwork() {
        return true;
    }
}
