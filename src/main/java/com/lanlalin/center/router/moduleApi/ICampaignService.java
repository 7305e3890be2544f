/*
 * Requests a campaign with any Serializable payload and delivers the result through an
 * OnDataListener.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lanlalin.common.interfaces.OnDataListener;

import java.io.Serializable;

public interface ICampaignService extends IBaseService {
    void requestCampaign(Context context, Serializable data, OnDataListener listener);

    /**
     * Deprecated; requestCampaign is the entry point that is not deprecated.
     */
    @Deprecated
    void showCampaign(@NonNull Context context);
}
