package com.lanlalin.blockymods.tasks;

import com.lanlalin.blockymods.utils.ServerNoticeStore;
import com.lanlalin.center.entity.response.ServerNoticeResponse;
import com.lanlalin.center.web.FixedApi;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Start-up task that loads the system notice (such as a stop-service notice) and keeps it in
 * ServerNoticeStore, where the welcome page checks it before entering home. A failed load leaves
 * no notice, so startup goes on.
 */
public class InitSystemNoticeTask implements Runnable {

    private static final long WAIT_SECONDS = 30L;

    @Override
    public void run() {
        CountDownLatch done = new CountDownLatch(1);
        FixedApi.getSystemNotice(new OnResponseListener<ServerNoticeResponse>() {
            @Override
            public void onSuccess(ServerNoticeResponse notice) {
                ServerNoticeStore.INSTANCE.setServerNotice(notice);
                done.countDown();
            }

            @Override
            public void onError(int code, String message) {
                ServerNoticeStore.INSTANCE.setServerNotice(null);
                done.countDown();
            }

            @Override
            public void onServerError(int code) {
                ServerNoticeStore.INSTANCE.setServerNotice(null);
                done.countDown();
            }
        });
        try {
            done.await(WAIT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
