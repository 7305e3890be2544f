/*
 * Static facade over INewVipService, which initVipService binds from the "/NewVip/service" route.
 * Each public method maps to one service call whose name often differs from the wrapper's: for
 * example, showVipPage calls openStore and showVipInfo calls openExclusiveGiftPage, so the target
 * method is the reliable guide. Void methods do nothing when no service is bound, and the two
 * methods that return a value fall back to an empty string and null.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.center.listener.MessageListener;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.INewVipService;

public class VipServiceManager {

    private static INewVipService vipService;

    /**
     * These fields are public, static and not final, so any code can reassign them; openVipOne
     * through openVipWing pass literal numbers, not these fields.
     */
    public static int VIP_TYPE_ONE = 1;
    public static int VIP_TYPE_TWO = 2;
    public static int VIP_TYPE_THREE = 3;
    public static int VIP_TYPE_FOUR = 4;
    public static int VIP_TYPE_DEFAULT = 0;

    public static void initVipService(){
        vipService = (INewVipService) ServiceRouter.getService("/NewVip/service");
    }

    public static void showVipPage(Context context, String source) {
        if(null != vipService){
            vipService.openStore(context, source);
        }
    }

    public static void showVipCenter(Context context) {
        if(null != vipService){
            vipService.openPersonalizationPage(context);
        }
    }
    public static String getVipSource() {
        if(null != vipService){
            return vipService.getCurrentVipLevelKey();
        }
        // This fallback keeps the result a non-null String when no service is bound.
        return "";
    }

    /**
     * vipType is a String here, unlike the int type that openVipType takes.
     */
    public static void openVipWithSource(Context context, String vipType, String vipSource){
        if(null != vipService){
            vipService.startIncrementDrawActivity(context, vipType, vipSource);
        }
    }

    public static void openVipOne(Context context){
        openVipType(context, 1);
    }

    public static void openVipTwo(Context context){
        openVipType(context, 2);
    }

    public static void openVipThree(Context context){
        openVipType(context, 3);
    }

    /** The VIP effects page on its wings tab (VipDressActivity's type 3). */
    public static void openVipWing(Context context){
        // Passes the same 3 as openVipThree, so both reach startVipDressActivity(context, 3) and
        // the service cannot tell them apart.
        openVipType(context, 3);
    }

    /**
     * All four openVip helpers funnel here, and type reaches startVipDressActivity unchanged with
     * no range check.
     */
    public static void openVipType(Context context, int type){
        if(null != vipService){
            vipService.startVipDressActivity(context, type);
        }
    }

    public static void showVipPayment(Context context) {
        if(null != vipService){
            vipService.showVipUpgradeDialog(context);
        }
    }

    public static void showVipInfo(Context context) {
        if(null != vipService){
            vipService.openExclusiveGiftPage(context);
        }
    }

    public static void showVipGuide(Context context) {
        if(null != vipService){
            vipService.openWeekFreePage(context);
        }
    }

    public static void refreshVip(){
        if(null != vipService){
            vipService.requestVipUpgradeCheck();
        }
    }

    public static void openVipDialog(Context context, String source){
        if(null != vipService){
            vipService.startDressDrawActivity(context, source);
        }
    }

    @Nullable
    public static Fragment getVipFragment(String vipSource, MessageListener messageListener) {
        if(null != vipService){
            return vipService.createFragment(vipSource, messageListener);
        }
        return null;
    }
}
