/*
 * Runs the chest screen's network work. Each method starts one ChestCampaignApi request and gives
 * it a package-private listener, passing in the context and this model. That listener either hands
 * the result to the caller's ResultCallback or writes it into shared state. The model keeps no
 * fields, so calls can be made in any order. Opening a box is the one request with a precondition:
 * the account center must report a logged-in user.
 */
package com.lanlalin.indiegame.view.activity.chest;

import android.content.Context;
import androidx.databinding.ObservableArrayList;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ChestIntegralReward;
import com.lanlalin.indiegame.entity.ChestBoxInfo;
import com.lanlalin.indiegame.entity.ChestOpenBox;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.indiegame.view.dialog.chestreward.ChestRewardDialog;
import com.lanlalin.indiegame.web.ChestCampaignApi;

import java.util.List;

public class ChestModel {

    public void loadChestBoxInfo(Context context, String chestId, ResultCallback<ChestBoxInfo> callback) {
        ChestCampaignApi.getChestBoxInfo(context, chestId, new ChestBoxInfoCallback(this, callback, context));
    }

    public void openChestBox(Context context, String chestId, ResultCallback<ChestOpenBox> callback) {
        // When not logged in, nothing is requested and the callback is never called.
        if (AccountCenter.newInstance().login.get()) {
            ChestCampaignApi.openBox(context, chestId, new ChestOpenBoxCallback(this, callback, context));
        }
    }

    /**
     * Banner image URLs are appended to the given list as they arrive. The list is not cleared
     * first, so loading twice adds the URLs again.
     */
    public void loadTribeBanners(Context context, ObservableArrayList<String> banners) {
        ChestCampaignApi.getChestBanner(context, new TribeBannerCallback(this, banners, context));
    }

    public void loadIntegralRewards(Context context, ResultCallback<List<ChestIntegralReward>> callback) {
        ChestCampaignApi.getChestIntegralRewards(context, new IntegralRewardCallback(this, callback, context));
    }

    public void loadIntegral(Context context, ResultCallback<Integer> callback) {
        ChestCampaignApi.getMyChestIntegral(context, new IntegralCallback(this, callback, context));
    }

    /**
     * Only shows a dialog for the given chest type; no request is made.
     */
    public void showTipDialog(Context context, String chestType) {
        new ChestRewardDialog(context,chestType).show();
    }
}
