package com.lanlalin.blockymods.view.activity.host.pages.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.client.ShopNavigator;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.center.entity.HomeBannerBean;
import com.lanlalin.center.entity.HomeSuspendedEntranceResponse;
import com.lanlalin.center.router.manager.RechargeRouter;
import com.lanlalin.center.router.manager.RewardRouter;
import com.lanlalin.center.router.manager.VipServiceManager;
import com.lanlalin.center.utils.GameUtils;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper;
import com.lanlalin.common.base.app.mvvm.BaseViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.SharedUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View model of the host's home page (every home variant). The entry state is static, since the
 * host refreshes it while no home page may be shown (HostViewModel on resume, HostMessageHolder on
 * login and after the commit window): the double-gcube and dress-gift entries with their
 * countdowns, the suspended entrance icon and the newbie-guide flags. The instance holds the
 * click commands and countdown ends the home layout binds.
 */
public class HomeViewModel extends BaseViewModel<HomeModel> {

    /**
     * Preference holding the codes of the home columns last loaded; cleared on login.
     */
    public static final String HOME_REFRESH_LIST_KEY = "key.home.refresh.list";
    /**
     * Preference holding the time (ms) of the last home data refresh; cleared on login.
     */
    public static final String TOKEN_HOME_REFRESH_TIME_KEY = "key.home.refresh.time";
    /**
     * The home data is asked again from the server when the last refresh is older than this.
     */
    private static final long HOME_REFRESH_INTERVAL = 10 * 60 * 1000L;

    // Newbie guide: shown, and has a red point
    public static final ObservableField<Boolean> newbieGuideStatus = new ObservableField<>(false);
    public static final ObservableField<Boolean> newbieGuideStep = new ObservableField<>(false);

    // Double gcube entry (cube bag) and its countdown in ms
    public static final ObservableField<Boolean> doubleVisible = new ObservableField<>(false);
    public static final ObservableField<Long> countdownTime = new ObservableField<>(0L);
    // Dress gift entry (decoration bag) and its countdown in ms
    public static final ObservableField<Boolean> activityVisible = new ObservableField<>(false);
    public static final ObservableField<Long> nextTime = new ObservableField<>(0L);
    // Icon of the suspended entrance; empty hides it
    public static final ObservableField<String> giftImageUrl = new ObservableField<>("");

    private static HomeSuspendedEntranceResponse suspendedEntrance;

    public final ReplyCommand<Object> headerCommand = new ReplyCommand<>(() -> openRecharge());
    public final ReplyCommand<Object> contentCommand = new ReplyCommand<>(() -> HomeNavigationHelper.selectTab(2));
    public final ReplyCommand<Object> timeContainerCommand = new ReplyCommand<>(() -> openSuspendedEntrance());
    public final ReplyCommand<Object> firstBannerCommand = new ReplyCommand<>(() -> openRecharge());
    public final ReplyCommand<Object> secondBannerCommand = new ReplyCommand<>(() -> VipServiceManager.showVipPage(getApplication(), "app_page_01"));

    // Plan A page: the dress shop and recharge entries, the sign-in button, the banners (a change
    // of bannerIndex makes the banner read bannerList again) and whether the page has no columns
    public final ReplyCommand<Object> skinShoppingCommand = new ReplyCommand<>(() -> ShopNavigator.openShop(getApplication()));
    public final ReplyCommand<Object> paintShoppingCommand = new ReplyCommand<>(() -> openRecharge());
    public final ReplyCommand<Object> signInCommand = new ReplyCommand<>(() -> RewardRouter.openSevenTask(getApplication(), "newbie"));
    public final List<HomeBannerBean> bannerList = new ArrayList<>();
    public final ObservableField<Integer> bannerIndex = new ObservableField<>(0);
    public final ObservableField<Boolean> isShowBanners = new ObservableField<>(false);
    public final ObservableField<Boolean> isEmpty = new ObservableField<>(true);

    // A finished countdown hides its entry
    public final Function0<Unit> firstTimerFinish = () -> {
        activityVisible.set(false);
        return Unit.INSTANCE;
    };
    public final Function0<Unit> secondTimerFinish = () -> {
        doubleVisible.set(false);
        return Unit.INSTANCE;
    };

    public HomeViewModel(@NonNull Application application) {
        super(application, new HomeModel());
    }

    private void openRecharge() {
        RechargeRouter.openRecharge(getApplication(), true, null);
    }

    private void openSuspendedEntrance() {
        HomeSuspendedEntranceResponse entrance = suspendedEntrance;
        if (entrance == null || TextUtils.isEmpty(entrance.getSiteUrl())) {
            return;
        }
        DeepLinkJumper.INSTANCE.openSiteUrl(getApplication(), entrance.getSiteType(), entrance.getSiteUrl(), "home_suspended", entrance.getTitle());
    }

    /**
     * Called by the host on every resume. Only the home page (page 0) is refreshed: its entries
     * always, its game columns once the last refresh is older than the refresh interval.
     */
    public static void refreshPage(Activity activity, int pageMode) {
        if (activity == null || pageMode != 0) {
            return;
        }
        loadEntries(activity);
        long lastRefresh = SharedUtils.getLong(activity, TOKEN_HOME_REFRESH_TIME_KEY, 0L);
        if (System.currentTimeMillis() - lastRefresh > HOME_REFRESH_INTERVAL) {
            GameUtils.loadHomeFromServer();
        }
    }

    /**
     * After the commit (rating) window was shown the home entries are loaded again.
     */
    public static void refreshCommitState(Activity activity) {
        loadEntries(activity);
    }

    /**
     * Loads the limited-time entries, the suspended entrance and the newbie-guide status.
     */
    static void loadEntries(Activity activity) {
        // Decoration bag goes to the dress-gift entry, cube bag to the double-gcube entry.
        HomeModel.loadLimitedTimeInfo(activity, activityVisible, nextTime, doubleVisible, countdownTime, null);
        HomeModel.loadSuspendedEntrance(activity, giftImageUrl, result -> suspendedEntrance = result);
        HomeModel.loadNewbieGuideStatus(activity, newbieGuideStatus, newbieGuideStep);
    }

    /**
     * Records that the home columns were just loaded, with their codes.
     */
    static void recordRefresh(Context context, String codes) {
        SharedUtils.putLong(context, TOKEN_HOME_REFRESH_TIME_KEY, System.currentTimeMillis());
        SharedUtils.putString(context, HOME_REFRESH_LIST_KEY, codes);
    }
}
