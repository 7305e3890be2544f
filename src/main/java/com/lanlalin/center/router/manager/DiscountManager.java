/*
 * Exposes the limited-discount fragment of the discount module, which initService() looks up
 * through ServiceRouter.
 */
package com.lanlalin.center.router.manager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlalin.center.listener.MessageListener;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IDiscountService;

public class DiscountManager {

    private static IDiscountService discountService;

    /**
     * Returns null until initService has found a service, so callers must handle a missing
     * fragment.
     */
    @Nullable
    public static Fragment getDiscountFragment(String tag, MessageListener messageListener) {
        return discountService != null ? discountService.getLimitedDiscountFragment(tag, messageListener) : null;
    }

    public static void initService() {
        discountService = (IDiscountService) ServiceRouter.getService("/Discount/service");
    }

}
