package com.lanlalin.mtp;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.IMtpService;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;

import rx.functions.Action0;

/**
 * The anti-cheat service behind MtpServiceManager: each call goes to MtpGuard, which reaches the
 * MTP (TP2) SDK only while the "key.mtp.status" flag that setMtpFlag keeps is on.
 */
@Route(path = "/mtp/service")
public class MtpService implements IMtpService {

    @Override
    public void startMtp() {
        MtpGuard.notifyAppResume();
    }

    @Override
    public void stopMtp() {
        MtpGuard.notifyAppPause();
    }

    /** The game reports its user's login: type, sdk id, open id (the user id) and uuid. */
    @Override
    public void reportMtp(int sendType, int dataSize, String url, String data) {
        MtpGuard.notifyLogin(sendType, dataSize, url, data);
    }

    @Override
    public void setMtpFlag(boolean isShow) {
        SharedUtils.putMultiProcessBoolean(BaseApplication.getContext(), "key.mtp.status", isShow);
    }

    /** Starts the SDK for a game id and key; call runs once it has started. */
    @Override
    public void requestMtp(int sendType, String url, Action0 call) {
        MtpGuard.initialize(sendType, url, call);
    }

    @Override
    public void initMtp() {
        MtpGuard.registerTssInfoReceiver();
    }
}
