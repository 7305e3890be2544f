/*
 * Wraps the chest and Christmas campaign endpoints of ICampaignApi as static calls that report
 * through an OnResponseListener. Each method picks credentials and calls one shared Retrofit
 * proxy. It then runs the result through ResponseTransformer bound to the caller's context and
 * subscribes a subscriber that matches the result shape, a single object or a list. Most
 * "halloween" calls fall back to the visitor id and token when no account is logged in, while two
 * skip the request for visitors. Both Christmas calls always use the account center, and
 * getChristmasAllRewards zips two list requests into combined rows before delivery.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.app.BaseApplication;
import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ChestIntegralReward;
import com.lanlalin.center.entity.VisitorCenter;
import com.lanlalin.common.base.web.HttpListSubscriber;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.greendao.entity.ChristmasAllRewardInfo;
import com.lanlalin.greendao.entity.ChristmasRewardInfo;
import com.lanlalin.indiegame.entity.CampaignLogo;
import com.lanlalin.indiegame.entity.ChestBoxInfo;
import com.lanlalin.indiegame.entity.ChestIntegralRewardInfo;
import com.lanlalin.indiegame.entity.ChestOpenBox;
import com.lanlalin.center.entity.TribeBanner;
import com.lanlalin.indiegame.web.transformer.ResponseTransformer;
import com.lanlalin.indiegame.web.subscriber.ContextResponseSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ChestCampaignApi {

    /**
     * Built once when the class is first used, from the base URL in the application's meta-data,
     * and shared by every method here.
     */
    private static final ICampaignApi campaignApi = RetrofitFactory
            .httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(), ICampaignApi.class);

    /**
     * Opens the box for orderId in the "halloween" campaign and delivers it through a
     * ContextResponseSubscriber with a null retry command, where the sibling calls use
     * HttpSubscriber.
     */
    public static void openBox(Context context, String orderId, OnResponseListener<ChestOpenBox> listener) {
        long referId;
        String token;
        // The login flag is read on each call, so a user who logs in between calls switches from
        // visitor to account credentials on the next request.
        if (AccountCenter.newInstance().login.get()) {
            referId = AccountCenter.newInstance().userId.get();
            token = AccountCenter.newInstance().token.get();
        } else {
            referId = VisitorCenter.newInstance().userId.get();
            token = VisitorCenter.newInstance().token.get();
        }

        campaignApi.OpenBox(referId, CommonHelper.getLanguage(), token, orderId, "halloween")
                .compose(ResponseTransformer.create(context))
                .subscribe(new ContextResponseSubscriber<>(context, listener, null));
    }

    /**
     * Uses the same credential choice as openBox and fetches the box details for orderId as a
     * single object.
     */
    public static void getChestBoxInfo(Context context, String orderId, OnResponseListener<ChestBoxInfo> listener) {
        long referId;
        String token;
        if (AccountCenter.newInstance().login.get()) {
            referId = AccountCenter.newInstance().userId.get();
            token = AccountCenter.newInstance().token.get();
        } else {
            referId = VisitorCenter.newInstance().userId.get();
            token = VisitorCenter.newInstance().token.get();
        }

        campaignApi.getChestBoxInfo(referId, CommonHelper.getLanguage(), token, orderId, "halloween")
                .compose(ResponseTransformer.create(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * Sends no orderId; the payload is a list, so HttpListSubscriber receives it.
     */
    public static void getChestIntegralRewards(Context context, OnResponseListener<List<ChestIntegralReward>> listener) {
        long referId;
        String token;
        if (AccountCenter.newInstance().login.get()) {
            referId = AccountCenter.newInstance().userId.get();
            token = AccountCenter.newInstance().token.get();
        } else {
            referId = VisitorCenter.newInstance().userId.get();
            token = VisitorCenter.newInstance().token.get();
        }

        campaignApi.getChestIntegralReward(referId, CommonHelper.getLanguage(), token, "halloween")
                .compose(ResponseTransformer.create(context))
                .subscribe(new HttpListSubscriber<>(listener));
    }

    /**
     * Sends the account-center id and token with no login check and no visitor fallback, tagged
     * with the "christmas" campaign.
     */
    public static void getChristmasRedPoint(Context context, OnResponseListener<Boolean> listener) {
        campaignApi.getChristmasRedPoint(
                AccountCenter.newInstance().userId.get(),
                CommonHelper.getLanguage(),
                AccountCenter.newInstance().token.get(),
                "christmas"
        ).compose(ResponseTransformer.create(context))
                .subscribe(new HttpSubscriber<>(listener));
    }

    public static void getMyChestIntegral(Context context, OnResponseListener<Integer> listener) {
        // When logged out, no request is made and the listener is never called, so callers must
        // not wait on it.
        if (AccountCenter.newInstance().login.get()) {
            campaignApi.getMyChestIntegral(AccountCenter.newInstance().userId.get(), CommonHelper.getLanguage(),
                    AccountCenter.newInstance().token.get(), "halloween")
                    .compose(ResponseTransformer.create(context))
                    .subscribe(new HttpSubscriber<>(listener));
        }
    }

    public static void getChestIntegralRewardInfo(Context context, int select, int integral, int orderId, OnResponseListener<ChestOpenBox> listener) {
        if (AccountCenter.newInstance().login.get()) {
            // The API takes orderId before integral, which is the reverse of this method's
            // parameter order; keep that mapping when editing either signature.
            campaignApi.getChestIntegralRewardInfo(AccountCenter.newInstance().userId.get(), CommonHelper.getLanguage(),
                    AccountCenter.newInstance().token.get(), select, orderId, integral, "halloween")
                    .compose(ResponseTransformer.create(context))
                    .subscribe(new HttpSubscriber<>(listener));
        }
    }

    /**
     * Banner and logo requests carry no user id, token or language.
     */
    public static void getChestBanner(Context context, OnResponseListener<List<TribeBanner>> listener) {
        campaignApi.chestBanner()
                .compose(ResponseTransformer.create(context))
                .subscribe(new HttpListSubscriber<>(listener));
    }

    /**
     * Uses the same credential choice as openBox and delivers a list of strings for orderId.
     */
    public static void getChestRewardInfo(Context context, String orderId, OnResponseListener<List<String>> listener) {
        long referId;
        String token;
        if (AccountCenter.newInstance().login.get()) {
            referId = AccountCenter.newInstance().userId.get();
            token = AccountCenter.newInstance().token.get();
        } else {
            referId = VisitorCenter.newInstance().userId.get();
            token = VisitorCenter.newInstance().token.get();
        }

        campaignApi.getChestRewardInfo(referId, CommonHelper.getLanguage(), token, orderId, "halloween")
                .compose(ResponseTransformer.create(context))
                .subscribe(new HttpListSubscriber<>(listener));
    }

    public static void getChristmasAllRewards(Context context, int page, OnResponseListener<List<ChristmasAllRewardInfo>> listener) {
        // Waits for both the "free" and the "paid" Christmas reward lists, both requested with
        // account credentials, and pairs them index by index into ChristmasAllRewardInfo rows.
        Observable.zip(campaignApi.getChristmasRewardList(AccountCenter.newInstance().userId.get(),
                CommonHelper.getLanguage(),
                AccountCenter.newInstance().token.get(),
                "free",
                "christmas"),
                campaignApi.getChristmasRewardList(
                        AccountCenter.newInstance().userId.get(),
                        CommonHelper.getLanguage(),
                        AccountCenter.newInstance().token.get(),
                        "paid", "christmas"),
                (listHttpResponse, listHttpResponse2) -> {
                    HttpResponse<List<ChristmasAllRewardInfo>> httpResponse = new HttpResponse<>();
                    // Code and message come from the free-list response only; the paid response's
                    // status is not copied into the merged result.
                    httpResponse.setCode(listHttpResponse.getCode());
                    httpResponse.setMessage(listHttpResponse.getMessage());
                    List<ChristmasAllRewardInfo> list = new ArrayList<>();
                    List<ChristmasRewardInfo> freeRewards = listHttpResponse.getData();
                    List<ChristmasRewardInfo> paidRewards = listHttpResponse2.getData();
                    final int freeRewardSize = freeRewards.size();
                    final int paidRewardSize =  paidRewards.size();
                    // Rows stop at the shorter list. With 5 free and 3 paid rewards, 3 rows are
                    // built, each taking its level from the paid entry; when the sizes are equal
                    // or the free list is shorter, the level comes from the free entry.
                    if (freeRewardSize > paidRewardSize) {
                        for (int i = 0; i < paidRewards.size(); i++) {
                            list.add(new ChristmasAllRewardInfo(paidRewards.get(i).getLevel(), freeRewards.get(i), paidRewards.get(i)));
                        }
                    } else {
                        for (int i = 0; i < freeRewards.size(); i++) {
                            list.add(new ChristmasAllRewardInfo(freeRewards.get(i).getLevel(), freeRewards.get(i), paidRewards.get(i)));
                        }
                    }
                    // The merged response then passes through ResponseTransformer like a single
                    // request.
                    httpResponse.setData(list);
                    return httpResponse;
                }).compose(ResponseTransformer.create(context)).subscribe(new HttpListSubscriber<>(listener));
    }

    public static void getChestIntegralRewardAllInfo(Context context, int select, OnResponseListener<List<ChestIntegralRewardInfo>> listener) {
        long referId;
        String token;
        if (AccountCenter.newInstance().login.get()) {
            referId = AccountCenter.newInstance().userId.get();
            token = AccountCenter.newInstance().token.get();
        } else {
            referId = VisitorCenter.newInstance().userId.get();
            token = VisitorCenter.newInstance().token.get();
        }

        // select is passed through to the server unchanged, along with the chosen credentials.
        campaignApi.getChestIntegralRewardAllInfo(referId, CommonHelper.getLanguage(), token, select, "halloween")
                .compose(ResponseTransformer.create(context))
                .subscribe(new HttpListSubscriber<>(listener));
    }

    public static void getCampaignLogo(Context context, OnResponseListener<CampaignLogo> listener) {
        campaignApi.campaignLogo()
                .compose(ResponseTransformer.create(context))
                .subscribe(new HttpSubscriber<>(listener));
    }
}
