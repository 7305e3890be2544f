package com.lanlalin.googlepay.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeActivity;

/**
 * Resolved through ARouter under this path. Both openers are overridden to launch RechargeActivity
 * instead of a template fragment.
 */
@Route(path = "/recharge/service")
public class RechargeService extends BaseRechargeService {

    /**
     * Opens the recharge screen on the page with index 1.
     */
    @Override
    public void openRecharge(Context context) {
        Bundle bundle = new Bundle();
        // The key string must match exactly wherever this bundle is read.
        bundle.putInt("key_recharge_page_index", 1);
        startRecharge(context, true, bundle);
    }

    @Override
    public void startRecharge(Context context, boolean isTabLayout, Bundle bundle) {
        // isTabLayout is ignored and the config flag is never consulted here. The bundle, which
        // may be null, travels whole as one extra.
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("recharge.activity.params", bundle);
        // Callers may pass the application (the home page does); it starts the screen in a task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
