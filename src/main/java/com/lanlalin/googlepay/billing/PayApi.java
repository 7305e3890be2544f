/*
 * Wraps the payment backend's HTTP endpoints in static calls that return nothing and report only
 * through an OnResponseListener. Each request method builds a retry command from a lambda that
 * calls the same method again with the same arguments. It then starts an RxJava request, mostly on
 * the shared static IPayApi client, and subscribes an AuthToken subscriber that holds the listener
 * and that retry command. The two productsListAndAds variants zip several requests into one
 * product list, and one of them also fills VipSubscriptionManager. recharge and getPUrl work out
 * request values (game id, NewBuyParam fields) before sending.
 */
package com.lanlalin.googlepay.billing;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.BuyVipEntity;
import com.lanlalin.center.entity.DailyAdsTaskInfo;
import com.lanlalin.center.entity.FirstTopUp;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.entity.ProductInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.entity.VipSubInfo;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.router.moduleInfo.pay.BuyParam;
import com.lanlalin.center.router.moduleInfo.pay.PayRecordInfo;
import com.lanlalin.center.router.moduleInfo.pay.PaySignatureInfo;
import com.lanlalin.center.router.moduleInfo.pay.ThirdPayResponse;
import com.lanlalin.center.router.moduleInfo.pay.VipProductResponse;
import com.lanlalin.center.utils.VipSubscriptionManager;
import com.lanlalin.center.web.IUserApi;
import com.lanlalin.center.web.IVipApi;
import com.lanlalin.center.web.http.AuthTokenHttpListSubscriber;
import com.lanlalin.center.web.http.AuthTokenHttpPageSubscriber;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.googlepay.entity.BasePayInfo;
import com.lanlalin.googlepay.entity.GarenaPreOrder;
import com.lanlalin.googlepay.entity.NewBuyParam;
import com.lanlalin.googlepay.entity.PayUrl;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class PayApi {
    /**
     * Built once when the class loads, from the app's meta-data base URL and backup base URL, and
     * shared by every method below except the extra IUserApi and IVipApi clients that the zip
     * methods create on each call.
     */
    private static final IPayApi api = RetrofitFactory.httpsCreate(
                            BaseApplication.getApp().getMetaDataBaseUrl(),
                            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
                            IPayApi.class);

    public static void savePreOrder(Context context, GarenaPreOrder garenaPreOrder, OnResponseListener<Long> onResponseListener) {

        // The retry lambda calls savePreOrder again rather than resubscribing the old Observable,
        // so a retry builds a fresh request and a fresh lifecycle binding from the same captured
        // arguments.
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener,
                () -> savePreOrder(context, garenaPreOrder, onResponseListener));

        // The cast has no instanceof guard here, unlike the methods below, so the caller must pass
        // a context that is an ActivityLifecycleProvider.
        api.savePreOrder(garenaPreOrder)
                .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
    }

    public static void putDisposableOrder(Context context, String orderId, String extra, OnResponseListener<String> onResponseListener) {
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener,
                () -> putDisposableOrder(context, orderId, extra, onResponseListener));

        // With an ActivityLifecycleProvider context, the request is bound to ActivityEvent.DESTROY and dropped at that event, so
        // the listener is not called afterwards. Any other context lets the request run to
        // completion. The same split repeats in the methods below.
        if (context instanceof ActivityLifecycleProvider) {
            api.putDisposableOrder(orderId, extra)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.putDisposableOrder(orderId, extra)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }

    /**
     * Same shape as putDisposableOrder; only the endpoint differs, and orderId and extra go
     * through unchanged and in the same order.
     */
    public static void putSubOrder(Context context, String orderId, String extra, OnResponseListener<String> onResponseListener) {
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener,
                () -> putSubOrder(context, orderId, extra, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.putSubOrder(orderId, extra)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.putSubOrder(orderId, extra)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }

    public static void isShowThirdPart(final Context context, final OnResponseListener<Boolean> onResponseListener) {
        // The retry calls the method again, so language and country are read again from
        // CommonHelper on each attempt; a locale change between attempts changes what is sent.
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () -> isShowThirdPart(context, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.isShowThirdPart(CommonHelper.getLanguage(), CommonHelper.getCountry())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.isShowThirdPart(CommonHelper.getLanguage(), CommonHelper.getCountry())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }

    /**
     * The product type "gcubes" and platform "android" are fixed values. The list subscriber is
     * used because the response data is a List.
     */
    public static void productsList(final Context context, final OnResponseListener<List<ProductEntity>> onResponseListener) {
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () -> productsList(context, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.productsList("gcubes", "android")
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpListSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.productsList("gcubes", "android")
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpListSubscriber<>(onResponseListener, retryCommand));
        }
    }

    /**
     * Fetches the same product list as productsList and may put an ad-reward entry at its head.
     * Unlike the single-request methods, this one casts context without a check, so a context that
     * is not an ActivityLifecycleProvider throws ClassCastException when the method runs.
     */
    public static void productsListAndAds(final Context context, final OnResponseListener<List<ProductEntity>> onResponseListener) {
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () -> productsListAndAds(context, onResponseListener));

        // Scheduling here is set with subscribeOn on each source instead of applyOnGlobalExecutor.
        // Each source gets its own subscribeOn, so the two requests can run at the same time while
        // zip waits for both.
        Observable<HttpResponse<List<ProductEntity>>> productsListObservable = api.productsList("gcubes", "android")
                .subscribeOn(DataTransformers.getGlobalScheduler());

        // A new IUserApi client is created on every call. The user id is read once, here, so a
        // retry reads it again and picks up any change to the logged-in account.
        Observable<HttpResponse<DailyAdsTaskInfo>> getAdsRewardInfoObservable = RetrofitFactory
                .httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(),
                        BaseApplication.getApp().getMetaDataBackupBaseUrl(), IUserApi.class)
                .getAdsRewardInfo(AccountCenter.newInstance().userId.get().longValue())
                .subscribeOn(DataTransformers.getGlobalScheduler());

        // Zip pairs the first response of each source. If either request fails, the whole zip
        // fails and the product list is not delivered, even when its own request succeeded. The
        // combiner runs on the thread of whichever source emits last, not on the main thread.
        Observable.zip(productsListObservable, getAdsRewardInfoObservable, (productsInfo, adsTaskInfo) -> {

            List<ProductEntity> data = productsInfo.getData();
            DailyAdsTaskInfo dailyAdsTaskInfo = adsTaskInfo.getData();
            // The ad entry is added only when all three hold: the ad-task info is present, the
            // product list is present, and AdsManager2.canShowAd allows the recharge-page ad unit
            // with the arguments 2 and 5. For example, a null product list skips the insert and
            // the response passes through unchanged.
            if (dailyAdsTaskInfo != null &&
                    data != null && AdsManager2.canShowAd(context, AdsManager2.getRechargePageAdUnitId(), 2, 5)) {
                //add a ad entity for purchase gcubes
                ProductEntity adsTaskEntity = new ProductEntity(dailyAdsTaskInfo.getQuantity(), true, dailyAdsTaskInfo.getCurrency());
                // Index 0 puts the ad entry ahead of every paid product. The list taken from the
                // response is changed in place, so it must be mutable; setData then writes the
                // same list back.
                data.add(0, adsTaskEntity);
                productsInfo.setData(data);
            }
            // The same HttpResponse object is returned whether or not an entry was added, so its
            // status and other fields reach the subscriber unchanged.
            return productsInfo;
        }).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthTokenHttpListSubscriber<>(onResponseListener, retryCommand));


    }

    /**
     * Extends productsListAndAds with two more VIP requests whose results are stored in
     * VipSubscriptionManager, not returned. The listener still gets only the product list. The
     * same unguarded ActivityLifecycleProvider cast applies.
     */
    public static void productsListAndAdsAndVipList(final Context context, final OnResponseListener<List<ProductEntity>>
            onResponseListener) {
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () -> productsListAndAdsAndVipList(context, onResponseListener));

        Observable<HttpResponse<List<ProductEntity>>> productsListObservable = api.productsList("gcubes", "android")
                .subscribeOn(DataTransformers.getGlobalScheduler());

        Observable<HttpResponse<DailyAdsTaskInfo>> getAdsRewardInfoObservable = RetrofitFactory
                .httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(),
                        BaseApplication.getApp().getMetaDataBackupBaseUrl(), IUserApi.class)
                .getAdsRewardInfo(AccountCenter.newInstance().userId.get().longValue())
                .subscribeOn(DataTransformers.getGlobalScheduler());


        // The platform value "android" matches what vipSubsProductsList sends, so the cached VIP
        // products are the same set that method would return.
        Observable<HttpResponse<VipProductResponse>> vipProductsObservable =
                api.vipSubsProductsList("android")
                        .subscribeOn(DataTransformers.getGlobalScheduler());

        // A new IVipApi client is created on every call, like the IUserApi client above.
        Observable<HttpResponse<VipSubInfo>> vipSubDetailInfo = RetrofitFactory
                .httpsCreate(BaseApplication.getApp().getMetaDataBaseUrl(),
                        BaseApplication.getApp().getMetaDataBackupBaseUrl(), IVipApi.class)
                .getSubscribeInfo("android")
                .subscribeOn(DataTransformers.getGlobalScheduler());

        // The combiner runs only after all four requests have emitted once, so a slow VIP request
        // also delays the product list.
        Observable.zip(productsListObservable, getAdsRewardInfoObservable, vipProductsObservable, vipSubDetailInfo, (productsInfo, adsTaskInfo, vipProductsInfo, vipSubsDetailInfo) -> {
            // The VIP data is cached in VipSubscriptionManager as a side effect inside the zip function.
            // It is written even when the product list is null, but not at all when any of the
            // four requests fails.
            VipSubscriptionManager.getInstance().loadProducts(vipProductsInfo.getData());
            VipSubscriptionManager.getInstance().setVipSubInfo(vipSubsDetailInfo.getData());
            // From here on the steps match productsListAndAds: the ad entry goes in only under the
            // same three conditions, and the response object is returned as it came.
            List<ProductEntity> data = productsInfo.getData();
            DailyAdsTaskInfo dailyAdsTaskInfo = adsTaskInfo.getData();
            if (dailyAdsTaskInfo != null &&
                    data != null && AdsManager2.canShowAd(context, AdsManager2.getRechargePageAdUnitId(), 2, 5)) {
                //add a ad entity for purchase gcubes
                ProductEntity adsTaskEntity = new ProductEntity(dailyAdsTaskInfo.getQuantity(), true, dailyAdsTaskInfo.getCurrency());
                data.add(0, adsTaskEntity);
                productsInfo.setData(data);
            }
            return productsInfo;
        }).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthTokenHttpListSubscriber<>(onResponseListener, retryCommand));


    }


    /**
     * Passes productId straight to the endpoint; any check on it is left to the server.
     */
    public static void getProductInfo(final Context context, String productId, OnResponseListener<ProductInfo> onResponseListener) {
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () -> getProductInfo(context, productId, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.getProductInfo(productId)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.getProductInfo(productId)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }

    /**
     * A null starCodeUser is allowed here and is sent as user id 0 and an empty star code. The
     * package value is always the fixed string "free".
     */
    public static void buySubs(final Context context, BuyParam buyParam, String sToken, StarCodeUser starCodeUser, OnResponseListener<BuyVipEntity> onResponseListener) {

        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () ->
                buySubs(context, buyParam, sToken, starCodeUser, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            // The fixed "free" value here differs from recharge, which picks its package value
            // from meta-data.
            api.buySubs(buyParam, sToken, "free", starCodeUser != null ? starCodeUser.getUserId() : 0,
                    starCodeUser != null ? starCodeUser.getStarCode() : "")
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.buySubs(buyParam, sToken, "free", starCodeUser != null ? starCodeUser.getUserId() : 0,
                    starCodeUser != null ? starCodeUser.getStarCode() : "")
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }

    /**
     * Same arguments and null handling as buySubs; only the endpoint differs.
     */
    public static void buyVip(final Context context, BuyParam buyParam, String sToken, StarCodeUser starCodeUser, OnResponseListener<BuyVipEntity> onResponseListener) {

        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () -> buyVip(context, buyParam, sToken, starCodeUser, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.buyVip(buyParam, sToken, "free", starCodeUser != null ? starCodeUser.getUserId() : 0,
                    starCodeUser != null ? starCodeUser.getStarCode() : "")
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.buyVip(buyParam, sToken, "free", starCodeUser != null ? starCodeUser.getUserId() : 0,
                    starCodeUser != null ? starCodeUser.getStarCode() : "")
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }

    /**
     * Same arguments and null handling as buySubs and buyVip, sent to the extend endpoint.
     */
    public static void buyVipExtend(final Context context, BuyParam buyParam, String sToken, StarCodeUser starCodeUser,
                                    OnResponseListener<BuyVipEntity>
                                            onResponseListener) {

        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () -> buyVipExtend(context, buyParam, sToken, starCodeUser,
                onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.buyVipExtend(buyParam, sToken, "free", starCodeUser != null ? starCodeUser.getUserId() : 0,
                    starCodeUser != null ? starCodeUser.getStarCode() : "")
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.buyVipExtend(buyParam, sToken, "free", starCodeUser != null ? starCodeUser.getUserId() : 0,
                    starCodeUser != null ? starCodeUser.getStarCode() : "")
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }

    /**
     * Has no lifecycle binding whatever the context is, so the request always runs to completion
     * and the listener can be called after the activity is destroyed. context is used only for the
     * retry lambda.
     */
    public static void updateMoney(final Context context, final OnResponseListener<RechargeEntity> onResponseListener) {
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () -> updateMoney(context, onResponseListener));

        api.updateMoney().compose(DataTransformers.applyOnGlobalExecutor()).subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
    }

    public static void recharge(final Context context, BuyParam buyParam, String gameId, StarCodeUser starCodeUser, OnResponseListener<RechargeEntity> onResponseListener) {
        // The test checks whether the meta-data package type is a substring of "IndieGame" (for
        // example "Indie" or "IndieGame"), not the other way round. On a match the meta-data
        // package name is sent; otherwise the fixed "free" is sent.
        String packageName = "IndieGame".contains(BaseModuleApp.getMetaDataPackageType()) ? BaseModuleApp.getMetaDataPackageName() : "free";
        // gameId may be reassigned below, so the lambda cannot capture it. The retry gets the
        // caller's original value, and the Bedwar override below is worked out again on each
        // attempt.
        final String oldGameId = gameId;
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener,
                () -> recharge(context, buyParam, oldGameId, starCodeUser, onResponseListener));

        // A single matching SKU is enough. The loop has no break, but further matches set the same
        // value. Example: the SKU list ["a.and.bw.100"] contains "and.bw", so gameId becomes the
        // Bedwar Unity game id.
        for (String s : buyParam.getSku()) {
            if (isNewBedwarProduct(s)) {
                gameId = BaseModuleApp.getBedwarUnityGameId();
            }
        }

        // The purchase data is checked too, so a match there alone also switches the game id.
        // isNewBedwarProduct throws on a null string, so purchase data and every SKU must be
        // non-null.
        if (isNewBedwarProduct(buyParam.getPurchaseData())) {
            gameId = BaseModuleApp.getBedwarUnityGameId();
        }

        if (context instanceof ActivityLifecycleProvider) {
            // Unlike the buy methods, starCodeUser is used without a null check, so this method
            // needs a non-null starCodeUser.
            api.recharge(buyParam, packageName, gameId, CommonHelper.getLanguage(), starCodeUser.getUserId(), starCodeUser.getStarCode())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.recharge(buyParam, packageName, gameId, CommonHelper.getLanguage(), starCodeUser.getUserId(), starCodeUser.getStarCode())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }

    }

    /**
     * Uses the three-argument recharge overload: the meta-data package name is always sent, and
     * there is no game id, star code or "free" fallback.
     */
    public static void rechargeGift(final Context context, final BuyParam buyParam, final OnResponseListener<RechargeEntity> onResponseListener) {
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener,
                () -> rechargeGift(context, buyParam, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.recharge(buyParam, BaseModuleApp.getMetaDataPackageName(), CommonHelper.getLanguage())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.recharge(buyParam, BaseModuleApp.getMetaDataPackageName(), CommonHelper.getLanguage())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }

    public static void firstTopUp(final Context context, final OnResponseListener<FirstTopUp> onResponseListener) {

        // When no user is logged in, nothing is sent and the listener is never called, so a caller
        // waiting on it gets no answer. The retry command is built only inside this check.
        if (AccountCenter.newInstance().login.get()) {
            final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () -> firstTopUp(context, onResponseListener));

            if (context instanceof ActivityLifecycleProvider) {
                api.firstTopReward(CommonHelper.getLanguage())
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
            } else {
                api.firstTopReward(CommonHelper.getLanguage())
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
            }
        }
    }

    /**
     * page and size go to the server unchanged together with the current user id. The page
     * subscriber is used because the result is PageData.
     */
    public static void rechargeHistory(final Context context, final int page, final int size, final OnResponseListener<PageData<PayRecordInfo>> onResponseListener) {
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener,
                () -> rechargeHistory(context, page, size, onResponseListener));


        if (context instanceof ActivityLifecycleProvider) {
            api.rechargeHistory(AccountCenter.newInstance().userId.get().longValue(), page, size)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpPageSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.rechargeHistory(AccountCenter.newInstance().userId.get().longValue(), page, size)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpPageSubscriber<>(onResponseListener, retryCommand));
        }
    }

    /**
     * Sends the same CommonHelper language and country pair as isShowThirdPart.
     */
    public static void getPaySignature(Context context, OnResponseListener<PaySignatureInfo> onResponseListener) {
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener,
                () -> getPaySignature(context, onResponseListener));


        if (context instanceof ActivityLifecycleProvider) {
            api.getPaySignature(CommonHelper.getLanguage(), CommonHelper.getCountry())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.getPaySignature(CommonHelper.getLanguage(), CommonHelper.getCountry())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }

    /**
     * Takes no platform argument, unlike vipSubsProductsList, which sends "android" to a separate
     * subscription endpoint; both return VipProductResponse.
     */
    public static void vipProductsList(final Context context, final OnResponseListener<VipProductResponse> onResponseListener) {

        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () -> vipProductsList(context, onResponseListener));
        if (context instanceof ActivityLifecycleProvider) {
            api.vipProductsList()
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.vipProductsList()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }

    public static void vipSubsProductsList(final Context context, final OnResponseListener<VipProductResponse> onResponseListener) {
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () -> vipSubsProductsList(context, onResponseListener));
        if (context instanceof ActivityLifecycleProvider) {
            api.vipSubsProductsList("android")
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.vipSubsProductsList("android")
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }

    /**
     * Looks up payment details for one orderId and passes the result to the listener as a
     * BasePayInfo.
     */
    public static void getPayInfo(Context context, String orderId, OnResponseListener<BasePayInfo> onResponseListener) {
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener, () -> getPayInfo(context, orderId, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.getPayInfo(orderId)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.getPayInfo(orderId)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }

    public static void showThirdPartPayList(final Context context, String sToken, final OnResponseListener<ThirdPayResponse> onResponseListener) {

        // Named replyCommand here but built the same way as retryCommand in the other methods. The
        // country comes from CommonHelper and is paired with the caller's sToken.
        final ReplyCommand replyCommand = HttpUtils.getRetryCommand(onResponseListener, () -> showThirdPartPayList(context, sToken, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.showThirdPartPayList(CommonHelper.getCountry(), sToken)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, replyCommand));
        } else {
            api.showThirdPartPayList(CommonHelper.getCountry(), sToken)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, replyCommand));
        }
    }

    /**
     * Reads the device locale from the application context, not from any activity. On API 24 and
     * later it takes the first entry of the locale list; earlier versions read the single
     * configuration locale.
     */
    public static String getCountry() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = BaseApplication.getContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = BaseApplication.getContext().getResources().getConfiguration().locale;
        }
        // Returns the region code when there is one, for example "US" for en_US. A locale with
        // only a language such as "en", or a null locale, gives the fallback "common".
        if (locale != null && !TextUtils.isEmpty(locale.getCountry())) {
            return locale.getCountry();
        }
        return "common";
    }

    public static boolean isNewBedwarProduct(String str) {
        // A substring test, not a prefix test, so both "and.bw.pack1" and "x.and.xcubes.5" match.
        // A null argument throws NullPointerException.
        return str.contains("and.bw") || str.contains("and.xcubes");
    }

    /**
     * Builds a NewBuyParam from the arguments and asks the server for a payment URL. The parameter
     * names do not match the fields they fill, so callers must follow the mapping below rather
     * than the names.
     */
    public static void getPUrl(Context context, String packageName, String country, String payChannel,
                               String productId, String type, long userId, long partner, OnResponseListener<PayUrl> onResponseListener) {
        NewBuyParam newBuyParam = new NewBuyParam();
        // The packageName argument goes into the provider field. The request's own package name is
        // taken from context.getPackageName() on the next line instead.
        newBuyParam.setProvider(packageName);
        newBuyParam.setCountry(country);
        newBuyParam.setPackageName(context.getPackageName());
        newBuyParam.setPayChannel(payChannel);
        newBuyParam.setProductId(productId);
        // As mapped here, type fills the star code, userId fills the star user id, and partner
        // fills the target id.
        newBuyParam.setStarCode(type);
        newBuyParam.setStarUserId(userId);
        newBuyParam.setTargetId(partner);
        // The retry calls getPUrl again with the raw arguments, so a fresh NewBuyParam is built on
        // each attempt and the object built above is not reused.
        final ReplyCommand retryCommand = HttpUtils.getRetryCommand(onResponseListener,
                () -> getPUrl(context, packageName, country, payChannel, productId, type, userId, partner, onResponseListener));

        if (context instanceof ActivityLifecycleProvider) {
            api.getPUrl(newBuyParam).compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        } else {
            api.getPUrl(newBuyParam).compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(onResponseListener, retryCommand));
        }
    }
}
