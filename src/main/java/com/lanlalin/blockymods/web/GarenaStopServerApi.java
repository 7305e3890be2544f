/*
 * Asks the server for the stop-server notice in the current language and hands the reply to the
 * listener, retrying by calling itself again.
 */
package com.lanlalin.blockymods.web;

import com.lanlalin.center.entity.response.ServerNoticeResponse;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;

public class GarenaStopServerApi {

    /**
     * Built once with the same URL as both the main and the backup address, so there is no other
     * server to fall back to.
     */
    private static final IGarenaStopServerApi api = RetrofitFactory.createNonSwitchable("http://dev.server.example", "http://dev.server.example", IGarenaStopServerApi.class);

    /**
     * get the stop server notice
     */
    public static void getStopServerNotice(OnResponseListener<ServerNoticeResponse> listener) {
        // Each retry builds a new request and reads the language again.
        ReplyCommand replyCommand = HttpUtils.getRetryCommand(listener, () -> {
            getStopServerNotice(listener);
        });
        // Not bound to any lifecycle, so the listener is called whenever the reply arrives.
        api.getStopServerNotice(CommonHelper.getLanguage())
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, replyCommand));
    }
}
