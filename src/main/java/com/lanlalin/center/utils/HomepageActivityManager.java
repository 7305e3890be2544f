/*
 * Holds the home page's activity and banner state as observable fields and LiveData, filled by two
 * server requests and kept current by messenger events. refresh sends the activity request, whose
 * success handler stores the info and derives the month-card and VIP banners, the tab list and the
 * tab red point. The same request also starts the ad-banner fetch. Per-user, per-day red-point
 * flags are kept in in-process shared storage under keys from getTimeKey, and a fixed set of
 * excluded ids bypasses them. LiveData setValue, used throughout, is allowed only on the main
 * thread.
 */
package com.lanlalin.center.utils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.HomeAdBannerData;
import com.lanlalin.center.entity.HomepageActivityInfo;
import com.lanlalin.center.router.manager.NotifyCenter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.web.HomeApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.TimeUtil;
import com.lanlalin.greendao.entity.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class HomepageActivityManager {

    /**
     * Holder idiom: the instance, and with it the messenger registrations, is created on the first
     * getInstance call.
     */
    private static final class InstanceHolder {
        private static final HomepageActivityManager INSTANCE = new HomepageActivityManager();
        static HomepageActivityManager getInstance() {
            return INSTANCE;
        }
    }

    public static HomepageActivityManager getInstance(){
        return InstanceHolder.getInstance();
    }

    public static final String TAG = "HomepageActivityManager";

    /**
     * 月卡banner图片地址
     */
    public ObservableField<String> monthCardPicUrl = new ObservableField<>("");

    /**
     * 月卡红点
     */
    public ObservableField<Boolean> monthCardRedPoint = new ObservableField<>(false);

    /**
     * 首页右下角悬浮窗红点
     */
    public ObservableField<Boolean> floatButtonRedPoint = new ObservableField<>(false);

    /**
     * 首页右下角悬浮窗图片地址
     */
    public ObservableField<String> floatButtonPicUrl = new ObservableField<>("");

    /**
     * 首页右下角悬浮窗展示与否
     */
    public ObservableField<Boolean> floatButtonShow = new ObservableField<>(false);

    /**
     * 首页活动tab列表是否为空
     */
    public ObservableField<Boolean> activityListEmpty = new ObservableField<>(true);

    /**
     * 首页VIPbanner图片地址
     */
    public ObservableField<String> vipPicUrl = new ObservableField<>("");

    /**
     * 首页VIPbanner红点
     */
    public ObservableField<Boolean> vipRedPoint = new ObservableField<>(false);

    /**
     * 首页活动tab列表是否有红点
     */
    public MutableLiveData<Boolean> activityRedPoint = new MutableLiveData<>(false);

    /**
     * 首页活动运营数据
     */
    public MutableLiveData<HomepageActivityInfo> homepageActivityInfo = new MutableLiveData<>();

    /**
     * 首页活动tab列表
     */
    public MutableLiveData<List<HomepageActivityInfo.ActiveItem>> activeItemList = new MutableLiveData<>();

    /**
     * 首页banner列表
     */
    public MutableLiveData<List<HomeAdBannerData>> adBannerList = new MutableLiveData<>();

    /**
     * Wires the five messenger tokens: the general one refetches the list, the float-button one
     * sets that dot, the first-charge one removes an item, and two month-card ones toggle its dot.
     */
    private HomepageActivityManager(){
        Messenger.getDefault().registerByObject(this, "token.update.home.page.red.point", this::onRedPointUpdate);

        Messenger.getDefault().registerByObject(this, "token.update.home.page.float.button.red.point", Boolean.class, this::onFloatButtonRedPointUpdate);

        Messenger.getDefault().registerByObject(this, "token.hide.first.charge.reward", String.class, this::onHideFirstChargeReward);

        Messenger.getDefault().registerByObject(this, "token.activity.show.red.point", String.class, this::onShowRedPoint);

        Messenger.getDefault().registerByObject(this, "token.month.card.hide.red.point", String.class, this::onHideRedPoint);
    }

    /**
     * Both steps are asynchronous; results land later through the request callbacks and
     * NotifyCenter.
     */
    public void refresh(){
        requestActivityList();
        subscribeFloatButtonRedPoint();
    }

    /**
     * Joins a fixed prefix, the activity id, the user id and today's date with no separators, so a
     * flag resets per user and per day. Example: id A, user 7, date D gives "key.time.A7D".
     */
    private String getTimeKey(String key) {
        StringBuilder sb = new StringBuilder();
        sb.append("key.time.");
        sb.append(key);
        sb.append(AccountCenter.newInstance().userId.get());
        sb.append(TimeUtil.parseString(TimeUtil.DEFAULT_DAY_FORMAT, new Date()));
        return sb.toString();
    }

    /**
     * 更新tab的红点
     */
    private void updateRedPoint(List<HomepageActivityInfo.ActiveItem> activeItems){
        // A null or empty list clears the tab dot.
        if(activeItems != null && !activeItems.isEmpty()){
            boolean hasRedPoint = false;
            // 第一个活动不参与红点计算
            for(int i = 0; i < activeItems.size(); i++){
                HomepageActivityInfo.ActiveItem item = activeItems.get(i);
                // && binds tighter than ||, so an item counts if it is not excluded and flags
                // itself, or if today's stored flag is still true; index 0 is always skipped.
                // Example: for [X, Y] with Y not hidden today, the dot is set even when
                // Y.showRedPoint() is false.
                if(i > 0 && (!isExcludedActivity(item.getActivityId()) && item.showRedPoint() || isActivityShown(item.getActivityId()))){
                    hasRedPoint = true;
                    break;
                }
            }
            activityRedPoint.setValue(hasRedPoint);
        }else{
            activityRedPoint.setValue(false);
        }
    }

    /**
     * Excluded ids read as not shown; others read today's flag, defaulting to true until
     * hideActivity writes false.
     */
    public boolean isActivityShown(String activityId){
        if(isExcludedActivity(activityId)){
            return false;
        }
        return InProcessSharedUtils.getBoolean(BaseApplication.getContext(), getTimeKey(activityId), true);
    }

    /**
     * 更新浮窗红点
     */
    private void subscribeFloatButtonRedPoint() {
        // Each NotifyCenter callback overwrites floatButtonRedPoint.
        NotifyCenter.subscribeRedPoint(isRedPoint -> setFloatButtonRedPoint(isRedPoint));
    }

    /**
     * 更新运营数据
     */
    private void refreshHomepage(){
        // Banners are bound even when info is null, which clears their images and dots; only the
        // list and tab dot need info.
        bindBanner(getMonthCardBanner(), monthCardPicUrl, monthCardRedPoint);
        bindBanner(getVipBanner(), vipPicUrl, vipRedPoint);
        HomepageActivityInfo info = getHomepageActivityInfo();
        if(info != null){
            List<HomepageActivityInfo.ActiveItem> activeItems = info.getActiveItemList();
            updateActiveItems(activeItems);
            updateRedPoint(activeItems);
        }
    }

    public HomepageActivityInfo getHomepageActivityInfo() {
        return homepageActivityInfo.getValue();
    }

    /**
     * Returns a new list of banners whose tab code equals tabCode, in server order; empty before
     * banners load. tabCode must be non-null since equals is called on it.
     */
    public List<HomeAdBannerData> getAdBannersByTab(String tabCode){
        List<HomeAdBannerData> adBannerList = new ArrayList<>();
        List<HomeAdBannerData> allAdBannerList = this.adBannerList.getValue();
        if(allAdBannerList != null && !allAdBannerList.isEmpty()){
            for(HomeAdBannerData data : allAdBannerList){
                if(tabCode.equals(data.getTabCode())){
                    adBannerList.add(data);
                }
            }
        }
        return adBannerList;
    }

    /**
     * Wraps each matching banner in a placeholder Game: the shared id "BANNER_ID" marks it,
     * complexNum and editUrl carry the Android click type and link, and currentPage holds the line
     * number.
     */
    public List<Game> getAdBannerGames(String tabCode){
        List<Game> gameList = new ArrayList<>();
        List<HomeAdBannerData> allAdBannerList = this.adBannerList.getValue();
        if(allAdBannerList != null && !allAdBannerList.isEmpty()){
            for(HomeAdBannerData data : allAdBannerList){
                if(tabCode.equals(data.getTabCode())){
                    Game game = new Game();
                    game.setGameId("BANNER_ID");
                    game.setGameCoverPic(data.getPicUrl());
                    game.setComplexNum(data.getSiteTypeAndroid());// 点击类型
                    game.setEditUrl(data.getSiteUrlAndroid()); // 点击链接
                    game.setCurrentPage(data.getLineNo());
                    gameList.add(game);
                }
            }
            // Ascending by line number; Collections.sort is stable, so ties keep server order.
            // Example: 3, 1, 2 becomes 1, 2, 3.
            if(gameList.size() > 1){
                Collections.sort(gameList, (o1, o2) -> {
                    if (o1.getCurrentPage() > o2.getCurrentPage()) {
                        return 1;
                    } else if (o1.getCurrentPage() < o2.getCurrentPage()) {
                        return -1;
                    } else {
                        return 0;
                    }
                });
            }
        }
        return gameList;
    }

    /**
     * Each banner getter returns null until activity info has loaded.
     */
    public HomepageActivityInfo.HomeBannerData getMonthCardBanner(){
        HomepageActivityInfo info = homepageActivityInfo.getValue();
        if(info != null){
            return info.getMonthCard();
        }
        return null;
    }

    public HomepageActivityInfo.HomeBannerData getFirstPunchBanner(){
        HomepageActivityInfo info = homepageActivityInfo.getValue();
        if(info != null){
            return info.getFirstPunch();
        }
        return null;
    }

    public HomepageActivityInfo.HomeBannerData getVipBanner(){
        HomepageActivityInfo info = homepageActivityInfo.getValue();
        if(info != null){
            return info.getVip();
        }
        return null;
    }

    /**
     * Excluded ids never add to the tab dot, are never written by hideActivity and always read as
     * not shown.
     */
    public boolean isExcludedActivity(String activityId){
        return "activity_newbie_task".equals(activityId) || "old_recharge".equals(activityId) || "recharge:recharge_2020".equals(activityId);
    }

    /**
     * 更新tab红点状态
     */
    public void refreshRedPoint(){
        // Recomputes the tab dot from the stored list without a request; hideActivity does not do
        // this itself, so call this after it.
        updateRedPoint(activeItemList.getValue());
    }

    /**
     * 标记该活动当天不再显示红点
     */
    public void hideActivity(String activityId){
        if(isExcludedActivity(activityId)){
            return;
        }
        // The key includes user and date, so the hidden state lasts only for this user today.
        InProcessSharedUtils.putBoolean(BaseApplication.getContext(), getTimeKey(activityId), false);
    }

    public void requestAdBanners(){
        // Returns without requesting when BaseModuleApp's channel check is true, leaving
        // adBannerList as it was.
        if(BaseModuleApp.isGarenaChannel()){
            return;
        }
        HomeApi.getHomeAdBanner(new OnResponseListener<List<HomeAdBannerData>>() {
            // Both failure callbacks are empty, so earlier banners remain on failure.
            @Override
            public void onError(int code, String s) {

            }

            @Override
            public void onServerError(int code) {

            }

            @Override
            public void onSuccess(List<HomeAdBannerData> adBannerData) {
                // A null result is ignored rather than clearing the list.
                if(adBannerData != null){
                    HomepageActivityManager.this.adBannerList.setValue(adBannerData);
                }
            }
        });
    }

    private void requestActivityList(){
        if(BaseModuleApp.isGarenaChannel()){
            return;
        }
        // The ad-banner request below is sent without waiting for this one, so the two results may
        // arrive in either order.
        HomeApi.getHomepageActivityList(new OnResponseListener<HomepageActivityInfo>() {
            @Override
            public void onError(int code, String s) {

            }

            @Override
            public void onServerError(int code) {

            }

            @Override
            public void onSuccess(HomepageActivityInfo homepageActivityInfo) {
                // A null result is stored too; refreshHomepage then clears both banners and leaves
                // the tab list untouched.
                HomepageActivityManager.this.homepageActivityInfo.setValue(homepageActivityInfo);
                refreshHomepage();
            }
        });
        requestAdBanners();
    }

    /**
     * 更新banner运营数据
     */
    private void bindBanner(HomepageActivityInfo.HomeBannerData bannerData, ObservableField<String> picUrl, ObservableField<Boolean> redPoint){
        // Without data the image and dot are reset.
        if(bannerData != null){
            picUrl.set(bannerData.getPicUrl());
            // Dot is on when the server flag is 1, or, for the month-card id only, while today's
            // local flag is still true.
            redPoint.set(bannerData.getRedPoint() == 1 || "MonthCardTopUpActivityId".equals(bannerData.getActivityId()) && isActivityShown(bannerData.getActivityId()));
        }else{
            picUrl.set("");
            redPoint.set(false);
        }
    }

    private void onRedPointUpdate(){
        SandboxLogUtils.tag(TAG).d("Receive update home page red point msg.");
        requestActivityList();
    }

    private void onFloatButtonRedPointUpdate(Boolean isRedPoint){
        SandboxLogUtils.tag(TAG).d("Receive update home page float button red point msg. isRedPoint = " + isRedPoint);
        floatButtonRedPoint.set(isRedPoint);
    }

    /**
     * Removes the first item matching activityId from the current list in place, then republishes
     * that same list so observers and activityListEmpty update; the tab dot is not recomputed.
     */
    private void onHideFirstChargeReward(String activityId){
        List<HomepageActivityInfo.ActiveItem> activeItems = activeItemList.getValue();
        if(activeItems != null && !activeItems.isEmpty()){
            Iterator<HomepageActivityInfo.ActiveItem> iterator = activeItems.iterator();
            HomepageActivityInfo.ActiveItem activeItem;
            while (iterator.hasNext()){
                activeItem = iterator.next();
                if(activityId.equals(activeItem.getActivityId())){
                    iterator.remove();
                    break;
                }
            }
            updateActiveItems(activeItems);
        }
    }

    private void onShowRedPoint(String activityId){
        // Only the month-card id is handled; others are ignored.
        if("MonthCardTopUpActivityId".equals(activityId)){
            setMonthCardRedPoint(true);
            refreshRedPoint();
        }
    }

    private void onHideRedPoint(String activityId){
        if("MonthCardTopUpActivityId".equals(activityId)){
            setMonthCardRedPoint(false);
            refreshRedPoint();
        }
    }

    private void setMonthCardRedPoint(boolean showRedPoint) {
        // True always shows the dot; false still leaves it on while today's stored month-card flag
        // is true.
        monthCardRedPoint.set(showRedPoint || isActivityShown("MonthCardTopUpActivityId"));
    }

    /**
     * The only place either field is set, keeping the empty flag in step with the list.
     */
    private void updateActiveItems(List<HomepageActivityInfo.ActiveItem> activeItems){
        activityListEmpty.set(activeItems == null || activeItems.isEmpty());
        activeItemList.setValue(activeItems);
    }

    private void setFloatButtonRedPoint(Boolean isRedPoint){
        floatButtonRedPoint.set(isRedPoint);
    }

}
