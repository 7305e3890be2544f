/*
 * Subscriber for login calls that reads the server's business code itself instead of deferring to
 * the parent's onNext. Code 1 is success, and 1002 returns the payload as JSON text through
 * onError. Code 17 stores and shows blocked-device details, 23 broadcasts a maintenance message,
 * and any other code reaches onError with the server message. HTTP and network failures still go
 * through the inherited onError.
 */
package com.lanlalin.center.web.http;

import com.google.gson.Gson;
import com.lanlalin.center.entity.BlockAccountResult;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.messager.MessageMediator;

public class LoginSubscriber<T, R extends HttpResponse<T>> extends AuthTokenHttpSubscriber<T, R> {
    public LoginSubscriber(OnResponseListener<T> listener) {
        // With no command, a 401 passes null through to AuthFailHandler.
        super(listener, null);
    }

    public LoginSubscriber(OnResponseListener<T> listener, ReplyCommand command) {
        super(listener, command);
    }

    @Override
    public boolean isCheckNetwork() {
        return false;
    }

    @Override
    public void onNext(R r) {
        // super.onNext is not called, so the parent's code-23 check does not run here; code 23 is
        // handled by the broadcast below. Nothing happens at all when listener is null.
        if (this.listener != null) {
            if (r.getCode() == 1) {
                this.listener.onSuccess(r.getData());
            } else if (r.getCode() == 1002) {
                this.listener.onError(r.getCode(), new Gson().toJson(r.getData()));
            } else if (r.getCode() == 17) {
                // Starts as an empty result, so the dialog still opens if the message is not valid
                // JSON. The raw message is saved before parsing, so it is stored even when parsing
                // fails.
                BlockAccountResult result = new BlockAccountResult();
                try {
                    SharedUtils.putString(BaseApplication.getContext(), "key.device.blocked.info", r.getMessage());
                    result = new Gson().fromJson(r.getMessage(), BlockAccountResult.class);
                } catch (Exception unused) {
                }
                ActivityLauncher.showBlockedDeviceDialog(result);
            } else if (r.getCode() == 23) {
                MessageMediator.INSTANCE.sendMsg0("token.service.maintenance");
            } else {
                this.listener.onError(r.getCode(), r.getMessage());
            }
        }
    }
}
