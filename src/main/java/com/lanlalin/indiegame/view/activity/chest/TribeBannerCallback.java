/*
 * Fills an observable list of banner image URLs from the chest banner response. Each banner's
 * image is appended in server order. Application errors go to ChestWebErrorHandler and server
 * errors become a toast. No callback is involved, so the bound list itself is the only result.
 */
package com.lanlalin.indiegame.view.activity.chest;

import android.content.Context;
import androidx.databinding.ObservableArrayList;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.center.entity.TribeBanner;
import com.lanlalin.indiegame.web.error.ChestWebErrorHandler;

import java.util.List;

class TribeBannerCallback extends OnResponseListener<List<TribeBanner>> {
    final ChestModel model;
    /**
     * A raw ObservableArrayList that receives image URL strings.
     */
    final ObservableArrayList banners;
    final Context context;

    TribeBannerCallback(ChestModel model, ObservableArrayList banners, Context context) {
        this.model = model;
        this.banners = banners;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        ChestWebErrorHandler.showError(context, code);
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
    }

    @Override
    public void onSuccess(List<TribeBanner> tribeBanners) {
        // One add per banner, and each add notifies list observers; an empty response adds
        // nothing.
        for (TribeBanner banner : tribeBanners) {
            banners.add(banner.getImage());
        }
    }
}
