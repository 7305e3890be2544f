/*
 * Declares the calls into the subscription module. Two of them return a value: isSubscribed
 * answers for one int VIP type, and findVipProduct picks a VipProductEntity by VIP flag and level.
 * The report methods all take a context and return nothing.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;

/**
 * Contract of the VIP subscription service at "/subs/service": subscription dialogs, privilege pages and reports.
 */
public interface IVipService extends IBaseService {
    void showSubscribeDialog(Context context);

    boolean isSubscribed(int vipType);

    void reportSubWindow(Context context);

    void resetSubInfo();

    VipProductEntity findVipProduct(boolean isVip, int level);

    void openPrivilegeCenterWithLevel(Context context, int level);

    void reportIntopup(Context context, String vipType);

    void reportSubFail(Context context, String str);

    void reportHasSupVip(Context context);

    void openPrivilegeCenter(Context context);

    void reportSubSuccess(Context context, String vipType);
}
