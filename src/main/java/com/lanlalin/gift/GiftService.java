package com.lanlalin.gift;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.IGiftService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;

/**
 * The gift module's service, which GiftManager looks up when GiftApp starts. The contract calls
 * nothing through it yet, so it only reports itself ready.
 */
@Route(path = "/Gift/service")
public class GiftService implements IGiftService {
    @Override
    public void init(Context context) {
        ModuleApiHelper.init(this, context);
    }
}
