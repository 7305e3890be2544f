/*
 * Acts as the router-registered IDressService, owning one EchoesGLSurfaceView that it creates
 * lazily, moves between container views and drives with background, sex, mode, actor and effect
 * changes. Most setters forward to the view only when it exists. Sex and backgroundName are also
 * stored, so onDecorationInitFinish can reapply them when the messenger delivers
 * "token.decoration.init.finish". attachView stores the caller's destroy callback in
 * pendingCallbacks, which runs on init finish and is cleared on detach, reset and destroy. Team
 * members' outfits are fetched from DecorationApi, turned into slot-to-resource maps and sent to
 * DecorateEffectManager, either as the user's own decorations or tagged with a nickname.
 */
package com.lanlalin.decorate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.GoldExchangeRate;
import com.lanlalin.center.entity.WeekFreeDressUpResponse;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.moduleApi.IDressService;
import com.lanlalin.center.utils.decorateinfo.DecorateResourceMapper;
import com.lanlalin.center.utils.decorateinfo.DecorateManager;
import com.lanlalin.center.utils.decorateinfo.DecorateModelBean;
import com.lanlalin.center.web.CurrencyApi;
import com.lanlalin.center.web.error.DecorationOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.center.web.error.ShopOnError;
import com.lanlalin.clothes.EchoesGLSurfaceView;
import com.lanlalin.clothes.EchoesRenderer;
import com.lanlalin.clothes.ResourceDirectory;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.decorate.clothelogic.core.DecorationClotheLogic;
import com.lanlalin.decorate.manager.DecorateConflictManager;
import com.lanlalin.decorate.manager.DecorateDataManager;
import com.lanlalin.decorate.manager.DecorateEffectManager;
import com.lanlalin.decorate.manager.DecorateNavigator;
import com.lanlalin.decorate.manager.DecorateResourceSet;
import com.lanlalin.decorate.view.dialog.GoldExchangeDialog;
import com.lanlalin.decorate.view.fragment.decorate.DressTabs;
import com.lanlalin.decorate.view.fragment.dress.DressExchangeModel;
import com.lanlalin.decorate.view.fragment.preview.DressPreviewFragment;
import com.lanlalin.greendao.entity.TeamMember;
import com.lanlalin.greendao.entity.dress.OthersDecorationUsingInfo;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.lanlalin.repository.dress.web.DecorationApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import rx.functions.Action0;
import rx.functions.Action1;

@Route(path = "/dress/service")
public class DressService implements IDressService {

    /**
     * Used as the sandbox log tag and as the prefix of the messages sent with reported exception
     * events.
     */
    private static final String logTag = DressService.class.getName();

    /**
     * The single render view; null before onCreate and after onDestroy, so nearly every method
     * checks it before use.
     */
    private EchoesGLSurfaceView renderView;
    /**
     * Keyed by fragment class; attachView clears it before adding its entry, so right after an
     * attach it holds at most one callback, and entries are removed as they run.
     */
    private Map<Class, Action0> pendingCallbacks = new HashMap<>();
    /**
     * Remembered so that init finish and friend loading can reapply it; reset to the default name
     * on detach and reset.
     */
    private String backgroundName = "decorate_default_bg.png";
    private float zoomLevel = 1.0f;
    private float offsetX = 0;
    private boolean touchEnabled = true;
    /**
     * While false, attachView returns at once; resume sets it back to true.
     */
    private boolean active = true;
    /**
     * Makes resume send "token.reload.dress" only the first time for this instance.
     */
    private boolean reloadSent = false;
    /**
     * Stored so that onDecorationInitFinish can apply it; attachView sets it from the logged-in
     * account, or to 1 when no one is logged in.
     */
    private int sex;
    private boolean resumed = false;
    /**
     * Recorded by attachView; when true it skips the mode change on init finish and the re-add in
     * reattachView.
     */
    private boolean hidden = false;
    /**
     * Zero means no rate has been cached yet, so showGoldExchange fetches one; any non-zero value
     * is reused for later dialogs.
     */
    private int goldRate;
    /**
     * Set when showGoldExchange starts; further calls return at once until a dialog dismissal or a
     * failed fetch clears it.
     */
    private boolean purchasing;

    @Override
    public void init(Context context) {}

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void setFullScreen(int fullScreen) {
        if (renderView != null) {
            renderView.changeFullScreen(fullScreen);
        }
    }

    /**
     * The value is stored even when there is no view yet, so a later init finish still applies it.
     */
    @Override
    public void setSex(int sex) {
        this.sex = sex;
        if (renderView != null) {
            renderView.changeSex(sex);
        }
    }

    @Override
    public int getSex() {
        return sex;
    }

    /**
     * Forwards to the same view call as setMode; both are no-ops without a view.
     */
    @Override
    public void changeMode(int mode, int type) {
        if (renderView != null) {
            renderView.changeMode(mode, type);
        }
    }

    @Override
    public void setMode(int mode, int type) {
        if (renderView != null) {
            renderView.changeMode(mode, type);
        }
    }

    /**
     * Only records the dress tab for the item's resource id; nothing is rendered here.
     */
    @Override
    public void selectDress(SingleDressInfo dressInfo) {
        if (dressInfo != null) {
            DressManager.setDressTab(dressInfo.getResourceId());
        }
    }

    /**
     * Goes through applyDress, which clears conflicting positions, without the full slot clearing
     * that applyDressWithCheck and applySuit do first.
     */
    @Override
    public void wearSingleDress(SingleDressInfo dressInfo) {
        if (dressInfo != null) {
            applyDress(dressInfo);
        }
    }

    /**
     * Passes renderView as it is, without the null check the other forwards make.
     */
    @Override
    public void addEffect(String effect) {
        DecorateEffectManager.addDecoration(renderView, effect, false);
    }

    @Override
    public void clearEffect(String effect) {
        DecorateEffectManager.removeDecoration(renderView, effect);
    }

    @Override
    public void setEffectBackground(String effect) {
        DecorateEffectManager.applyEffectBackground(renderView, effect);
    }

    /**
     * Stored first, so the name survives even when no view exists and is reapplied on init finish.
     */
    @Override
    public void setBackgroundName(String backgroundName) {
        this.backgroundName = backgroundName;
        if (renderView != null) {
            renderView.changeBackgroundImage(backgroundName);
        }
    }

    @Override
    public void setYaw(float yaw) {
        if (renderView != null) {
            renderView.changeYaw(yaw);
        }
    }

    @Override
    public void setPosition(float zoom, float x, float y) {
        if (renderView != null) {
            renderView.changePosition(zoom, x, y);
        }
    }

    @Override
    public void setDisableInterceptEvent(boolean disableInterceptEvent) {
        if (renderView != null) {
            renderView.setDisableInterceptEvent(disableInterceptEvent);
        }
    }

    @Override
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /**
     * The target file sits in the app's files directory; the capture happens only when a view
     * exists.
     */
    @Override
    public void savePersonalEchoes() {
        File file = new File(BaseApplication.getContext().getFilesDir(), "personalEchoes.png");
        if (renderView != null) {
            renderView.takeImage(2, file.getAbsolutePath());
        }
    }

    @Override
    public void saveAvatar() {
        if (renderView != null) {
            File file = new File(BaseApplication.getContext().getFilesDir(), "decorateAvatar.png");
            renderView.takeImage(0, file.getAbsolutePath());
        }
    }

    /**
     * The file name comes from the model bean found by number in DecorateManager's map; an unknown
     * model number or a missing view captures nothing.
     */
    @Override
    public void saveModelPicture(String modelNumber) {
        if (renderView != null) {
            DecorateModelBean modelBean = DecorateManager.INSTANCE.getDecorateMap().get(modelNumber);
            if (modelBean != null) {
                File file = new File(BaseApplication.getContext().getFilesDir(), modelBean.getFullBodyPicName());
                renderView.takeImage(1, file.getAbsolutePath());
            }
        }
    }

    /**
     * Keys are ignored and every non-empty resource id among the values is added as a decoration.
     * A missing view or a null or empty map does nothing, and an exception stops the remaining
     * entries and is only printed.
     */
    @Override
    public void applyDecorations(ObservableMap<Long, String> info, boolean isSelf) {
        if (renderView != null && info != null) {
            try {
                if (info.size() != 0) {
                    for (String resourceId : info.values()) {
                        if (!TextUtils.isEmpty(resourceId)) {
                            DecorateEffectManager.addDecoration(renderView, resourceId, isSelf);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits on whether the member is the logged-in user. For the user, it sets sex or the current
     * model's headshot, the name, captaincy and a non-zero VIP level. For anyone else, it adds an
     * actor display by nickname with the same captain and VIP handling, plus an on-game flag. Both
     * cases then load the member's outfit asynchronously.
     */
    @Override
    public void setTeamMember(TeamMember teamMember) {
        if (renderView != null) {
            if (teamMember.getUserId() == AccountCenter.newInstance().userId.get()) {
                // A default model changes only the sex; any other model swaps the actor to the
                // current decorate info's headshot path.
                if (DecorateManager.INSTANCE.isDefaultModel(DecorateManager.INSTANCE.getCurrentModelNumber())) {
                    renderView.changeSex(teamMember.getSex());
                } else {
                    renderView.changeActor(DecorateManager.INSTANCE.getCurrentDecorateInfo().getHeadShotPath());
                }
                renderView.changeName(teamMember.getNickName());
                if (teamMember.isCaptain()) {
                    renderView.changePartyOwner(teamMember.getNickName());
                }
                // A VIP value of 0 leaves the displayed level unchanged.
                if (teamMember.getVip() != 0) {
                    renderView.changeVipLevel(teamMember.getVip());
                }
            } else {
                renderView.addActorDisplay(teamMember.getNickName());
                if (teamMember.isCaptain()) {
                    renderView.changePartyOwner(teamMember.getNickName());
                }
                if (teamMember.getVip() != 0) {
                    renderView.changeVipLevelForOther(teamMember.getVip(), teamMember.getNickName());
                }
                // The on-game flag is true only when the member's status equals 1.
                renderView.changeOnGameState(teamMember.getNickName(), teamMember.getStatus() == 1);
            }
            loadFriendDecorations(BaseApplication.getContext(), teamMember.getSex(), teamMember.getUserId(), teamMember.getNickName());
        }
    }

    @Override
    public void setOnGameState(String nickname, boolean isOnGame) {
        if (renderView != null) {
            renderView.changeOnGameState(nickname, isOnGame);
        }
    }

    @Override
    public void removeMember(long userId, String nickname) {
        if (renderView != null) {
            renderView.deleteActorDisplay(nickname);
        }
    }

    @Override
    public void setPartyOwner(String nickname) {
        if (renderView != null) {
            renderView.changePartyOwner(nickname);
        }
    }

    /**
     * The night-mode flag read from in-process shared settings picks the background, and then the
     * two animation effects are added.
     */
    @Override
    public void setHomeBackground() {
        boolean isNightModel = InProcessSharedUtils.getBoolean(BaseApplication.getContext(), "night.mode.on");
        setBackgroundName(isNightModel ? "decorate_home_night_bg.png" : "decorate_home_bg.png");
        addEffect("animation_idle.0");
        addEffect("animation_action.0");
    }

    @Override
    public void updateDecorateData(List<SingleDressInfo> dressInfos,
                                   ObservableMap<Long, String> leftMap,
                                   ObservableMap<Long, String> rightMap, boolean isError) {
        DecorateDataManager.getInstance().updateDecorateData(dressInfos, leftMap, rightMap, isError);
    }

    @Override
    public void setActor(String actor) {
        if (renderView != null) {
            renderView.changeActor(actor);
        }
    }

    @Override
    public void setActorSize(float progress) {
        if (renderView != null) {
            renderView.changeActorSize(progress);
        }
    }

    @Override
    public String getUrlSign(String key, String sex, String id, String headgear, String body, String pants, int shoes) {
        return EchoesRenderer.getUrlSign(key, sex, id, headgear, body, pants, shoes);
    }

    /**
     * Any exception thrown here is printed and not rethrown.
     */
    @Override
    public void checkResource(int sex, String resourcePath, String decorateInfoPath) {
        try {
            renderView.checkResource(sex, resourcePath, decorateInfoPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setSurfaceSize(int width, int height) {
        if (renderView != null) {
            renderView.setSurfaceSize(width, height);
        }
    }

    @Override
    public void chat(String nickname, String content) {
        if (renderView != null) {
            renderView.chat(nickname, content);
        }
    }

    /**
     * Pauses the renderer through the disableInterceptEvent callback and detaches the view from
     * its parent. Unlike onDestroy, it keeps and does not release the view. It then clears
     * callbacks and restores the default background and sex 1.
     */
    @Override
    public void reset() {
        try {
            if (renderView != null) {
                renderView.disableInterceptEvent(() -> pauseRenderer());
                if (renderView.getParent() != null && renderView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) renderView.getParent()).removeView(renderView);
                }
            }
            pendingCallbacks.clear();
            backgroundName = "decorate_default_bg.png";
            sex = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first call while renderView is null builds the view, its renderer and its
     * ResourceDirectory, using the account's sex when logged in and 1 otherwise. Only that call
     * also subscribes to the init-finish and screen-on messages, so repeated calls add nothing.
     */
    @Override
    public void onCreate(Context context) {
        if (renderView == null) {
            renderView = new EchoesGLSurfaceView(context);
            renderView.setEchoesRenderer(new EchoesRenderer(context));
            if (AccountCenter.newInstance().login.get()) {
                renderView.setMainHandler(new ResourceDirectory(context, renderView, AccountCenter.newInstance().sex.get()));
            } else {
                renderView.setMainHandler(new ResourceDirectory(context, renderView, 1));
            }
            Messenger.getDefault().registerByObject(this, "token.decoration.init.finish", () -> onDecorationInitFinish());
            Messenger.getDefault().registerByObject(this, "key.start.screen.on.dress", () -> onScreenOn());
        }
    }

    /**
     * After this, every view-forwarding setter is a no-op until onCreate builds a new view.
     */
    @Override
    public void onDestroy() {
        if (renderView != null) {
            if (renderView.getParent() != null && renderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) renderView.getParent()).removeView(renderView);
            }
            renderView.release();
            renderView = null;
        }
        pendingCallbacks.clear();
    }

    /**
     * Reloads the actor, reactivates attaching, sends the reload message once, then posts
     * reattachView to the main thread. A failure to post is reported as an event rather than
     * thrown.
     */
    @Override
    public void resume() {
        if (renderView != null) {
            renderView.reloadActor();
        }
        active = true;
        if (!reloadSent) {
            Messenger.getDefault().sendNoMsg("token.reload.dress");
            reloadSent = true;
        }
        try {
            MultiThreadHelper.postOnMainThread(() -> reattachView());
        } catch (Exception e) {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "on_resume_exception" + "reInitGame", logTag + e.getMessage());
        }
    }

    /**
     * The order matters: an inactive service ignores the call, and the hidden flag is recorded
     * before a hidden attach returns, so the flag still affects init finish and resume. The view
     * is moved out of any other parent, onInitFinish is called even before the view exists,
     * onCreate ensures the view, state is reset and the view is added. Example: attached to A,
     * then attached to B, the view moves from A to B and pendingCallbacks holds only B's entry.
     */
    @Override
    public void attachView(ViewGroup container, Class<?> fragmentClass, boolean hidden, String bgName,
                           Action0 onInitFinish, Action0 onDestroyCallback) {
        if (!active) return;
        this.hidden = hidden;
        if (hidden) return;
        try {
            if (renderView != null && renderView.getParent() != null
                    && renderView.getParent() instanceof ViewGroup) {
                ViewGroup oldParent = (ViewGroup) renderView.getParent();
                // Re-attaching to the same container returns early, leaving the background, sex
                // and callbacks as they were.
                if (oldParent == container) {
                    return;
                }
                oldParent.removeView(renderView);
            }
            try {
                // Any Throwable from the caller's action is printed, so attaching continues.
                onInitFinish.call();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            onCreate(container.getContext());
            // An empty or null bgName falls back to the default background.
            backgroundName = TextUtils.isEmpty(bgName) ? "decorate_default_bg.png" : bgName;
            if (AccountCenter.newInstance().login.get()) {
                sex = AccountCenter.newInstance().sex.get();
            } else {
                sex = 1;
            }
            pendingCallbacks.clear();
            pendingCallbacks.put(fragmentClass, onDestroyCallback);
            container.addView(renderView);
        } catch (Exception ee) {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "on_resume_exception", logTag + ee.getMessage());
        }
    }

    /**
     * Pauses through the disableInterceptEvent callback and removes the view from the given
     * container. It resets callbacks, background and sex only when a view exists; failures are
     * reported as an event.
     */
    @Override
    public void detachView(ViewGroup container, Class<?> fragmentClass, boolean willReuse) {
        try {
            if (renderView != null) {
                renderView.disableInterceptEvent(() -> pauseEchoes());
                container.removeView(renderView);
                pendingCallbacks.clear();
                backgroundName = "decorate_default_bg.png";
                sex = 1;
            }
        } catch (Exception e) {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "on_pause_exception", logTag);
        }
    }

    @Override
    public Fragment createPreviewFragment() {
        return new DressPreviewFragment();
    }

    @Override
    public void openDressNavigation(Context context, Bundle bundle) {
        DecorateNavigator.openDress(context, bundle);
    }

    @Override
    public void openDressNavigationWithType(Context context, Bundle bundle, int actionId) {
        DecorateNavigator.openDressWithAction(context, bundle, actionId);
    }

    /**
     * Only success reaches the caller's listener; both error paths show a tip and never notify the
     * caller.
     */
    @Override
    public void getUsingList(Context context, OnResponseListener<List<SingleDressInfo>> listener) {
        DecorationApi.getUsingList(context, new OnResponseListener<List<SingleDressInfo>>() {
            @Override
            public void onSuccess(List<SingleDressInfo> data) {
                listener.onSuccess(data);
            }

            @Override
            public void onError(int code, String message) {
                DecorationOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Hands the caller's listener straight to the API, so errors reach the caller, unlike
     * getUsingList.
     */
    @Override
    public void getWeekFreeDressUp(Context context, OnResponseListener<WeekFreeDressUpResponse> listener) {
        DecorationApi.getWeekFreeDressUpResponse(context, listener);
    }

    @Override
    public void clothe(SingleDressInfo dressInfo, OnResponseListener listener) {
        DecorationClotheLogic.clotheWithCallback(dressInfo, listener);
    }

    @Override
    public void unclothe(SingleDressInfo dressInfo, OnResponseListener listener) {
        DecorationClotheLogic.unclotheWithCallback(dressInfo, listener);
    }

    @Override
    public void multiUnclothe(Context context, List<Long> typeIds, OnResponseListener<Object> listener) {
        DecorationApi.multiUnclothe(context, typeIds, listener);
    }

    @Override
    public void multiClothe(Context context, List<Long> decorationIds, OnResponseListener<Object> listener) {
        DecorationApi.multiClothe(context, decorationIds, listener);
    }

    @Override
    public void showShopError(Context context, int code) {
        ShopOnError.showErrorTip(context, code);
    }

    /**
     * Uses the given rate directly, with no purchasing guard and no callbacks.
     */
    @Override
    public void showGoldExchangeDialog(Activity activity, int rate) {
        new GoldExchangeDialog(activity, rate, false, null, null).show();
    }

    /**
     * Example: the first call with goldRate 0 fetches the rate, parses it, caches it and shows the
     * dialog. A call made while that fetch or dialog is pending returns at once. A call after the
     * dialog clears the flag reuses the cached rate without fetching.
     */
    @Override
    public void showGoldExchange(Context context, boolean isMatch, @Nullable Action1<Integer> autoBuyDressCallback) {
        if (purchasing) {
            return;
        }
        purchasing = true;
        if (goldRate != 0) {
            new GoldExchangeDialog(context, goldRate, isMatch, () -> resetPurchasing(), rate -> invokeCallback(autoBuyDressCallback, rate)).show();
            return;
        }
        // The exchange rate is fetched once and cached for later dialogs
        CurrencyApi.getGoldExchangeRate(new OnResponseListener<GoldExchangeRate>() {
            @Override
            public void onSuccess(GoldExchangeRate data) {
                // A null response or an empty rate clears the flag and logs, with no dialog;
                // goldRate stays 0, so the next call fetches again.
                if (data == null || TextUtils.isEmpty(data.getRate())) {
                    purchasing = false;
                    SandboxLogUtils.tag(logTag).e("getGoldExchangeRate data == null || TextUtils.isEmpty(data.getRate())");
                    return;
                }
                // If the parsed rate is 0, the cache still counts as empty and the next call
                // fetches again.
                goldRate = DressTabs.parseRate(data.getRate());
                new GoldExchangeDialog(context, goldRate, isMatch, () -> clearPurchasing(), rate -> notifyCallback(autoBuyDressCallback, rate)).show();
            }

            @Override
            public void onError(int code, String message) {
                purchasing = false;
                ServerOnError.showOnServerError(BaseApplication.getContext(), code);
            }

            @Override
            public void onServerError(int code) {
                purchasing = false;
                ServerOnError.showOnServerError(BaseApplication.getContext(), code);
            }

            // The Unit return type lets this serve as a Kotlin-style callback for the dialog; the
            // value returned is null.
            private Unit clearPurchasing()
            {
                purchasing = false;
                return null;
            }

            private Unit notifyCallback(Action1 callback, Integer rate)
            {
                if (callback != null) {
                    callback.call(rate);
                }
                return null;
            }

        });
    }

    /**
     * Delegates the fetch without reading or updating the cached goldRate.
     */
    @Override
    public void fetchGoldExchangeRate(Action1<Integer> callback) {
        DressExchangeModel.fetchGoldExchangeRate(callback::call);
    }

    /**
     * Clears the guard for dialogs shown from the cached-rate path.
     */
    private Unit resetPurchasing() {
        purchasing = false;
        return null;
    }

    private static Unit invokeCallback(Action1 callback, Integer rate)
    {
        if (callback != null) {
            callback.call(rate);
        }
        return null;
    }

    /**
     * Requires a non-empty resource id; it clears all slots before applying the single item.
     */
    @Override
    public void applyDressWithCheck(SingleDressInfo dressInfo) {
        if (dressInfo != null && !TextUtils.isEmpty(dressInfo.getResourceId())) {
            clearAllSlots();
            applyDress(dressInfo);
        }
    }

    /**
     * Prefers the suit's decoration list and falls back to its shop list. If both are null or
     * empty it returns before clearing any slot, and items with an empty resource id are skipped.
     */
    @Override
    public void applySuit(SuitDressInfo suitDressInfo) {
        List<SingleDressInfo> list = suitDressInfo.getDecorationInfoList();
        if (list == null || list.isEmpty()) {
            list = suitDressInfo.getShopDecorationInfos();
            if (list == null || list.isEmpty()) {
                return;
            }
        }
        clearAllSlots();
        for (SingleDressInfo info : list) {
            if (!TextUtils.isEmpty(info.getResourceId())) {
                applyDress(info);
            }
        }
    }

    // Slot 7 is left untouched
    private void clearAllSlots() {
        // Walks slots 1 through 16 and removes each mapped resource; slots that map to an empty
        // resource are skipped.
        for (int i = 1; i <= 16; i++) {
            String resId = DecorateResourceMapper.getDecorateResource(i);
            if (!TextUtils.isEmpty(resId) && i != 7) {
                DressManager.removeDress(resId);
            }
        }
    }

    /**
     * Clears conflicting positions first, then passes the item's own resource id to
     * DressManager.removeDress.
     */
    private void applyDress(SingleDressInfo dressInfo) {
        clearConflicts(dressInfo);
        DressManager.removeDress(dressInfo.getResourceId());
    }

    /**
     * Returns at once when the item has no occupied positions. Example: an item of type 3
     * occupying [3, 5] removes only the default resource for position 5, because its own type id
     * is skipped.
     */
    private void clearConflicts(SingleDressInfo dressInfo) {
        if (!DecorateDataManager.hasOccupyPositions(dressInfo)) return;
        for (long conflictPos : dressInfo.getOccupyPosition()) {
            if (conflictPos == dressInfo.getTypeId()) continue;
            DressManager.removeDress(DecorateResourceMapper.getDefaultDecorateResource(conflictPos));
        }
    }

    /**
     * Runs on the init-finish message subscribed in onCreate. It pushes the stored mode,
     * background and sex into the view and then runs the pending callbacks; nothing happens
     * without a view.
     */
    private void onDecorationInitFinish() {
        if (renderView != null) {
            if (!hidden) {
                renderView.changeMode(0, 1);
            }
            renderView.changeBackgroundImage(backgroundName);
            renderView.changeSex(sex);
            SandboxLogUtils.tag("Dress---------").d("executeCallBack");
            runPendingCallbacks();
        }
    }

    /**
     * Runs on the screen-on message subscribed in onCreate.
     */
    private void onScreenOn() {
        if (renderView != null) {
            renderView.takePicture();
        }
    }

    private void runPendingCallbacks() {
        // Over a copy of the keys: a callback may clear or add callbacks while it runs.
        for (Class key : new ArrayList<>(pendingCallbacks.keySet())) {
            // Removal happens in finally, so each callback runs at most once even if it throws; a
            // key mapped to null is neither run nor removed.
            Action0 callback = pendingCallbacks.get(key);
            if (callback != null) {
                try {
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    pendingCallbacks.remove(key);
                }
            }
        }
    }

    /**
     * Runs as the disableInterceptEvent callback from detachView and reads the renderer from the
     * current view when invoked.
     */
    private void pauseEchoes() {
        EchoesRenderer renderer = renderView.renderer;
        if (renderer != null) {
            renderer.handleOnPause();
        }
    }

    /**
     * Same pause as pauseEchoes, used by reset.
     */
    private void pauseRenderer() {
        EchoesRenderer renderer = renderView.renderer;
        if (renderer != null) {
            renderer.handleOnPause();
        }
    }

    /**
     * Removes the view and adds it back to the same parent when it has one and is not hidden;
     * otherwise it does nothing.
     */
    private void reattachView() {
        if (renderView != null) {
            if (renderView.getParent() != null && renderView.getParent() instanceof ViewGroup && !hidden) {
                ViewGroup oldParent = (ViewGroup) renderView.getParent();
                oldParent.removeView(renderView);
                oldParent.addView(renderView);
            }
        }
    }

    /**
     * Works like applyDecorations, but each resource is added as another player's decoration
     * tagged with ownerName.
     */
    private void applyMapEffects(ObservableMap<Long, String> info, String ownerName) {
        if (renderView != null && info != null) {
            try {
                if (info.size() != 0) {
                    for (String resourceId : info.values()) {
                        if (!TextUtils.isEmpty(resourceId)) {
                            DecorateEffectManager.addOtherDecoration(renderView, resourceId, ownerName);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * List form of applyDecorations for the user's own view: every non-empty id is added as the
     * user's own decoration.
     */
    private void applyListEffects(List<String> resourceList) {
        if (renderView != null && resourceList != null) {
            try {
                if (resourceList.size() != 0) {
                    for (String resourceId : resourceList) {
                        if (!TextUtils.isEmpty(resourceId)) {
                            DecorateEffectManager.addDecoration(renderView, resourceId, true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * List form of applyMapEffects: every non-empty id is added under the given owner.
     */
    private void applyListEffectsWithKey(List<String> resourceList, String owner) {
        if (renderView != null && resourceList != null) {
            try {
                if (resourceList.size() != 0) {
                    for (String resourceId : resourceList) {
                        if (!TextUtils.isEmpty(resourceId)) {
                            DecorateEffectManager.addOtherDecoration(renderView, resourceId, owner);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the member's outfit. On success, it sets the member's model, builds a slot map,
     * fills free slots for non-default models and applies everything as own or tagged effects. If
     * the view was destroyed before the response arrives, the result is dropped.
     */
    private void loadFriendDecorations(final Context context, final int sex, final long uid, final String nickName) {
        DecorationApi.getFriendUsingList(context, uid, new OnResponseListener<OthersDecorationUsingInfo>() {
            @Override
            public void onSuccess(OthersDecorationUsingInfo data) {
                if (renderView == null) {
                    return;
                }
                String modelNumber;
                if (data != null && data.getModelNumber() != null) {
                    modelNumber = data.getModelNumber();
                } else {
                    // A missing response or model number falls back to model "1".
                    modelNumber = "1";
                }
                DecorateManager manager = DecorateManager.INSTANCE;
                // A default model changes the sex shown for this nickname. Any other model swaps
                // in the model's headshot, and an unknown model number changes nothing.
                if (manager.isDefaultModel(modelNumber)) {
                    renderView.changeSexOtherPlayer(sex, nickName);
                } else {
                    DecorateModelBean modelBean = manager.getDecorateMap().get(modelNumber);
                    if (modelBean != null) {
                        renderView.changeActorForOther(modelBean.getHeadShotPath(), nickName);
                    }
                }

                // Only items whose status equals 1 are used. Each occupied position maps to the
                // model's zero resource, and then the item's own type id maps to its resource,
                // overriding that position if it is occupied. Example: type 4 occupying [4, 6]
                // with resource r gives {4: r, 6: zero(model, 6)}.
                ObservableArrayMap<Long, String> userMap = new ObservableArrayMap<>();
                if (data != null && data.getDecorationInfos() != null && data.getDecorationInfos().size() > 0) {
                    for (SingleDressInfo dressInfo : data.getDecorationInfos()) {
                        if (dressInfo.getStatus() == 1) {
                            if (dressInfo.getOccupyPosition() != null && dressInfo.getOccupyPosition().size() > 0) {
                                for (long pos : dressInfo.getOccupyPosition()) {
                                    userMap.put(pos, DecorateManager.INSTANCE.getZeroResourceId(modelNumber, pos));
                                }
                            }
                            userMap.put(dressInfo.getTypeId(), dressInfo.getResourceId());
                        }
                    }
                }

                // Non-default models fill every unoccupied slot with the model's initial resource
                if (!DecorateManager.INSTANCE.isDefaultModel(modelNumber)) {
                    // Starts from slots 1 through 12 and drops those already in userMap. Example:
                    // with keys {4, 6}, slots 1, 2, 3, 5 and 7 to 12 each get the model's init
                    // resource for the member's sex.
                    List<Long> initIds = new ArrayList<>();
                    for (long id = 1L; id <= 12; id++) {
                        initIds.add(id);
                    }
                    for (long occupiedId : userMap.keySet()) {
                        // occupiedId is a long, which cannot narrow to the int index overload, so
                        // this removes by value.
                        initIds.remove(occupiedId);
                    }
                    ObservableArrayMap<Long, String> initOverrides = new ObservableArrayMap<>();
                    for (long id : initIds) {
                        initOverrides.put(id, DecorateManager.INSTANCE.getInitResourceId(modelNumber, id, sex));
                    }
                    // The init overrides go out before userMap, so the member's own items are
                    // added after them.
                    if (uid == AccountCenter.newInstance().userId.get()) {
                        applyDecorations(initOverrides, true);
                    } else {
                        applyMapEffects(initOverrides, nickName);
                    }
                }

                if (uid == AccountCenter.newInstance().userId.get()) {
                    // When the conflict manager reports conflicts in userMap, the resource set's
                    // ids are added before the member's items.
                    if (DecorateConflictManager.getInstance().hasConflicts(userMap)) {
                        applyListEffects(DecorateResourceSet.getInstance().getResourceIds());
                    }
                    applyDecorations(userMap, true);
                } else {
                    if (DecorateConflictManager.getInstance().hasConflicts(userMap)) {
                        applyListEffectsWithKey(DecorateResourceSet.getInstance().getResourceIds(), nickName);
                    }
                    applyMapEffects(userMap, nickName);
                }
                // Reapplies the stored background after all effects have been added.
                setBackgroundName(backgroundName);
            }

            // Errors only show a tip; no effects or background are applied.
            @Override
            public void onError(int code, String message) {
                DecorationOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
