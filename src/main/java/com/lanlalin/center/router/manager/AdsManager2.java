/*
 * Static facade over the ads module's IAdsService, which init() looks up through ServiceRouter and
 * keeps in one static field. Until init() has run, or if the lookup yields null, the delegating
 * methods do nothing or return false, null, an empty string or a fresh AdsInfo. watchAd wires the
 * reward flow. Its AdStatusListener reads the shared AdsInfo (current type, placeholder and
 * per-unit complete-reward flags) and turns ad events into server reward claims, Messenger notices
 * or MessageMediator broadcasts to the game engines. After registering the listener, watchAd
 * attaches the event adapter.
 */
package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AdResult;
import com.lanlalin.center.entity.AdUnitConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.DressVoucherInfoHolder;
import com.lanlalin.center.entity.ReceiveReward;
import com.lanlalin.center.entity.ReceiveTaskReward;
import com.lanlalin.center.listener.ads.AdStatusListener;
import com.lanlalin.center.listener.ads.AdsEventAdapter;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IAdsService;
import com.lanlalin.center.router.moduleInfo.ads.AdsInfo;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.utils.AdCacheUtils;
import com.lanlalin.center.utils.LoadingManager;
import com.lanlalin.center.utils.SharedPrefUtils;
import com.lanlalin.center.utils.TaskRewardHelper;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.GameOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.callback.Action0;

import java.util.List;

public class AdsManager2 {

    /**
     * Set only by init(); null until then, which turns most methods here into no-ops.
     */
    private static IAdsService adsService;
    private static final String TAG = "AdsManager2";

    public static void onResume(Activity activity) {
        if (adsService != null) {
            adsService.onResume(activity);
        }
    }

    /**
     * Forwards to the service's initAds with the callback unchanged; without a service the
     * callback is never invoked.
     */
    public static void showRewardAd(Context context, Action0 action0) {
        if (adsService != null) {
            adsService.initAds(context, action0);
        }
    }

    /**
     * Reports the IAA reward for a page and unit to the service; the list may be null, as
     * handleRewardType passes for type 3.
     */
    public static void grantRewards(Context context, String page, String adUnitId, List<ReceiveReward> list) {
        if (adsService != null) {
            adsService.reportIaaReward(context, page, adUnitId, list);
        }
    }

    public static FrameLayout getBannerView() {
        if (adsService != null) {
            return adsService.getBannerView();
        }
        return null;
    }

    /**
     * Without a service a new AdsInfo is built on every call, so flags set on it are not seen by
     * the next call.
     */
    public static AdsInfo getAdsInfo() {
        return adsService != null ? adsService.getAdsInfo() : new AdsInfo();
    }

    /**
     * The page ad-unit getters share one rule: use the app config's AdUnitConfig entry, or fall
     * back to getDefaultAdUnitId when that config object is null.
     */
    public static String getGameDetailPageAdUnitId() {
        AdUnitConfig adUnitIds = AppInfoCenter.newInstance().getAppConfig().getAdUnitIds();
        return adUnitIds != null ? adUnitIds.getGameDetailPage() : getDefaultAdUnitId();
    }

    public static boolean isAdReady(String adUnitId) {
        if (adsService != null) {
            return adsService.isAdReady(adUnitId);
        }
        return false;
    }

    /**
     * Claims the "double" game reward from the server. On success it shows the reward amount,
     * records the cache entry and broadcasts a successful ENGINE1 result tagged
     * "ResultPanelWatchAd". rewardOnComplete uses this for type 8.
     */
    public static void requestGameDoubleAd(Context context) {
        GameApi.getAdsGameDouble(context, new OnResponseListener<Long>() {
            @Override
            public void onError(int code, String msg) {
                GameOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(Long result) {
                LoadingManager.getInstance().showAdsGameReward(context,result);
                Message obtain = Message.obtain();
                obtain.getData().putInt("game.ads.type", getAdsInfo().getGameIntType());
                obtain.getData().putString("game.ads.params", getAdsInfo().getGameParams());
                obtain.getData().putBoolean("game.ads.is.success", true);
                obtain.getData().putString("game.ads.id","ResultPanelWatchAd");

                // The cache entry is added before the broadcast, so receivers of the result
                // already find it cached.
                AdCacheUtils.INSTANCE.addCache(getAdsInfo().getGameIntType(), getAdsInfo().getGameParams(), getAdsInfo().getGameId());

                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_ENGINE1_ADS_RESULT, obtain);
            }

        });
    }

    public static String getHomePageAdUnitId() {
        AdUnitConfig adUnitIds = AppInfoCenter.newInstance().getAppConfig().getAdUnitIds();
        return adUnitIds != null ? adUnitIds.getHomePage() : getDefaultAdUnitId();
    }

    public static void showAd(Context context, String placement, String adUnitId) {
        if (adsService != null) {
            adsService.reportIaaClick(context, placement, adUnitId);
        }
    }

    /**
     * Must run before the other methods can reach the ads module; calling it again replaces the
     * held service with a fresh lookup.
     */
    public static void init() {
        adsService = (IAdsService) ServiceRouter.getService("/ads/service");
    }

    /**
     * Shows the loading dialog, and each of the three callbacks dismisses it. On success with a
     * non-null reward it reports the rewards, lets TaskRewardHelper handle them and, for
     * "cloth_voucher", asks the home page to refresh its ads config. The voucher info is refreshed
     * on success even when the reward is null.
     */
    private static void receiveDailyTaskReward(Context context, String rewardType, Long rewardId, final String page, final String adUnitId) {
        LoadingManager.getInstance().show(context);
        UserApi.receiveDailyTasksAdsReward(context, rewardType, rewardId, new OnResponseListener<ReceiveTaskReward>() {
            @Override
            public void onSuccess(ReceiveTaskReward receiveTaskReward) {
                LoadingManager.getInstance().dismiss();
                if (receiveTaskReward != null) {
                    grantRewards(context, page, adUnitId, receiveTaskReward.getReceiveRewardList());
                    TaskRewardHelper.handleReward(context, receiveTaskReward,null);
                    if ("cloth_voucher".equals(rewardType)) {
                        Messenger.getDefault().sendNoMsg("token.refresh.home.ads.config");
                    }
                }
                DressVoucherInfoHolder.INSTANCE.updateVoucher(context);
            }

            @Override
            public void onError(int code, String msg) {
                LoadingManager.getInstance().dismiss();
                UserOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                LoadingManager.getInstance().dismiss();
                ServerOnError.showOnServerError(context, code);
                // A server error on a voucher claim also triggers the home config refresh; a plain
                // onError does not.
                if ("cloth_voucher".equals(rewardType)) {
                    Messenger.getDefault().sendNoMsg("token.refresh.home.ads.config");
                }
            }
        });
    }

    /**
     * Despite dismissing, this only asks the service to preload the given unit.
     */
    public static void dismissAd(String adUnitId) {
        if (adsService != null) {
            adsService.preloadAd(adUnitId);
        }
    }

    /**
     * onAdLoaded calls this with status 0 for a loaded unit and -1 for a failed one; the unit id
     * and status travel in the message bundle.
     */
    public static void sendLoadAdStatus(String adUnitId, int status) {
        Message obtain = Message.obtain();
        obtain.getData().putString("key_iaa_ad_unit_id", adUnitId);
        obtain.getData().putInt("key_iaa_ad_load_status", status);
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_IAA_SEND_AD_STATUS, obtain);

        SandboxLogUtils.tag(TAG).d("sendLoadAdStatus adUnitId=" + adUnitId + " status=" + status);

    }

    /**
     * onRewarded sends result 0 here for every rewarded unit.
     */
    public static void sendShowAdResult(String adUnitId, int result) {
        Message obtain = Message.obtain();
        obtain.getData().putString("key_iaa_ad_unit_id", adUnitId);
        obtain.getData().putInt("key_iaa_ad_show_result", result);
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_IAA_SHOW_AD_RESULT, obtain);
        SandboxLogUtils.tag(TAG).d("sendShowAdResult adUnitId=" + adUnitId + " result=" + result);
    }

    public static void loadBannerAd(Context context, ViewGroup viewGroup, AdsEventAdapter adsEventAdapter, String placement, String adUnitId) {
        if (adsService != null) {
            adsService.showBanner(context, viewGroup, adsEventAdapter, placement, adUnitId);
        }
    }

    /**
     * Registers the event adapter with the service; watchAd calls it after its status listener is
     * in place.
     */
    public static void showInterstitialAd(Activity activity, AdsEventAdapter adsEventAdapter) {
        if (adsService != null) {
            adsService.setAdsEventListener(activity, adsEventAdapter);
        }
    }

    public static void registerAdListener(Activity activity, AdStatusListener adStatusListener) {
        if (adsService != null) {
            adsService.setAdStatusListener(activity, adStatusListener);
        }
    }

    /**
     * This and the next three methods each forward to a differently named service call
     * (showPlaceholderAd, showAd, showAdWithGameId, showGameAd) with their arguments reordered as
     * shown.
     */
    public static void showAdByType(Activity activity, int type, String adUnitId) {
        if (adsService != null) {
            adsService.showPlaceholderAd(activity, type, adUnitId);
        }
    }

    public static void requestAd(Activity activity, String adUnitId, int type) {
        if (adsService != null) {
            adsService.showAd(activity, adUnitId, type);
        }
    }

    public static void playAd(Activity activity, String adUnitId, int type, String placement) {
        if (adsService != null) {
            adsService.showAdWithGameId(activity, adUnitId, type, placement);
        }
    }

    public static void startAdFlow(Activity activity, String adUnitId, int type, String placement, String extra) {
        if (adsService != null) {
            adsService.showGameAd(activity, adUnitId, type, placement, extra);
        }
    }

    /**
     * Registers a status listener bound to this activity, then attaches the event adapter.
     * observableField mirrors whether the home page unit is ready.
     */
    public static void watchAd(final Activity activity, final ObservableField<Boolean> observableField, AdsEventAdapter adsEventAdapter) {
        registerAdListener(activity, new AdStatusListener() {
            @Override
            public void onAdOpened(String adUnitId) {
                // Preload the next ad of the matching kind while the current one is showing
                switch (getAdsInfo().getNowType()) {
                    // Example: while a type-0 ad is open, type 1 is preloaded.
                    case 0:
                        preloadAdOfType(activity, 1);
                        return;
                    case 5:
                        preloadAdOfType(activity, 5);
                        return;
                    case 10:
                        // For type 10, a preload happens only for the home dress-ticket
                        // placeholder; other placeholders preload nothing.
                        if ("ad_reward_placeholder_home_get_dress_ticket".equals(getAdsInfo().getPlaceholder())) {
                            preloadAdOfType(activity, 1);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onAdClosed(final String adUnitId, String info, String extra) {
                // The home page unit's ready state is refreshed whenever any unit closes.
                if (activity != null) {
                    observableField.set(Boolean.valueOf(isAdReady(getHomePageAdUnitId())));
                    // The flag is true only if onRewarded ran for this unit and the reward
                    // dispatch left it set.
                    if (getAdsInfo().isCompleteReward(adUnitId)) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rewardOnComplete(adUnitId, activity, info, extra);
                            }
                        });
                        // The event carries the current type as its value, for example "10".
                        FirebaseUtils.onEvent(activity, "watch.ads.success", String.valueOf(getAdsInfo().getNowType()));
                        return;
                    }
                    // Closed without a pending reward: type 6 sends an ENGINE2 result of 2, type 7
                    // sends ENGINE1 failure, and type 10 posts a failed AdResult. All other types
                    // do nothing.
                    int nowType = getAdsInfo().getNowType();
                    if (nowType != 6) {
                        if (nowType != 7) {
                            if (nowType == 10) {
                                getAdsInfo().setCompleteReward(adUnitId, false);
                                Messenger.getDefault().send(new AdResult(false, getAdsInfo().getPlaceholder()), "ads_reward_result");
                                return;
                            }
                            return;
                        }
                        getAdsInfo().setCompleteReward(adUnitId, false);
                        Message obtain = Message.obtain();
                        obtain.getData().putInt("game.ads.type", getAdsInfo().getGameIntType());
                        obtain.getData().putString("game.ads.params", getAdsInfo().getGameParams());
                        obtain.getData().putBoolean("game.ads.is.success", false);
                        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_ENGINE1_ADS_RESULT, obtain);
                        return;
                    }
                    Message obtain2 = Message.obtain();
                    obtain2.getData().putInt("game.ads.type", getAdsInfo().getGameIntType());
                    obtain2.getData().putInt("game.ads.result", 2);
                    MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_ENGINE2_ADS_RESULT, obtain2);
                }
            }

            @Override
            public void onRewarded(String adUnitId, String extra) {
                // The flag is set before dispatching so that onAdClosed can tell a rewarded view
                // from an abandoned one.
                getAdsInfo().setCompleteReward(adUnitId, true);
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override 
                        public void run() {
                            dispatchRewardOnUi(activity, adUnitId);
                        }
                    });
                }
                // Sent even when activity is null and the reward dispatch is skipped.
                sendShowAdResult(adUnitId, 0);
            }

            @Override
            public void onAdLoaded(String adUnitId, boolean loaded) {
                // Only the home page unit updates the observable and persists "is.show.ads" before
                // broadcasting BROADCAST_SHOW_ADS; every unit reports its load status.
                if (getHomePageAdUnitId().equals(adUnitId)) {
                    observableField.set(Boolean.valueOf(loaded));
                    if (loaded) {
                        SharedPrefUtils.saveBoolean(activity, "is.show.ads", true);
                        MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_SHOW_ADS);
                    }
                }
                sendLoadAdStatus(adUnitId, loaded ? 0 : -1);
            }

            @Override
            public void onAdShown(String adUnitId, String extra) {
                super.onAdShown(adUnitId, extra);
                // Only type-10 ads pass the shown event's extra to AdsConfigManager.
                if (getAdsInfo().getNowType() == 10) {
                    AdsConfigManager.INSTANCE.onAdsShown(extra);
                }
            }

            @Override
            public void onAdDismissed(String adUnitId) {
                // A dismissal is handled as a close with empty info and extra, so a type-10
                // AdResult then carries "" for both.
                onAdClosed(adUnitId, "", "");
            }

            private void dispatchRewardOnUi(Activity activity, String adUnitId) {
                AdsManager2.dispatchReward(activity, adUnitId, getAdsInfo().getNowType());
            }

            // Runs on close when the reward flag was still set. Type 3 sends the turntable notice.
            // Type 10 posts a successful AdResult with info and extra. Type 5 sends the recharge
            // notice, type 6 sends an ENGINE2 result of 0, type 7 sends ENGINE1 success with a
            // cache entry, and type 8 requests the double reward. Each of these branches clears
            // the flag; other types leave it set.
            private void rewardOnComplete(String adUnitId, Activity activity, String info, String extra) {
                int nowType = getAdsInfo().getNowType();
                if (nowType != 3) {
                    if (nowType != 10) {
                        if (nowType != 5) {
                            if (nowType != 6) {
                                if (nowType != 7) {
                                    if (nowType == 8) {
                                        requestGameDoubleAd(activity);
                                        getAdsInfo().setCompleteReward(adUnitId, false);
                                        return;
                                    }
                                    return;
                                }
                                getAdsInfo().setCompleteReward(adUnitId, false);
                                Message obtain = Message.obtain();
                                obtain.getData().putInt("game.ads.type", getAdsInfo().getGameIntType());
                                obtain.getData().putString("game.ads.params", getAdsInfo().getGameParams());
                                obtain.getData().putBoolean("game.ads.is.success", true);

                                AdCacheUtils.INSTANCE.addCache(getAdsInfo().getGameIntType(), getAdsInfo().getGameParams(), getAdsInfo().getGameId());
                                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_ENGINE1_ADS_RESULT, obtain);
                                return;
                            }
                            getAdsInfo().setCompleteReward(adUnitId, false);
                            Message obtain2 = Message.obtain();
                            obtain2.getData().putInt("game.ads.type", getAdsInfo().getGameIntType());
                            obtain2.getData().putInt("game.ads.result", 0);
                            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_ENGINE2_ADS_RESULT, obtain2);
                            return;
                        }
                        Messenger.getDefault().sendNoMsg("ads.recharge.get.reward");
                        getAdsInfo().setCompleteReward(adUnitId, false);
                        return;
                    }
                    getAdsInfo().setCompleteReward(adUnitId, false);
                    Messenger.getDefault().send(new AdResult(true, getAdsInfo().getPlaceholder(), info, extra), "ads_reward_result");
                    return;
                }
                Messenger.getDefault().sendNoMsg("ads.turntable.get.reward");
                getAdsInfo().setCompleteReward(adUnitId, false);
            }
        });
        showInterstitialAd(activity, adsEventAdapter);
    }

    /**
     * Forwards to the service's recordAdShown with the type to preload.
     */
    public static void preloadAdOfType(Context context, int preLoadAdType) {
        if (adsService != null)
            adsService.recordAdShown(context, preLoadAdType);
    }

    public static void onPause(Activity activity) {
        if (adsService != null) {
            adsService.onPause(activity);
        }
    }

    /**
     * Package-private entry used by the listener in watchAd to run the per-type reward on the UI
     * thread.
     */
    static void dispatchReward(Context context, String adUnitId, int type) {
        handleRewardType(context, adUnitId, type);
    }

    /**
     * Without a service the fallback unit id is the empty string.
     */
    private static String getDefaultAdUnitId() {
        return adsService != null ? adsService.getVideoKey() : "";
    }

    /**
     * Types 0 and 10 (home dress-ticket placeholder only) claim a "cloth_voucher" for the home
     * page with no reward id. Type 1 claims "currency_multiply" for the week-sign page. Types 0,
     * 1, 10 with the ticket and 13 clear the flag right after starting their work. Type 2, type 3
     * and type 10 with other placeholders leave it set, so a later close still runs
     * rewardOnComplete. Example: type 3 reports here and then sends the turntable notice on close.
     */
    private static void handleRewardType(Context context, String adUnitId, int type) {
        if (type != 0) {
            if (type == 1) {
                receiveDailyTaskReward(context, "currency_multiply", getAdsInfo().getMultiplyRewardId(), "week_sign_page", getWeekSignPageAdUnitId());
                getAdsInfo().setCompleteReward(adUnitId, false);
                ReportDataAdapter.onEvent(context, "ads_reward_currency_multiply");
            } else if (type == 2) {
                MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_DRESS_SHOP_SHOW_AD_SUCCESS);
            } else if (type == 3) {
                grantRewards(context, "game_detail_page", getGameDetailPageAdUnitId(), null);
            } else if (type == 10) {
                if ("ad_reward_placeholder_home_get_dress_ticket".equals(getAdsInfo().getPlaceholder())) {
                    receiveDailyTaskReward(context, "cloth_voucher", null, "home_page", getHomePageAdUnitId());
                    getAdsInfo().setCompleteReward(adUnitId, false);
                    ReportDataAdapter.onEvent(context, "ads_reward_home_page");
                }
            } else if (type == 13) {
                Messenger.getDefault().sendNoMsg("token.top.up.ads.reward");
                getAdsInfo().setCompleteReward(adUnitId, false);
            }
        } else {
            receiveDailyTaskReward(context, "cloth_voucher", null, "home_page", getHomePageAdUnitId());
            getAdsInfo().setCompleteReward(adUnitId, false);
            ReportDataAdapter.onEvent(context, "ads_reward_home_page");
        }
    }

    public static String getRechargePageAdUnitId() {
        AdUnitConfig adUnitIds = AppInfoCenter.newInstance().getAppConfig().getAdUnitIds();
        return adUnitIds != null ? adUnitIds.getRechargePage() : getDefaultAdUnitId();
    }

    public static String getWeekSignPageAdUnitId() {
        AdUnitConfig adUnitIds = AppInfoCenter.newInstance().getAppConfig().getAdUnitIds();
        return adUnitIds != null ? adUnitIds.getWeekSignPage() : getDefaultAdUnitId();
    }

    /**
     * Without a service every unit is treated as not showable.
     */
    public static boolean canShowAd(Context context, String adUnitId, int type, int count) {
        if (adsService != null) {
            return adsService.canShowAd(context, adUnitId, type, count);
        }
        return false;
    }

    /**
     * Forwards the key to the service's loadUgcAd.
     */
    public static void preloadAd(Context context, String key) {
        if (adsService != null) {
            adsService.loadUgcAd(context, key);
        }
    }
}
