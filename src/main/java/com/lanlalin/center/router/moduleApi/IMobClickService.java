package com.lanlalin.center.router.moduleApi;

import android.content.Context;

/**
 * Contract of the analytics service at "/Mobclick/service".
 */
public interface IMobClickService extends IBaseService {
    void onLoginEventReporter(String label);

    void onGoogleReferrerStart(Context context);
}
