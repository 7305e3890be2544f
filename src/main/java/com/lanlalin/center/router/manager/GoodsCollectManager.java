/*
 * Forwards collectGoods to the IGoodsCollectService held in a static field, and does nothing while
 * that field is null.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.router.moduleApi.IGoodsCollectService;

public class GoodsCollectManager {
    private static IGoodsCollectService goodsCollectService;

    public static void collectGoods(Context context) {
        if (goodsCollectService != null) {
            goodsCollectService.collectGoods(context);
        }
    }
}
