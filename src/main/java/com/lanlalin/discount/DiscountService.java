/*
 * Router-registered implementation of the discount module's service interface: on init it hands
 * itself and the context to ModuleApiHelper, and on request it builds the limited-discount
 * fragment.
 */
package com.lanlalin.discount;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.listener.MessageListener;
import com.lanlalin.center.router.moduleApi.IDiscountService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.discount.view.fragment.discount.LimitedDiscountFragment;

/**
 * ARouter resolves lookups of this path to this class.
 */
@Route(path = "/Discount/service")
public class DiscountService implements IDiscountService {

    @Override
    public void init(Context context) {
        ModuleApiHelper.init(this, context);
    }

    @Override
    public Fragment getLimitedDiscountFragment(String tag, MessageListener itemListener) {
        // Goes through the Kotlin companion factory, passing the tag and item listener through
        // unchanged.
        return LimitedDiscountFragment.Companion.newInstance(tag, itemListener);
    }
}
