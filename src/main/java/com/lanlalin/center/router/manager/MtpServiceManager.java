/*
 * Forwards start, stop, report, flag and request calls to the IMtpService bound from
 * "/mtp/service". There are two init methods: init binds the service, while initMtp forwards an
 * initialization call to the already bound service. So init must run first, or initMtp is a no-op
 * like every other method.
 */
package com.lanlalin.center.router.manager;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IMtpService;

import rx.functions.Action0;

public class MtpServiceManager {

    private static IMtpService mtpService;

    public static void init() {
        mtpService = (IMtpService) ServiceRouter.getService("/mtp/service");
    }

    public static void startMtp(){
        if(null != mtpService){
            mtpService.startMtp();
        }
    }

    public static void stopMtp(){
        if(null != mtpService){
            mtpService.stopMtp();
        }
    }

    /**
     * dataSize is passed alongside data and is not computed from it here.
     */
    public static void reportMtp(int sendType,int dataSize,String url, String data){
        if(null != mtpService){
            mtpService.reportMtp(sendType, dataSize, url, data);
        }
    }

    public static void setMtpFlag(boolean isShow){
        if(null != mtpService){
            mtpService.setMtpFlag(isShow);
        }
    }

    public static void requestMtp(int sendType,String url, Action0 call){
        if(null != mtpService){
            mtpService.requestMtp(sendType, url, call);
        }
    }

    public static void initMtp(){
        if(null != mtpService){
            mtpService.initMtp();
        }
    }
}
