/*
 * Sends the decoration requests to the server and hands each result to an OnResponseListener.
 * Methods that call isDefaultModel route a true result to oldModelApi, whose calls never take the
 * model number, and anything else to api with the model number added as an argument. Language,
 * engine version, user id and model number are read from CommonHelper, EngineEnvFactory,
 * AccountCenter and DecorateManager on each call. The class itself holds no state besides the two
 * proxies. Every method except getShopTabConfig, getUsingList and resCheck builds a retry command
 * that re-enters the same method with the same arguments.
 */
package com.lanlalin.repository.dress.web;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.DecoratePrice;
import com.lanlalin.center.entity.DecoratePriceRequest;
import com.lanlalin.center.entity.DecorationResourcesResponse;
import com.lanlalin.center.entity.DressExpireInfo;
import com.lanlalin.center.entity.DressGuideInfo;
import com.lanlalin.center.entity.DressHomeData;
import com.lanlalin.center.entity.ResCheckEntity;
import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.center.entity.SuitInfo;
import com.lanlalin.center.entity.WeekFreeDressUpResponse;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnvFactory;
import com.lanlalin.center.utils.decorateinfo.DecorateManager;
import com.lanlalin.center.web.http.AuthTokenHttpListSubscriber;
import com.lanlalin.center.web.http.AuthTokenHttpSubscriber;
import com.lanlalin.center.web.retrofit.RetrofitFactory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.HttpListSubscriber;
import com.lanlalin.common.base.web.HttpSubscriber;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.transformers.DataTransformers;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.dress.OthersDecorationUsingInfo;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

/**
 * Static wrappers over two Retrofit interfaces. Each method picks an interface, sends the request
 * and reports through the given listener. The return value of subscribe is never kept, so callers
 * cannot cancel a request. The only early stop is the bindUntilEvent binding used when the context
 * is an ActivityLifecycleProvider.
 */
public class DecorationApi {
    /**
     * Created once, when the class is initialized, from the primary and backup base URLs that the
     * application object reports at that moment. It serves each request whose model number fails
     * the default-model check. It also serves the endpoints that exist only on this interface.
     */
    private static final IDecorationApi api = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IDecorationApi.class);
    /**
     * Second proxy, built from the same two base URLs and differing only in interface type. Calls
     * routed here never carry the model number. The light flavor's recommend page goes here
     * whatever the model number is.
     */
    private static final IOldDecorationApi oldModelApi = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(),
            BaseApplication.getApp().getMetaDataBackupBaseUrl(),
            IOldDecorationApi.class);

    /**
     * Sends the decoration id, engine version and language, in that order. The single result
     * object reaches the listener through AuthTokenHttpSubscriber, which is also given the retry
     * reply.
     */
    public static void checkDressResource(Context context, long decorationId, OnResponseListener<DecorationResourcesResponse> listener) {
        // The retry lambda calls this method again from the top. A retry therefore reads engine
        // version, language and user id afresh, and an ActivityLifecycleProvider context is bound again for the new
        // request. The same applies to every method that builds a reply.
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> checkDressResource(context, decorationId, listener));
        // Only an ActivityLifecycleProvider context gets bindUntilEvent(ActivityEvent.DESTROY). Any other Context, null included,
        // takes the unbound branch, and its listener can still be called after the caller is gone.
        // The methods below follow the same split. In every bound branch the lifecycle binding is
        // composed before applyOnGlobalExecutor.
        if (context instanceof ActivityLifecycleProvider) {
            api.checkDressResource(decorationId, EngineEnvFactory.v1().getEngineVersion(), CommonHelper.getLanguage())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.checkDressResource(decorationId, EngineEnvFactory.v1().getEngineVersion(), CommonHelper.getLanguage())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }

    /**
     * Looks up one activity's status as an Integer. There is no Context parameter, so the request
     * is never lifecycle-bound, and a retry resends the same activityId.
     */
    public static void getActivityStatus(String activityId, OnResponseListener<Integer> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getActivityStatus(activityId, listener));
        api.getActivityStatus(activityId)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
    }

    /**
     * Fetches prices for the given request objects. The list is handed on as is, with no size or
     * null check, so an empty list is sent like any other.
     */
    public static void getCurrentPrice(List<DecoratePriceRequest> decorationIds, OnResponseListener<List<DecoratePrice>> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getCurrentPrice(decorationIds, listener));
        // The model number picks the interface. Because a retry re-enters this method, a retry
        // that runs after the user switched models reads the new number and can go to the other
        // interface with the same price requests.
        String source = DecorateManager.INSTANCE.getCurrentModelNumber();
        if (DecorateManager.INSTANCE.isDefaultModel(source)) {
            // The old interface takes only the price requests, so the model number is dropped in
            // this branch.
            oldModelApi.getCurrentPrice(decorationIds)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.getCurrentPrice(decorationIds, source)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }

    }

    /**
     * Three branches are tested in order. The light flavor comes first, whatever the model number.
     * Next comes the default-model check. Last is the new interface with the model number
     * appended.
     */
    public static void getDecorateRecommendPage(OnResponseListener<DressHomeData> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getDecorateRecommendPage(listener));
        // source is read before the flavor test, so in the light flavor it is computed but never
        // sent.
        String source = DecorateManager.INSTANCE.getCurrentModelNumber();
        if (BaseModuleApp.isLightFlavor()) {
            // In the light flavor the request goes to a separate endpoint on oldModelApi, with the
            // same engine version, language and platform arguments as the default-model call.
            oldModelApi.getBedwarRecommendPage(EngineEnvFactory.v1().getEngineVersion(),
                    CommonHelper.getLanguage(), "android")
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else if (DecorateManager.INSTANCE.isDefaultModel(source)) {
            oldModelApi.getRecommendPage(EngineEnvFactory.v1().getEngineVersion(), CommonHelper.getLanguage(), "android")
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            // Same three leading arguments as the old call, plus the model number last. The
            // platform string "android" is fixed in all three branches.
            api.getRecommendPage(EngineEnvFactory.v1().getEngineVersion(), CommonHelper.getLanguage(), "android", source)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }

    /**
     * Same two-way split as getCurrentPrice. There is no light-flavor branch, so a light build is
     * routed only by the default-model check.
     */
    public static void getDressHomeData(OnResponseListener<DressHomeData> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getDressHomeData(listener));
        String source = DecorateManager.INSTANCE.getCurrentModelNumber();
        if (DecorateManager.INSTANCE.isDefaultModel(source)) {
            oldModelApi.getDressHomeData(EngineEnvFactory.v1().getEngineVersion(), CommonHelper.getLanguage(), "android")
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.getDressHomeData(EngineEnvFactory.v1().getEngineVersion(), CommonHelper.getLanguage(), "android", source)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }

    /**
     * Lists the signed-in user's decorations with expiry information. The list variant of the
     * subscriber matches the List result type.
     */
    public static void getDressInfoExpireList(Context context, OnResponseListener<List<DressExpireInfo>> listener) {
        // Read once per call. Whatever value get() returns, a missing account included, is sent
        // unchanged.
        long userId = AccountCenter.newInstance().userId.get();
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getDressInfoExpireList(context, listener));
        if (context instanceof ActivityLifecycleProvider) {
            api.getDressInfoExpireList(userId, CommonHelper.getLanguage())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
        } else {
            api.getDressInfoExpireList(userId, CommonHelper.getLanguage())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
        }
    }

    /**
     * Fetches the user's single dress items of one kind. kind is passed straight through with no
     * range check, and the engine version is cast to int for this endpoint.
     */
    public static void getDressListByType(Context context, int kind, OnResponseListener<List<SingleDressInfo>> listener) {
        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getDressListByType(context, kind, listener));
        if (context instanceof ActivityLifecycleProvider) {
            api.getDressListByType(CommonHelper.getLanguage(), userId, kind, "android", (int) EngineEnvFactory.v1().getEngineVersion())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
        } else {
            api.getDressListByType(CommonHelper.getLanguage(), userId, kind, "android", (int) EngineEnvFactory.v1().getEngineVersion())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
        }

    }

    /**
     * There are two decisions: isOldModel(source) picks the interface, then the context type
     * decides whether the request is bound to ActivityEvent.DESTROY.
     */
    public static void getDressSuitList(Context context, OnResponseListener<List<SuitDressInfo>> listener) {
        // The two decisions give four request paths. Each sends the user id, the fixed platform
        // name, the engine version cast to int and the language, in that order.
        long userId = AccountCenter.newInstance().userId.get();
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getDressSuitList(context, listener));
        String source = DecorateManager.INSTANCE.getCurrentModelNumber();
        if (DecorateManager.INSTANCE.isDefaultModel(source)) {
            if (context instanceof ActivityLifecycleProvider) {
                // In place of the model number, the old interface gets a flavor flag: a light
                // build sends 0, any other build sends 1. Example: a light build on the default
                // model sends (userId, "android", engineVersion, language, 0).
                oldModelApi.getDressSuitList(userId, "android", (int) EngineEnvFactory.v1().getEngineVersion(), CommonHelper.getLanguage(), BaseModuleApp.isLightFlavor() ? 0 : 1)
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
            } else {
                // Same arguments as the bound call above, including the flavor flag. Only the
                // lifecycle binding is absent.
                oldModelApi.getDressSuitList(userId, "android", (int) EngineEnvFactory.v1().getEngineVersion(), CommonHelper.getLanguage(), BaseModuleApp.isLightFlavor() ? 0 : 1)
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
            }
        } else {
            if (context instanceof ActivityLifecycleProvider) {
                // The new interface gets the model number in the last position instead of the
                // flavor flag, so the flavor does not reach this endpoint.
                api.getDressSuitList(userId, "android", (int) EngineEnvFactory.v1().getEngineVersion(), CommonHelper.getLanguage(), source)
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
            } else {
                api.getDressSuitList(userId, "android", (int) EngineEnvFactory.v1().getEngineVersion(), CommonHelper.getLanguage(), source)
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
            }
        }
    }

    /**
     * Fetches the decorations another user has in use. otherUserId is sent as given rather than
     * the signed-in account's id, and the single result object goes through
     * AuthTokenHttpSubscriber.
     */
    public static void getFriendUsingList(Context context, long otherUserId, OnResponseListener<OthersDecorationUsingInfo> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getFriendUsingList(context, otherUserId, listener));
        if (context instanceof ActivityLifecycleProvider) {
            api.friendUsingList(CommonHelper.getLanguage(), otherUserId)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.friendUsingList(CommonHelper.getLanguage(), otherUserId)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }

    /**
     * Requests the new-item list for the current model number. No isDefaultModel check is made, so
     * every model number, the default one included, goes to the new interface.
     */
    public static void getNewPageList(OnResponseListener<List<SingleDressInfo>> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getNewPageList(listener));
        // The List result is delivered through the single-object AuthTokenHttpSubscriber rather
        // than the list variant used by getDressSuitList.
        api.getNewPageList(DecorateManager.INSTANCE.getCurrentModelNumber())
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
    }

    /**
     * Loads shop recommendations related to one dress item. equipFlag is forwarded unchanged.
     */
    public static void getRecommendList(Context context, long dressId, boolean equipFlag, OnResponseListener<List<ShopRecommendDecorationInfo>> listener) {
        long userId = AccountCenter.newInstance().userId.get();
        String token = AccountCenter.newInstance().token.get();
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getRecommendList(context, dressId, equipFlag, listener));
        if (context instanceof ActivityLifecycleProvider) {
            // The signed-in user id fills both the second and the fifth argument, and the account
            // token read above is sent as the last argument.
            api.getRecommendList(CommonHelper.getLanguage(), userId, dressId, "android", userId, equipFlag, token)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.getRecommendList(CommonHelper.getLanguage(), userId, dressId, "android", userId, equipFlag, token)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }

    /**
     * Reads the shop tab configuration as an Integer. No retry lambda exists here, so the
     * subscriber is built from the listener alone, and with no Context the call is not
     * lifecycle-bound.
     */
    public static void getShopTabConfig(OnResponseListener<Integer> listener) {
        api.getShopTabConfig()
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener));
    }

    /**
     * Fetches the user's decorations by classification for the given richLevel string, which is
     * passed through untouched. Both interfaces get the flavor flag as the last argument (0 for a
     * light build, 1 otherwise). The new one also gets the model number just before it.
     */
    public static void getUserDecorationClassification(String richLevel, OnResponseListener<List<SingleDressInfo>> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getUserDecorationClassification(richLevel, listener));
        String source = DecorateManager.INSTANCE.getCurrentModelNumber();
        if (DecorateManager.INSTANCE.isDefaultModel(source)) {
            // The user id is read inside the argument list, so only the branch that runs reads it.
            oldModelApi.getUserDecorationClassification(AccountCenter.newInstance().userId.get(), richLevel, EngineEnvFactory.v1().getEngineVersion(), CommonHelper.getLanguage(), "android", BaseModuleApp.isLightFlavor() ? 0 : 1)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.getUserDecorationClassification(AccountCenter.newInstance().userId.get(), richLevel, EngineEnvFactory.v1().getEngineVersion(), CommonHelper.getLanguage(), "android", source, BaseModuleApp.isLightFlavor() ? 0 : 1)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }

    /**
     * Lists the suits the user owns for exhibition. The endpoint call takes no arguments from this
     * side, and the single result object is a List of SuitInfo.
     */
    public static void getUserSuitList(Context context, OnResponseListener<List<SuitInfo>> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getUserSuitList(context, listener));
        if (context instanceof ActivityLifecycleProvider) {
            api.getUserOwnExhibitionSuitListUsingGET()
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.getUserOwnExhibitionSuitListUsingGET()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }


    // 本接口用于获取不同种类服装使用列表。
    public static void getUsingList(Context context, OnResponseListener<List<SingleDressInfo>> listener) {
        // Here the context test is the outer decision and the model test the inner one. No retry
        // reply is built, so the plain HttpListSubscriber receives only the listener.
        String source = DecorateManager.INSTANCE.getCurrentModelNumber();
        if (context instanceof ActivityLifecycleProvider) {
            if (DecorateManager.INSTANCE.isDefaultModel(source)) {
                // The old interface gets the literal 0L as its second argument, where the new
                // interface gets the signed-in user id.
                oldModelApi.isUsingList(CommonHelper.getLanguage(), 0L)
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new HttpListSubscriber<>(listener));
            } else {
                api.isUsingList(CommonHelper.getLanguage(), AccountCenter.newInstance().userId.get(), source)
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new HttpListSubscriber<>(listener));
            }
        } else {
            if (DecorateManager.INSTANCE.isDefaultModel(source)) {
                oldModelApi.isUsingList(CommonHelper.getLanguage(), 0L)
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new HttpListSubscriber<>(listener));
            } else {
                // The new interface gets language, user id and model number, in the same order as
                // the bound branch above.
                api.isUsingList(CommonHelper.getLanguage(), AccountCenter.newInstance().userId.get(), source)
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new HttpListSubscriber<>(listener));
            }
        }
    }

    /**
     * Fetches the weekly free dress-up data for the signed-in user. The first argument is the
     * fixed string "v1" in both branches.
     */
    public static void getWeekFreeDressUpResponse(Context context, OnResponseListener<WeekFreeDressUpResponse> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> getWeekFreeDressUpResponse(context, listener));
        if (context instanceof ActivityLifecycleProvider) {
            api.getWeekFreeDressUpResponse("v1", AccountCenter.newInstance().userId.get())
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.getWeekFreeDressUpResponse("v1", AccountCenter.newInstance().userId.get())
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }

    /**
     * Loads the dress guide configuration. The endpoint call takes no arguments, and the result is
     * one DressGuideInfo.
     */
    public static void loadDressGuideConfig(Context context, OnResponseListener<DressGuideInfo> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> loadDressGuideConfig(context, listener));
        if (context instanceof ActivityLifecycleProvider) {
            api.loadDressGuideConfig()
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.loadDressGuideConfig()
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }

    // 本接口用于一键使用服装。
    static public void multiClothe(Context context, List<Long> dressList, OnResponseListener<Object> listener) {
        // The id list is forwarded as is. The old interface also gets the language and the fixed
        // platform name, while the new one gets the user id and model number instead. A retry
        // re-reads the current model number.
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> multiClothe(context, dressList, listener));
        String source = DecorateManager.INSTANCE.getCurrentModelNumber();
        if (DecorateManager.INSTANCE.isDefaultModel(source)) {
            if (context instanceof ActivityLifecycleProvider) {
                oldModelApi.multiClothe(CommonHelper.getLanguage(), dressList,
                        "android")
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
            } else {
                oldModelApi.multiClothe(CommonHelper.getLanguage(), dressList,
                        "android")
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
            }
        } else {
            if (context instanceof ActivityLifecycleProvider) {
                // The new interface takes the user id, then the model number, then the ids.
                // multiUnclothe, removeSuitDecoration and useSuitDecoration use the same order.
                api.multiClothe(AccountCenter.newInstance().userId.get(), source, dressList)
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
            } else {
                api.multiClothe(AccountCenter.newInstance().userId.get(), source, dressList)
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
            }
        }
    }

    // 本接口用于一键脱掉服装。
    static public void multiUnclothe(Context context, List<Long> dressIds, OnResponseListener<Object> listener) {
        // The old interface receives only the id list, with no language, platform or model number.
        // The new one adds the user id and model number in front of it.
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> multiUnclothe(context, dressIds, listener));
        String source = DecorateManager.INSTANCE.getCurrentModelNumber();
        if (DecorateManager.INSTANCE.isDefaultModel(source)) {
            if (context instanceof ActivityLifecycleProvider) {
                oldModelApi.multiUnclothe(dressIds)
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
            } else {
                oldModelApi.multiUnclothe(dressIds)
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
            }
        } else {
            if (context instanceof ActivityLifecycleProvider) {
                api.multiUnclothe(AccountCenter.newInstance().userId.get(), source, dressIds)
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
            } else {
                api.multiUnclothe(AccountCenter.newInstance().userId.get(), source, dressIds)
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
            }
        }
    }

    /**
     * Removes one decoration by id. The same endpoint is also reached through the context-free
     * overload removeDecoration(long, listener), which is never bound to a lifecycle.
     */
    public static void removeDecoration(Context context, long dressId, OnResponseListener<SingleDressInfo> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> removeDecoration(context, dressId, listener));
        if (context instanceof ActivityLifecycleProvider) {
            api.removeDecoration(dressId)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.removeDecoration(dressId)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }

    /**
     * Removes several decorations as a suit. The listener is a raw OnResponseListener, so its
     * result type is not checked at compile time. The old interface also receives the language,
     * the new one the user id and model number.
     */
    @Deprecated
    public static void removeSuitDecoration(Context context, List<Long> decorationIds, OnResponseListener listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> removeSuitDecoration(context, decorationIds, listener));
        String source = DecorateManager.INSTANCE.getCurrentModelNumber();
        if (DecorateManager.INSTANCE.isDefaultModel(source)) {
            if (context instanceof ActivityLifecycleProvider) {
                oldModelApi.removeSuitDecoration(CommonHelper.getLanguage(), decorationIds)
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
            } else {
                oldModelApi.removeSuitDecoration(CommonHelper.getLanguage(), decorationIds)
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
            }
        } else {
            if (context instanceof ActivityLifecycleProvider) {
                api.removeSuitDecoration(AccountCenter.newInstance().userId.get(), source, decorationIds)
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
            } else {
                api.removeSuitDecoration(AccountCenter.newInstance().userId.get(), source, decorationIds)
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
            }
        }
    }

    /**
     * Checks resources of the given type. Only this method uses the plain HttpSubscriber, with no
     * retry reply and no lifecycle binding.
     */
    public static void resCheck(int type, OnResponseListener<ResCheckEntity> listener) {
        api.resCheck(type)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new HttpSubscriber<>(listener));
    }

    /**
     * Sets the exhibition state of one suit. suitId (a boxed Long) and staus (an int) go to the
     * endpoint unchanged, and the listener is a raw type.
     */
    public static void suitExhibitionSettingUsingPOST(Context context, Long suitId, int staus, OnResponseListener listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> suitExhibitionSettingUsingPOST(context, suitId, staus, listener));
        if (context instanceof ActivityLifecycleProvider) {
            api.suitExhibitionSettingUsingPOST(suitId, staus)
                    .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.suitExhibitionSettingUsingPOST(suitId, staus)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }

    /**
     * Equips several decorations as a suit and hands the resulting items to the listener through
     * the list subscriber. The old interface gets the language with the ids.
     */
    @Deprecated
    public static void useSuitDecoration(Context context, List<Long> decorationIds, OnResponseListener<List<SingleDressInfo>> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> useSuitDecoration(context, decorationIds, listener));
        String source = DecorateManager.INSTANCE.getCurrentModelNumber();
        if (DecorateManager.INSTANCE.isDefaultModel(source)) {
            if (context instanceof ActivityLifecycleProvider) {
                oldModelApi.useSuitDecoration(CommonHelper.getLanguage(), decorationIds)
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
            } else {
                oldModelApi.useSuitDecoration(CommonHelper.getLanguage(), decorationIds)
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
            }
        } else {
            if (context instanceof ActivityLifecycleProvider) {
                // In this branch the model number is read again from DecorateManager instead of
                // reusing source.
                api.useSuitDecoration(AccountCenter.newInstance().userId.get(), DecorateManager.INSTANCE.getCurrentModelNumber(), decorationIds)
                        .compose(((ActivityLifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
            } else {
                api.useSuitDecoration(AccountCenter.newInstance().userId.get(), DecorateManager.INSTANCE.getCurrentModelNumber(), decorationIds)
                        .compose(DataTransformers.applyOnGlobalExecutor())
                        .subscribe(new AuthTokenHttpListSubscriber<>(listener, reply));
            }
        }
    }


    /**
     * Context-free overload that calls the same endpoint without lifecycle binding. Its retry
     * re-enters this overload, not the Context one.
     */
    static public void removeDecoration(long decorationId, OnResponseListener<SingleDressInfo> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> removeDecoration(decorationId, listener));
        api.removeDecoration(decorationId)
                .compose(DataTransformers.applyOnGlobalExecutor())
                .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
    }

    /**
     * Takes the model number from the caller instead of DecorateManager, and isDefaultModel is
     * applied to that argument. A retry resends the same source, so a model switch between
     * attempts does not change the route. Nothing here is lifecycle-bound.
     */
    static public void multiClothe(String source, List<Long> dressList, OnResponseListener<Object> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> multiClothe(source, dressList, listener));
        // A caller's source that passes isDefaultModel is not sent. The old interface gets
        // language, ids and the fixed platform name.
        if (DecorateManager.INSTANCE.isDefaultModel(source)) {
            oldModelApi.multiClothe(CommonHelper.getLanguage(), dressList,
                    "android")
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.multiClothe(AccountCenter.newInstance().userId.get(), source, dressList)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }

    /**
     * Counterpart of the String-source multiClothe for taking items off. The retry likewise reuses
     * the caller's source.
     */
    static public void multiUnclothe(String source, List<Long> dressIds, OnResponseListener<Object> listener) {
        ReplyCommand reply = HttpUtils.getRetryCommand(listener, () -> multiUnclothe(source, dressIds, listener));
        // As in the Context overload, the old interface receives only the id list.
        if (DecorateManager.INSTANCE.isDefaultModel(source)) {
            oldModelApi.multiUnclothe(dressIds)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        } else {
            api.multiUnclothe(AccountCenter.newInstance().userId.get(), source, dressIds)
                    .compose(DataTransformers.applyOnGlobalExecutor())
                    .subscribe(new AuthTokenHttpSubscriber<>(listener, reply));
        }
    }
}
