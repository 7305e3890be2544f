/*
 * Registers this service with ARouter at /RechargeGift/service. init passes the service itself and
 * the context to ModuleApiHelper. getRechargeGiftFragment builds the fragment through the
 * companion factory, turns a null memberId into an empty string, and passes the message listener
 * on unchanged.
 */
package com.lanlalin.recharge_gift;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.listener.MessageListener;
import com.lanlalin.center.router.moduleApi.IRechargeGiftService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.recharge_gift.view.RechargeGiftFragment;

@Route(path = "/RechargeGift/service")
public class RechargeGiftService implements IRechargeGiftService {

    @Override
    public void init(Context context) {
        ModuleApiHelper.init(this, context);
    }

    @Nullable
    @Override
    public Fragment getRechargeGiftFragment(@Nullable String memberId, MessageListener messageListener) {
        return RechargeGiftFragment.Companion.newInstance(memberId == null ? "" : memberId, messageListener);
    }
}
