/*
 * Contract with a single call that opens the Easter feature from a Context.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

public interface IEasterService extends IBaseService {
    void openEaster(Context context);
}
