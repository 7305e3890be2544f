package com.lanlalin.center.router.moduleApi;

import rx.functions.Action0;

/**
 * Contract of the MTP (game protection) service at "/mtp/service".
 */
public interface IMtpService extends IBaseService {
    void startMtp();

    void stopMtp();

    void reportMtp(int sendType, int dataSize, String url, String data);

    void setMtpFlag(boolean isShow);

    void requestMtp(int sendType, String url, Action0 call);

    void initMtp();
}
