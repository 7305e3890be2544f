/*
 * Contract with a single call that opens the contest from a Context.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

public interface IContestService extends IBaseService {
    void openContest(Context context);
}
