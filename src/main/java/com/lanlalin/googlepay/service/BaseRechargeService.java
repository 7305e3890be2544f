/*
 * Implements the recharge module's service interface. The screen-opening calls pick a recharge
 * fragment and hand it to MTTemplateLauncher. The product lookup and purchase calls each forward
 * to a fresh RechargeDataSource along with the caller's listener. No state is kept between calls,
 * so the methods can be called in any order, and init registers this instance through
 * ModuleApiHelper. The RechargeService subclass replaces both screen-opening methods with an
 * activity launch, so instances of that subclass skip this fragment routing.
 */
package com.lanlalin.googlepay.service;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.ProductInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.router.moduleApi.IRechargeService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.utils.MTTemplateLauncher;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.view.fragment.newfirstrecharge.NewFirstRechargeFragment;
import com.lanlalin.googlepay.view.fragment.newrecharge.NewRechargeFragment;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeDataSource;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeFragment;

public class BaseRechargeService implements IRechargeService {

    @Override
    public void openRecharge(Context context) {
        // Opens with the tab layout and no bundle, so the launch takes the
        // startMTTemplateWithHeight path, which shows the history icon.
        startRecharge(context, true, null);
    }

    @Override
    public void startRecharge(Context context, boolean isTabLayout, Bundle bundle) {
        String title = context.getString(R.string.me_recharge);
        // The flag is read again on every call, so a config change takes effect the next time the
        // screen opens. True selects NewRechargeFragment and false selects RechargeFragment; the
        // two branches are otherwise identical.
        boolean isOpenNewRecharge = AppInfoCenter.newInstance().getAppConfig().isOpenNewRecharge();
        if (isOpenNewRecharge) {
            // The tab-layout overloads also pass the recharge-history icon. A non-null bundle is
            // forwarded to the fragment, while null picks the launcher overload that takes no
            // bundle.
            if (isTabLayout) {
                if (bundle == null) {
                    MTTemplateLauncher.startMTTemplateWithHeight(context, NewRechargeFragment.class, title, R.mipmap.ic_recharge_history);
                } else {
                    MTTemplateLauncher.startMTTemplateWithBundle(context, NewRechargeFragment.class, title, R.mipmap.ic_recharge_history, bundle);
                }
            } else {
                if (bundle == null) {
                    MTTemplateLauncher.startMTTemplateSimple(context, NewRechargeFragment.class, title);
                } else {
                    MTTemplateLauncher.startMTTemplate(context, NewRechargeFragment.class, title, bundle);
                }
            }
        } else {
            if (isTabLayout) {
                if (bundle == null) {
                    MTTemplateLauncher.startMTTemplateWithHeight(context, RechargeFragment.class, title, R.mipmap.ic_recharge_history);
                } else {
                    MTTemplateLauncher.startMTTemplateWithBundle(context, RechargeFragment.class, title, R.mipmap.ic_recharge_history, bundle);
                }
            } else {
                if (bundle == null) {
                    MTTemplateLauncher.startMTTemplateSimple(context, RechargeFragment.class, title);
                } else {
                    MTTemplateLauncher.startMTTemplate(context, RechargeFragment.class, title, bundle);
                }
            }
        }
    }

    @Override
    public void getProductInfo(Context mContext, String productId, OnResponseListener<ProductInfo> onResponseListener) {
        // Creates a new data source for each call, so requests share nothing and the result comes
        // back only through the listener.
        new RechargeDataSource().getProductInfo(mContext, productId, onResponseListener);
    }

    @Override
    public void buyVip(Context mContext, BuyParam params, String event, OnResponseListener<BuyVipEntity> onResponseListener) {
        new RechargeDataSource().buyVip(mContext, params, event, onResponseListener);
    }

    @Override
    public void buyVipPackage(Context mContext, BuyParam params, String event, OnResponseListener<BuyVipEntity> onResponseListener) {
        // Unlike buyVip, this goes through buyVipViaRouter.
        new RechargeDataSource().buyVipViaRouter(mContext, params, event, onResponseListener);
    }

    @Override
    public void recharge(Context mContext, BuyParam params, String event, OnResponseListener<RechargeEntity> onResponseListener) {
        new RechargeDataSource().buyDiamonds(mContext, params, event, onResponseListener);
    }

    @Override
    public Fragment getFirstRechargeFragment() {
        return new NewFirstRechargeFragment();
    }

    @Override
    public void init(Context mContext) {
        ModuleApiHelper.init(this, mContext);
    }
}
