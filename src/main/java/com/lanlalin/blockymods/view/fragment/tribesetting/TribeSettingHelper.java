package com.lanlalin.blockymods.view.fragment.tribesetting;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.blockymods.entity.ClanResponse;

/**
 * Changes whether players join the own tribe without approval (verification type 1) or wait for
 * the chief or an elder (0). The switch stays off while the request is out; on success the page's
 * field and TribeCenter take the new type.
 */
public class TribeSettingHelper {

    public void changeVerification(Context context, int type, ObservableField<Integer> verificationType, ObservableField<Boolean> enabled) {
        enabled.set(false);
        TribeApi.verification(context, type, new OnResponseListener<ClanResponse>() {
            @Override
            public void onSuccess(ClanResponse response) {
                verificationType.set(type);
                TribeCenter.newInstance().setVerification(type);
                enabled.set(true);
            }

            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(context, code);
                verificationType.notifyChange();
                enabled.set(true);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
                verificationType.notifyChange();
                enabled.set(true);
            }
        });
    }
}
