/*
 * Routes two reporting calls, a login label and a referrer start, to the IMobClickService that
 * initMobClickService bound from "/Mobclick/service"; each call is dropped when no service is
 * bound.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IMobClickService;

public class MobClickServiceManager {

    private static IMobClickService mobClickService;

    public static void initMobClickService(){
        mobClickService = (IMobClickService) ServiceRouter.getService("/Mobclick/service");
    }

    public static void reportLoginEvent(String label){
        if(null != mobClickService){
            // The label is passed through unchanged, with no null or empty check here.
            mobClickService.onLoginEventReporter(label);
        }
    }

    public static void reportGoogleReferrer(Context context){
        if(null != mobClickService){
            mobClickService.onGoogleReferrerStart(context);
        }
    }
}
