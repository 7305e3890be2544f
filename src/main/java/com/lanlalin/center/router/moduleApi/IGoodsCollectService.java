/*
 * Contract with a single call that collects goods for a Context.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

public interface IGoodsCollectService extends IBaseService {
    void collectGoods(Context context);
}
