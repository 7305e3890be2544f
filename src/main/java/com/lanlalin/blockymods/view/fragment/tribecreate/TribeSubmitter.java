package com.lanlalin.blockymods.view.fragment.tribecreate;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeClanRequest;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.entity.TribeJoinInfo;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the tribe form: create makes a tribe whose chief the player is (then the tribe pages
 * hear "token.tribe.join.or.exit"), update changes the own tribe; either closes the form. enabled
 * is off while a request runs. run() leaves the form.
 */
public class TribeSubmitter implements Runnable {

    private final Activity activity;
    private final ObservableField<Boolean> enabled;

    public TribeSubmitter(Activity activity, TribeCreateFragment fragment, ObservableField<Boolean> enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        activity.finish();
    }

    public void create(List<String> labels, String name, String introduction, int currency) {
        if (TextUtils.isEmpty(name)) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.tribe_name_empty);
            return;
        }
        TribeClanRequest request = request(labels, name, introduction);
        request.setCurrency(currency);
        enabled.set(false);
        TribeApi.clanRequest(activity, request, new Listener() {
            @Override
            public void onSuccess(TribeClanRequest tribe) {
                enabled.set(true);
                TribeCenter.newInstance().setTribeClanId(tribe.getClanId());
                TribeCenter.newInstance().setTribeRole(20);
                TribeCenter.newInstance().updateBaseInfo(tribe.getName(), tribe.getHeadPic(), 1, tribe.getFreeVerify(), null);
                AppToastUtils.showShortPositiveTipToast(activity, R.string.tribe_create_success);
                Messenger.getDefault().send(new TribeJoinInfo(0), "token.tribe.join.or.exit");
                activity.finish();
            }
        });
    }

    public void update(List<String> labels, String name, String introduction, String headPic, long clanId) {
        TribeClanRequest request = request(labels, name, introduction);
        request.setHeadPic(headPic);
        request.setClanId(clanId);
        enabled.set(false);
        TribeApi.clanUpdate(activity, request, new Listener() {
            @Override
            public void onSuccess(TribeClanRequest tribe) {
                enabled.set(true);
                TribeCenter.newInstance().setTribeName(tribe.getName());
                AppToastUtils.showShortPositiveTipToast(activity, R.string.success);
                activity.finish();
            }
        });
    }

    private static TribeClanRequest request(List<String> labels, String name, String introduction) {
        TribeClanRequest request = new TribeClanRequest();
        request.setName(name);
        request.setDetails(introduction);
        request.setTags(new ArrayList<>(labels));
        return request;
    }

    private abstract class Listener extends OnResponseListener<TribeClanRequest> {
        @Override
        public void onError(int code, String message) {
            enabled.set(true);
            TribeOnError.showErrorTip(activity, code);
        }

        @Override
        public void onServerError(int code) {
            enabled.set(true);
            ServerOnError.showOnServerError(activity, code);
        }
    }
}
