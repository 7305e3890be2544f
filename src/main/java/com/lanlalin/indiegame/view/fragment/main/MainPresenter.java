/*
 * Drives the main screen's game, ad, turntable and balance actions. Most methods start a request
 * through GameWeb, UserWebApi or PayWeb with a listener built from this presenter, the context and
 * any callback, so each result is handled in that listener class. The only state is
 * turntableInfos, which TurntableListener fills and playTurntable reads to skip a reload. Showing
 * ads is left to the AdsManager singleton.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import androidx.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.center.data.CenterStorage;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.web.UserWebApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.Dispatch;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GameWarmUpResponse;
import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.center.entity.AdsTurntableInfo;
import com.lanlalin.indiegame.helper.CampaignConfig;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.indiegame.web.GameWeb;
import com.lanlalin.indiegame.web.PayWeb;

import java.util.List;

public class MainPresenter {

    /**
     * Turntable entries from the last successful load; null until TurntableListener stores a list.
     */
    List<AdsTurntableInfo> turntableInfos;

    /**
     * Shows an interstitial unless the game is listed below or was already entered today.
     */
    public void checkTodayEnter() {

        boolean isOpen = true;
        // The literal matches the single case, which sets isOpen to false and skips both the
        // daily-enter check and the interstitial; any other value would leave it true.
        switch ("g1046") {
            case "g1046":
                isOpen = false;
                break;
            default:
                break;
        }
        if (isOpen) {
            if (!CampaignConfig.isEnteredToday(BaseApplication.getContext(), "today.enter.game")) {
                if (AdsManager.getInstance().canShowRewardAd()) {
                    AdsManager.getInstance().showInterstitial();
                }
            }
        }
    }

    public void loadGameList(final Context context) {

        UserWebApi.loadMoreDialogBanners(context, false, false, new MoreGameListener(this));
    }


    /**
     * once per day
     *
     * @param context context
     */
    public void showMoreGameDialogOncePerDay(Context context) {
        final String IS_SHOW_MORE_GAME_DIALOG = "is.show.more.game.dialog";
        // A null value means no date was ever saved, so the first call only stores today's date
        // and shows no dialog.
        String action = SharedUtils.getString(context, IS_SHOW_MORE_GAME_DIALOG, null);
        final String date = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
        // The dialog shows only when the saved date is from an earlier day; a second call on the
        // same day finds today's date and skips it.
        if (action != null && !action.equals(date)) {
            showMoreGame(context);
        }
        //save cache date in records
        SharedUtils.putString(context, IS_SHOW_MORE_GAME_DIALOG, date);
    }


    public void watchAds(Context context) {
        // The watch time is stored before the reward request, so it stays stored even if the
        // request fails.
        SharedUtils.putLong(context, "last.time.watch.ads", System.currentTimeMillis());
        UserWebApi.loadAdsReward(context, new AdsRewardListener(this, context));
    }

    public void enterGameOrList(Context context) {

        final List gameInfoList = CenterStorage.getInstance().getMoreGameList();
        if (gameInfoList.size() != 0) {
            // A non-empty cached list is shown at once, with a listener that opens the praise
            // dialog; the reload below gets true as its first flag only when the cache was empty.
            DialogManager.getInstance().showBannerDialogWithListener(context, gameInfoList, () -> DialogManager.getInstance().showPraiseDialog(context));
        }

        UserWebApi.loadMoreDialogBanners(context, gameInfoList.size() == 0, false,
                new MoreGameEnterListener(this, gameInfoList, context));
    }

    public void showMoreGame(Context context) {
        loadGames(context, false);
    }

    public void refreshRecharge(final Context context) {
        PayWeb.refreshBalance(context, new RechargeListener(this, context));
    }

    public void startGame(Activity activity, String gameId) {
        // Passes no observable or callback, so GameDetailListener gets only the activity and the
        // game id.
        loadGame(activity, gameId, null, null);
    }

    public boolean canWatchAds(Activity activity) {
        return AdsManager.getInstance().shouldShowAds(activity, AccountCenter.newInstance().userId.get());
    }

    @SuppressLint("CheckResult")
    public void loadGame(Activity activity, String gameId, ObservableField<Game> game, ResultCallback<Game> callback) {
        GameWeb.getGameDetail(activity, gameId, new GameDetailListener(this, game, activity, gameId, callback));
    }


    public static boolean isGameLockedStatic()
    {
        switch ("g1046") {
            case "g1046":
                return false;
        }
        return true;
    }

    private void loadDispatch(Context context, String gameId, OnResponseListener<Dispatch> listener) {
        GameWeb.getDispatch(context, gameId, listener);
    }

    public void loadGames(final Context context, boolean isShowLoading) {
        // Same cache-then-reload pattern as enterGameOrList, but without the praise dialog, and
        // the caller's isShowLoading is passed to the reload.
        final List dialogBannerItems = CenterStorage.getInstance().getMoreGameList();
        if (dialogBannerItems.size() != 0) {
            DialogManager.getInstance().showBannerDialog(context, dialogBannerItems);
        }
        UserWebApi.loadMoreDialogBanners(context, dialogBannerItems.size() == 0, isShowLoading,
                new MoreGameRefreshListener(this, dialogBannerItems, context));
    }

    public void showAdsVideo(final Activity activity) {
        AdsManager.getInstance().initVideoTimes(activity);
    }

    public void playTurntable(Context context, final String placement, ObservableField<String> gameId, boolean isDailyLimit) {
        // A cached non-empty list opens the turntable dialog directly. Otherwise the list is
        // loaded first, and the dialog opens only if the loaded list is not empty. In both cases
        // the dialog's action runs playAds with the same placement, game id and daily limit.
        if (turntableInfos != null && !turntableInfos.isEmpty()) {
            DialogManager.getInstance().showAdsTurntableDialog(context, turntableInfos, placement, isDailyLimit, () -> playAds(context, placement, gameId, isDailyLimit));
        } else {
            loadTurntableInfo(context, placement, isDailyLimit, adsTurntableInfos -> {
                if (adsTurntableInfos != null && !adsTurntableInfos.isEmpty())
                    DialogManager.getInstance().showAdsTurntableDialog(context, adsTurntableInfos, placement, isDailyLimit, () -> playAds(context, placement, gameId, isDailyLimit));
            });
        }
    }

    public void loadAdsInfo(final Context context) {
        GameWeb.getAdsGameDouble(context, new AdsInfoListener(this, context));
    }

    public void enterGame(Activity activity, Game game, String gameId) {
        // A user id of 0 is treated as a visitor and gets a tip instead of a game start.
        if (AccountCenter.newInstance().userId.get() == 0) {
            TipToast.showTip(activity, activity.getString(R.string.game_detail_visitor_info_fail));
        } else {
            //保存是否观看广告标志
            SharedUtils.putMultiProcessBoolean(activity, "is.show.ads", AdsManager.getInstance().isVideoReady());
            // With a known game the dispatch is fetched directly for GameEnterListener; with none,
            // startGame first loads the game details.
            if (game != null) {
                loadDispatch(activity, gameId, new GameEnterListener(this, game, activity));
            } else {
                startGame(activity, gameId);
            }
        }
    }


    public void showIntroduce(Activity activity) {
        // Runs only when DebugFlags.DEBUG is set. Cached JSON under the game key is parsed with
        // Gson and shown at once; without it, the detail is fetched for GameIntroduceListener.
        if (DebugFlags.DEBUG) {
            String json = SharedUtils.getString(activity, "game.introduce.g1046");
            if (!TextUtils.isEmpty(json)) {
                GameWarmUpResponse warmUpResponse = new Gson().fromJson(json, GameWarmUpResponse.class);
                DialogManager.getInstance().showWarmUpDialog(activity, warmUpResponse);
            } else {
                GameWeb.getGameDetail(activity, "g1046", new GameIntroduceListener(this, activity));
            }
        }
    }

    public void showAdsDialog(final Activity activity) {
        AdsManager.getInstance().initAds(activity);
    }

    public void showAds(Activity activity, int type) {
        AdsManager.getInstance().showRewardAd(activity, type);
    }

    public void loadTurntableInfo(Context context, String placement, boolean isDailyLimit, ResultCallback<List<AdsTurntableInfo>> callback) {
        GameWeb.getAdsTurntableInfo(context, placement, isDailyLimit, new TurntableListener(this, callback, context));
    }

    public void playAds(final Context context, final String placement, ObservableField<String> gameId, final boolean isDailyLimit) {
        // Delegates with a null callback, so AdsTurnRewardListener has no caller to notify.
        playAdsWithCallback(context, placement, gameId, isDailyLimit, null);
    }

    public void playAdsWithCallback(Context context, final String placement, ObservableField<String> gameId, final boolean isDailyLimit, ResultCallback<String> callback) {
        GameWeb.getAdsTurnHaveReward(context, placement, isDailyLimit, new AdsTurnRewardListener(this, gameId, context, callback));
    }

    public void loadAdsList(Context context) {
        // Loads the remaining game time for the listed id; GameRemainTimeListener handles the
        // result.
        GameWeb.getGameRemainTime(context, "g1046", new GameRemainTimeListener(this, context));
    }
}
