/*
 * Implements IVipService by passing work to shared helpers. Subscription checks and product
 * searches go to PrivilegeUtils, which reads cached state from VipSubscriptionManager. Analytics
 * calls go to ReportDataAdapter with fixed event ids, and navigation opens PrivilegeCenterFragment
 * through MTTemplateLauncher. init hands this instance and the context to ModuleApiHelper.
 * resetSubInfo writes the same cache that isSubscribed reads, so calls made after it see the
 * replaced object.
 */
package com.lanlalin.vip.service;

import android.content.Context;
import android.os.Bundle;

import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.VipSubInfo;
import com.lanlalin.center.router.moduleApi.IVipService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.center.router.moduleInfo.pay.VipProductEntity;
import com.lanlalin.center.utils.MTTemplateLauncher;
import com.lanlalin.center.utils.VipSubscriptionManager;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.vip.R;
import com.lanlalin.vip.utils.PrivilegeUtils;
import com.lanlalin.vip.view.dialog.subscribe.SubscribeViewModel;
import com.lanlalin.vip.view.fragment.main.PrivilegeCenterFragment;

import java.util.List;

public class BaseVipService implements IVipService {
    @Override
    public void showSubscribeDialog(Context context) {
        // Only the first configured vip type is offered in the dialog; when the config returns
        // null or an empty list, no view model is created and nothing is shown.
        List<Integer> vipList = AppInfoCenter.newInstance().getAppConfig().getVipList();
        if (vipList != null && vipList.size() > 0) {
            SubscribeViewModel viewModel = new SubscribeViewModel(context, false, vipList.get(0), true);
            viewModel.show();
        }
    }

    @Override
    public boolean isSubscribed(int vipType) {
        return PrivilegeUtils.isSubscribed(vipType);
    }

    @Override
    public void reportSubWindow(Context context) {
        ReportDataAdapter.onEvent(context, "vip_sub_win");
    }

    @Override
    public void resetSubInfo() {
        // Replaces the cached subscription info with a newly constructed VipSubInfo;
        // PrivilegeUtils.isSubscribed and getSubOverDate read this cache, so later lookups see the
        // new object instead of the earlier one.
        VipSubscriptionManager.getInstance().setVipSubInfo(new VipSubInfo());
    }

    @Override
    public VipProductEntity findVipProduct(boolean isVip, int level) {
        return PrivilegeUtils.findVipProduct(isVip, level);
    }

    @Override
    public void openPrivilegeCenterWithLevel(Context context, int level) {
        Bundle bundle = new Bundle();
        // The level reaches PrivilegeCenterFragment under the key "vip.level"; the plain
        // openPrivilegeCenter below passes no bundle at all.
        bundle.putInt("vip.level", level);
        MTTemplateLauncher.startMTTemplate(context, PrivilegeCenterFragment.class
                , context.getString(R.string.vip_privilege_center_title), bundle);
    }

    @Override
    public void reportIntopup(Context context, String vipType) {
        ReportDataAdapter.onEvent(context, "click_vip_intopup", vipType);
    }

    @Override
    public void reportSubFail(Context context, String str) {
        ReportDataAdapter.onEvent(context, "vip_subfail", str);
    }

    @Override
    public void init(Context context) {
        ModuleApiHelper.init(this, context);
    }

    @Override
    public void reportHasSupVip(Context context) {
        ReportDataAdapter.onEvent(context, "has_supvip");
    }

    @Override
    public void openPrivilegeCenter(Context context) {
        MTTemplateLauncher.startMTTemplateSimple(context, PrivilegeCenterFragment.class, context.getString(R.string.vip_privilege_center_title));
    }

    @Override
    public void reportSubSuccess(Context context, String vipType) {
        ReportDataAdapter.onEvent(context, "vip_subsuccess", vipType);
    }
}
