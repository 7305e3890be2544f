/*
 * Binds the "adsListener" attribute on the home toolbar ad icon: while the ad is not loaded the
 * icon is dimmed and a tap shows a loading toast; once it is loaded, a tap shows the home-page ad,
 * requests another one and reports the click.
 */
package com.lanlalin.home.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.utils.EventTracker;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.home.R;

public class HomeToolbarAdapter {

    @BindingAdapter(requireAll = false, value = "adsListener")
    public static void setAdsListener(ImageView ivAds, ObservableField<Boolean> isAdsLoaded) {
        if (ivAds == null) {
            return;
        }
        // The click listener is replaced on each rebinding, so a tap always follows the latest
        // loaded state.
        if (isAdsLoaded.get()) {
            // A zero-duration animation sets the alpha at once.
            ivAds.animate().alpha(1).setDuration(0).start();
            ivAds.setOnClickListener(v -> onAdClick(ivAds, v));
        } else {
            ivAds.animate().alpha(0.2f).setDuration(0).start();
            ivAds.setOnClickListener(v -> showAdsLoadingTip(ivAds, v));
        }
    }

    private static void showAdsLoadingTip(ImageView ivAds, View view) {
        AppToastUtils.showShortNegativeTipToast(ivAds.getContext(), ivAds.getContext()
                .getString(R.string.app_loading_ads_tips));
    }

    private static void onAdClick(ImageView ivAds, View view){
        AdsManager2.showAd(ivAds.getContext(), "home_page", AdsManager2.getHomePageAdUnitId());
        // After showing, a new request for the same home-page unit goes through the activity found
        // from the view.
        AdsManager2.requestAd(CommonHelper.getActivityByView(ivAds), AdsManager2.getHomePageAdUnitId(), 0);
        // The same "click_ad" event goes to three separate reporters.
        ReportDataAdapter.onEvent(ivAds.getContext(), "click_ad");
        EventTracker.trackAdClick();
        FirebaseUtils.onEvent(ivAds.getContext(), "click_ad");
    }
}
