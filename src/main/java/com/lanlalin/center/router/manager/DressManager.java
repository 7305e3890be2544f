/*
 * Static facade for dress-up features: initService looks up the dress service by path, and most
 * methods forward to it behind a null check, so they are no-ops before a successful lookup. The
 * preview family builds a Bundle with DressPreviewBuilder and funnels into openPreview, which
 * applies a shared 1500 ms debounce through lastOpenTime. Alongside the service the class keeps
 * its own static state (background name, mask resource, default tab) that changeBackground,
 * resetDefaults and the getters read and write. createDressFragment combines both, asking the
 * service for a fragment and filling its arguments from the caller's values.
 */
package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableMap;
import androidx.fragment.app.Fragment;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.WeekFreeDressUpResponse;
import com.lanlalin.center.router.ServiceRouter;
import com.lanlalin.center.router.moduleApi.IDressService;
import com.lanlalin.center.utils.preview.DressPreviewBuilder;
import com.lanlalin.center.utils.preview.DressPreviewFragment2;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.TeamMember;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class DressManager {
    private static IDressService dressService;
    /**
     * Initial value of maskResId and the value resetDefaults restores.
     */
    public static final int defaultBgRes = R.mipmap.bg_dress;
    /**
     * Held locally and read by getMaskResId; starts at defaultBgRes and returns there on
     * resetDefaults.
     */
    private static int maskResId = defaultBgRes;
    /**
     * Held here and read by getBackgroundName; changeBackground and setBackgroundName replace it,
     * and resetDefaults puts back this initial file name.
     */
    private static String backgroundName = "decorate_default_bg.png";
    public static String defaultText = "";
    /**
     * Public and mutable; applyWholeDress passes whatever it holds at call time to the service as
     * the effect background.
     */
    public static String defaultTab = "whole";

    /**
     * The camera of the dress last shown on the avatar ("" at start).
     */
    public static String currentCamera = "";
    
    // 防抖控制：上次打开预览的时间
    private static long lastOpenTime = 0;

    public static void initService() {
        // A failed lookup is printed and swallowed, leaving dressService as it was (null on the
        // first call), so later methods silently do nothing.
        try {
            dressService = (IDressService) ServiceRouter.getService("/dress/service");
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * 打开预览页面，1500毫秒内的重复调用会被忽略
     * @param context 上下文
     */
    public static void openPreview(Context context, int dressPreviewType, Bundle bundle){
        // Without a service the debounce mark is left untouched, so a call right after a
        // successful initService still opens.
        if (dressService != null) {
            long currentTime = System.currentTimeMillis();
            // Example: with lastOpenTime 10000, a call at 11000 gives 1000 and is dropped, while
            // one at 11600 gives 1600, opens and moves lastOpenTime to 11600. Dropped calls do not
            // move the mark, and the first call opens because lastOpenTime starts at 0. Math.abs
            // also lets a call through when the clock has gone back by more than 1500 ms.
            if (Math.abs(currentTime - lastOpenTime) > 1500) {
                lastOpenTime = currentTime;
                dressService.openDressNavigationWithType(context,bundle,dressPreviewType);
            }
        }
    }

    /**
     * 打开换装界面
     * @param context 上下文
     */
    public static void openDressPage(Context context,int style){
        if (dressService != null) dressService.showShopError(context,style);
    }

    public static void openDressDialog(Context context,boolean isEmptySex,@Nullable Action1<Integer> action){
        if (dressService != null) dressService.showGoldExchange(context,isEmptySex,action);
    }


    /**
     * 加载服装数据
     * @param context 上下文
     */
    public static void loadDressList(Context context, OnResponseListener<List<SingleDressInfo>> callback) {
        if (dressService != null) dressService.getUsingList(context, callback);
    }

    public static void loadWeekFreeDress(Context context, OnResponseListener<WeekFreeDressUpResponse> listener) {
        if (dressService != null) dressService.getWeekFreeDressUp(context, listener);
    }

    public static void purchaseDresses(Context context,List<Long> costArray, OnResponseListener<Object> callback) {
        // Calls the service's multiUnclothe with the id list; useDresses below is its counterpart
        // calling multiClothe.
        if (dressService != null) dressService.multiUnclothe(context,costArray,callback);
    }

    public static void useDresses(Context context,List<Long> useArray, OnResponseListener<Object> callback) {
        if (dressService != null) dressService.multiClothe(context,useArray,callback);
    }

    public static void previewSingleDressPosition(Context context, SingleDressInfo dress, float pointX, float pointY, float radius,float scale) {
       // Like the other short preview forms, fills in preview type 1 and delegates to the typed
       // variant.
       previewSingleDressPositionType(context, dress, pointX, pointY, radius, scale,1);
    }

    public static void previewSingleDressPositionType(Context context, SingleDressInfo dress, float pointX, float pointY, float radius,float scale,int dressPreviewType) {
        // The coordinates go into the builder as x, y, z (the radius) and scale; the resulting
        // Bundle reaches the service only if openPreview's debounce lets the call through.
        openPreview(context, dressPreviewType,
                DressPreviewBuilder.newBuilder()
                        .setSingleDress(dress)
                        .setX(pointX).setY(pointY).setZ(radius).setScale(scale).build());
    }

    public static void previewSingleDress(Context context, SingleDressInfo dress) {
        previewSingleDressType(context, dress,1);
    }

    public static void previewSingleDressType(Context context, SingleDressInfo dress,int dressPreviewType) {
        openPreview(context, dressPreviewType,
                DressPreviewBuilder.newBuilder()
                        .setSingleDress(dress)
                        .build());
    }

    public static void previewSuit(Context context, SuitDressInfo suit) {
        previewSuitType(context, suit,1);
    }

    public static void previewSuitType(Context context, SuitDressInfo suit,int dressPreviewType) {
        openPreview(context, dressPreviewType,
                DressPreviewBuilder.newBuilder()
                        .setSuitDress(suit)
                        .build());
    }

    public static void previewSuitWithPosition(Context context, SuitDressInfo suit) {
        // suit must be non-null because getPosition is called unguarded. With a position, its x, y
        // and z axes and scale are used with type 1; without one, previewSuit opens the suit with
        // no coordinates, also as type 1.
        if (suit.getPosition()!=null) {//服饰套装带坐标
            previewSuitPositionType(context, suit, suit.getPosition().getXaxis(), suit.getPosition().getYaxis(), suit.getPosition().getZaxis(), suit.getPosition().getScale(),1);
        }else {
            previewSuit(context,suit);
        }
    }

    public static void previewSuitPosition(Context context, SuitDressInfo suit, float pointX, float pointY, float radius,float scale) {
        previewSuitPositionType(context, suit, pointX, pointY, radius,scale,1);
    }

    public static void previewSuitPositionType(Context context, SuitDressInfo suit, float pointX, float pointY, float radius,float scale,int dressPreviewType) {
        openPreview(context, dressPreviewType,
                DressPreviewBuilder.newBuilder()
                        .setSuitDress(suit)
                        .setX(pointX).setY(pointY).setZ(radius).setScale(scale).build());
    }

    /**
     * 获取sex
     * @return int
     */
    public static int getDressSex() {
        // Falls back to 1 when no service is held, so callers always get a value.
        return dressService != null ? dressService.getSex() : 1;
    }

    public static void syncDressData(List<SingleDressInfo> teamMember,
                                     ObservableMap<Long, String> memberDressList,
                                     ObservableMap<Long, String> memberPartDressList,
                                     boolean isInit) {
        if (dressService != null)
            dressService.updateDecorateData(teamMember, memberDressList, memberPartDressList, isInit);
    }

    public static void setDressPage(int pageNumber, int pageListCount) {
        if (dressService != null) dressService.changeMode(pageNumber, pageListCount);
    }

    public static void loadSingleDress(SingleDressInfo currentDress, OnResponseListener onResponseListener) {
        if (dressService != null) dressService.clothe(currentDress, onResponseListener);
    }

    public static void requestSingleDress(SingleDressInfo currentDress, OnResponseListener onResponseListener) {
        if (dressService != null) dressService.unclothe(currentDress, onResponseListener);
    }

    public static void attachDressGroup(ViewGroup container, Class<?> activity, boolean isShowDress) {
        // Calls the service's detachView, the same call attachDressGroupPlain makes; a null
        // container is skipped as well as a missing service.
        if (dressService != null && container != null)
            dressService.detachView(container, activity, isShowDress);
    }

    public static void attachDressGroupWithAction(ViewGroup container, Class<?> activity, boolean isShowDress
            , Action0 clickToChange) {
        // Passes an empty guide and doNothing in the first action slot, while the caller's
        // clickToChange fills the slot that attachDressView uses for confirmDress.
        if (dressService != null && container != null)
            dressService.attachView(container, activity, isShowDress, "", DressManager::doNothing, clickToChange);
    }

    public static void attachDressGroupPlain(ViewGroup container, Class<?> activity, boolean isShowDress) {
        if (dressService != null && container != null)
            dressService.detachView(container, activity, isShowDress);
    }

    public static void attachDressView(ViewGroup container, Class<?> activity, boolean isShowDress, String dressGuide
            , Action0 clickToChange, Action0 confirmDress) {
        if (dressService != null && container != null)
            dressService.attachView(container, activity, isShowDress, dressGuide, clickToChange, confirmDress);
    }

    public static void applySingleDress(SingleDressInfo dress) {
        if (dressService != null) dressService.applyDressWithCheck(dress);
    }

    public static void applySuitDress(SuitDressInfo suitDress) {
        if (dressService != null) dressService.applySuit(suitDress);
    }

    public static void setDressScale(float scale) {
        if (dressService != null) dressService.setYaw(scale);
    }

    public static void setDressTheme(String theme) {
        if (dressService != null) dressService.setActor(theme);
    }

    public static void applyDressBackground(String text) {
        if (dressService != null) {
            // Sets the background first, then calls setDressVisible(0), so every background change
            // through here also sends visibility 0 to the service.
            dressService.setEffectBackground(text);
            setDressVisible(0);
        }
    }

    public static void setDressPosition(float positionX, float positionY, float scaleX) {
        if (dressService != null)
            dressService.setPosition(positionX, positionY, scaleX);
    }

    public static void hideDress() {
        if (dressService != null)
            dressService.reset();
    }

    public static void applyWholeDress() {
        // Uses the current defaultTab value, "whole" unless reassigned.
        applyDressBackground(defaultTab);
    }

    public static void applyWholeDressShown() {
        // Order matters: applyWholeDress ends by sending visibility 0, and the next call overrides
        // it with 1; swapping the lines would make 0 the last value sent.
        applyWholeDress();
        setDressVisible(1);
    }

    public static void changeBackground(String backgroundName) {
        // The service update is skipped when no service is held, but the local name is stored
        // either way, so getBackgroundName reflects it regardless.
        setDressKey(backgroundName);
        setBackgroundName(backgroundName);
    }

    public static void setLoading(boolean loading) {
        if (dressService != null) dressService.setActive(loading);
    }

    public static void setMaskResId(int maskResId) {
        // Only stores the value locally for getMaskResId; createDressFragment takes its mask id as
        // a parameter instead of reading this field.
        DressManager.maskResId = maskResId;
    }

    public static void setAutoPlay(boolean autoPlay) {
        if (dressService != null) dressService.setDisableInterceptEvent(autoPlay);
    }

    public static void setDressTab(String tabKey) {
        if (dressService != null) {
            dressService.clearEffect(tabKey);
        }
    }

    public static void setDressAction(String actionDressId) {
        if (dressService != null) dressService.saveModelPicture(actionDressId);
    }

    public static void setDressSize(int scale,int offset) {
        if (dressService != null) dressService.setSurfaceSize(scale,offset);
    }

    public static void refreshDress() {
        if (dressService != null) dressService.savePersonalEchoes();
    }

    public static void clearDressService() {
        if (dressService != null) {
            dressService.setHomeBackground();
        }
    }

    public static void finishDress() {
        if (dressService != null) {
            dressService.saveAvatar();
        }
    }

    public static void updateDressItem(int playerId, String name, String dressUrl) {
        if (dressService != null) dressService.checkResource(playerId, name, dressUrl);
    }

    public static void resetDressState() {
        if (dressService != null) dressService.resume();
    }

    public static void destroy() {
        if (dressService != null) dressService.onDestroy();
    }

    public static void create(Context context) {
        if (dressService != null) dressService.onCreate(context);
    }

    public static void setDressCallback(Action1<Integer> cb) {
        if (dressService != null) dressService.fetchGoldExchangeRate(cb);
    }

    /**
     * 打开换装页面
     * @param context 上下文
     */
    public static void startDress(Context context, Bundle bundle) {
        if (dressService != null) dressService.openDressNavigation(context, bundle);
    }

    public static void setDressCount(int userId, int decorateId) {
        if (dressService != null) dressService.setMode(userId, decorateId);
    }

    public static void setBackgroundName(String backgroundName) {
        DressManager.backgroundName = backgroundName;
    }

    public static Fragment createDressFragment(String backgroundName, int startMaskResId, long showMaskTime,Runnable changCallback) {
        if (dressService != null) {
            // The service creates the fragment; only a DressPreviewFragment2 gets the callback for
            // when its mask hides, while other fragment types still receive the arguments below.
            Fragment fragment = dressService.createPreviewFragment();
            if (fragment instanceof DressPreviewFragment2) {
                DressPreviewFragment2 dressFragment = (DressPreviewFragment2) fragment;
                dressFragment.setOnMaskHiddenRunnable(changCallback);
            }

            Bundle bundle = new Bundle();
            // Each key is added only when its value is meaningful: a non-empty name, a non-zero
            // resource id, a non-negative time. Example: ("", 0, -1) yields an empty Bundle, while
            // ("bg.png", 0, 0) sets only the name and a time of 0.
            if (!TextUtils.isEmpty(backgroundName)) {
                bundle.putString("DRESS_BACKGROUND_NAME", backgroundName);
            }

            if (startMaskResId != 0) {
                bundle.putInt("DRESS_MASK_RES_ID", startMaskResId);
            }

            // A negative time leaves the key out entirely; createDressFragmentNoDuration relies on
            // this by passing -1.
            if (showMaskTime >= 0) {
                bundle.putLong("DRESS_SHOW_MASK_TIME", showMaskTime);
            }
            fragment.setArguments(bundle);
            return fragment;
        } else {
            // Without a service no fragment is built, so callers must handle null.
            return null;
        }
    }

    public static Fragment createDressFragmentNoDuration(String backgroundName, int startMaskResId,  Runnable changCallback) {
        // -1 fails the showMaskTime >= 0 check, so the fragment's arguments carry no mask time.
        return createDressFragment(backgroundName,startMaskResId, -1,  changCallback);
    }

    @NonNull
    public static String getDressUrl(String headId,
                                      String headWearId,
                                      String bodyId,
                                      String decorateId,
                                      String handleId,
                                      String singleSuitId,
                                      int sex) {
        // Falls back to an empty string when no service is held.
        return dressService != null ? dressService.getUrlSign(headId, headWearId, bodyId, decorateId, handleId, singleSuitId, sex)
                : "";
    }

    public static void addDress(SingleDressInfo singleDressInfo) {
        if (dressService != null) {
            dressService.wearSingleDress(singleDressInfo);
        }
    }

    public static void updateSingleDress(SingleDressInfo singleDressInfo) {
        if (dressService != null) {
            dressService.selectDress(singleDressInfo);
        }
    }

    public static void removeDress(String type) {
        if (dressService != null) {
            dressService.addEffect(type);
        }
    }

    public static void updateDressNames(ObservableMap<Long, String> unLockDress) {
        if (dressService != null) {
            dressService.applyDecorations(unLockDress, false);
        }
    }

    public static void resetDefaults() {
        // Restores both locally held values to their initial values; the service is not told of
        // the change.
        backgroundName = "decorate_default_bg.png";
        maskResId = defaultBgRes;
    }

    public static void removeMember(long memberId, String actionId) {
        if (dressService != null) {
            dressService.removeMember(memberId, actionId);
        }
    }

    public static void setDressRotation(float rotation) {
        if (dressService != null) {
            dressService.setActorSize(rotation);
        }
    }

    public static void setDressCategory(String type) {
        if (dressService != null) {
            dressService.setPartyOwner(type);
        }
    }

    public static void setDressLayer(int layer) {
        if (dressService != null) {
            dressService.setSex(layer);
        }
    }

    public static void setDressKey(String action) {
        // Forwards to the service's setBackgroundName; changeBackground pairs this with the local
        // store.
        if (dressService != null) {
            dressService.setBackgroundName(action);
        }
    }

    public static void setDressEnabledFor(String action, boolean visible) {
        if (dressService != null) {
            dressService.setOnGameState(action, visible);
        }
    }

    public static void setDressVisible(int visible) {
        // Called by applyDressBackground and applyWholeDressShown as well as directly, so the last
        // caller decides the visibility sent to the service.
        if (dressService != null) {
            dressService.setFullScreen(visible);
        }
    }

    public static void setTeamMemberDress(TeamMember teamMember) {
        if (dressService != null) {
            dressService.setTeamMember(teamMember);
        }
    }

    public static void setDressEnabled(boolean isEnable) {
        if (dressService != null) {
            dressService.setTouchEnabled(isEnable);
        }
    }

    public static void sendDressEvent(String dressType, String dressId) {
        if (dressService != null) {
            dressService.chat(dressType, dressId);
        }
    }

    /**
     * No-op used by method reference as an Action0 in attachDressGroupWithAction.
     */
    private static void doNothing() {

    }

    public static void startDressActivity(Activity activity, int dressType) {
        if (dressService != null) dressService.showGoldExchangeDialog(activity, dressType);
    }

    /**
     * Reads only the locally held name, which setBackgroundName can change without informing the
     * service.
     */
    public static String getBackgroundName() {
        return backgroundName;
    }

    public static int getMaskResId() {
        return maskResId;
    }

}
