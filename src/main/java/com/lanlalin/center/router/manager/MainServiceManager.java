/*
 * Static facade over the main module's IMainService. initMainService looks the implementation up
 * once under the "/main/service" route and stores it in a shared static field, and every other
 * method forwards its arguments unchanged to that instance. Until initMainService has run, or if
 * the lookup yields null, every forwarding call silently does nothing and gives callers no signal.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;
import android.os.Bundle;

import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IMainService;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.BannerEntity;
import com.lanlalin.greendao.entity.Game;

import java.util.List;

public class MainServiceManager {

    /**
     * Shared by all methods of this class and written only by initMainService.
     */
    private static IMainService mainService;

    public static void initMainService(){
        // The cast throws ClassCastException if the route maps to an object that is not an
        // IMainService; a null result is stored as it is.
        mainService = (IMainService) ServiceRouter.getService("/main/service");
    }

    public static void openMain(Context context, Bundle bundle) {
        if(null != mainService){
            mainService.openMain(context, bundle);
        }
    }

    public static void showMainPage(Context context, String url){
        if(null != mainService){
            mainService.showMainPage(context, url);
        }
    }

    public static void refreshMain(Context context){
        if(null != mainService){
            mainService.refreshMain(context);
        }
    }

    public static void openMainWithBundle(Context context, Bundle bundle){
        if(null != mainService){
            mainService.openMainWithBundle(context, bundle);
        }
    }

    public static void loadBanners(Context context, OnResponseListener<List<BannerEntity>> listener) {
        if(null != mainService){
            mainService.loadBanners(context, listener);
        }
    }

    public static void joinGame(Context context, Game game) {
        if(null != mainService){
            mainService.joinGame(context, game);
        }
    }

    public static void showMain(Context context){
        if(null != mainService){
            mainService.showMain(context);
        }
    }
}
