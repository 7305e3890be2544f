/*
 * Contract for the dress-up module. It drives a rendered avatar (sex, yaw, zoom and position,
 * actor size, effects, background and mode). It wears and removes single items, whole suits and
 * batches of decoration ids, and opens navigation, shop and gold exchange screens. A view is
 * attached to a caller's ViewGroup with two Action0 callbacks and detached by fragment class,
 * while onCreate, resume, onDestroy and reset mirror a lifecycle. Calls that take a Context and an
 * OnResponseListener, such as multiClothe and getUsingList, return their result through that
 * listener.
 */
package com.lanlalin.center.router.moduleApi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableMap;
import androidx.fragment.app.Fragment;

import com.lanlalin.center.entity.WeekFreeDressUpResponse;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.TeamMember;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public interface IDressService extends IBaseService {
    void setActive(boolean active);

    void setFullScreen(int fullScreen);

    /**
     * changeMode and setMode take the same two int arguments, mode and type.
     */
    void changeMode(int mode, int type);

    void applySuit(SuitDressInfo suitDressInfo);

    void savePersonalEchoes();

    void setSex(int sex);

    void setYaw(float yaw);

    void setDisableInterceptEvent(boolean disableInterceptEvent);

    void setMode(int mode, int type);

    void addEffect(String effect);

    /**
     * Takes the same ViewGroup and fragment class pair that attachView receives.
     */
    void detachView(ViewGroup container, Class<?> fragmentClass, boolean willReuse);

    void setTouchEnabled(boolean enabled);

    void openDressNavigation(Context context, Bundle bundle);

    void onDestroy();

    void multiUnclothe(Context context, List<Long> typeIds, OnResponseListener<Object> listener);

    int getSex();

    void applyDecorations(ObservableMap<Long, String> info, boolean isSelf);

    void selectDress(SingleDressInfo dressInfo);

    void wearSingleDress(SingleDressInfo dressInfo);

    void multiClothe(Context context, List<Long> decorationIds, OnResponseListener<Object> listener);

    void applyDressWithCheck(SingleDressInfo dressInfo);

    /**
     * The rate arrives as an Integer through Action1, and showGoldExchangeDialog takes a rate back
     * as an int.
     */
    void fetchGoldExchangeRate(Action1<Integer> callback);

    void clearEffect(String effect);

    void openDressNavigationWithType(Context context, Bundle bundle, int actionId);

    Fragment createPreviewFragment();

    void setEffectBackground(String effect);

    void removeMember(long userId, String nickname);

    void setBackgroundName(String backgroundName);

    void saveModelPicture(String modelNumber);

    /**
     * clothe and unclothe use a raw OnResponseListener, unlike multiClothe and multiUnclothe,
     * which use OnResponseListener<Object>.
     */
    void clothe(SingleDressInfo dressInfo, OnResponseListener listener);

    void setTeamMember(TeamMember teamMember);

    void showShopError(Context context, int code);

    void showGoldExchangeDialog(Activity activity, int rate);

    void onCreate(Context context);

    void saveAvatar();

    void setHomeBackground();

    void setActorSize(float progress);

    /**
     * The two maps are ObservableMaps, so any entries an implementation writes into them notify
     * their observers.
     */
    void updateDecorateData(List<SingleDressInfo> dressInfos, ObservableMap<Long, String> leftMap, ObservableMap<Long, String> rightMap, boolean isError);

    void checkResource(int sex, String resourcePath, String decorateInfoPath);

    void reset();

    void setPosition(float zoom, float x, float y);

    void setSurfaceSize(int width, int height);

    void setOnGameState(String nickname, boolean isOnGame);

    void showGoldExchange(Context context, boolean isMatch, Action1<Integer> autoBuyDressCallback);

    void unclothe(SingleDressInfo dressInfo, OnResponseListener listener);

    void setPartyOwner(String nickname);

    /**
     * Builds a String from seven values, of which shoes is the only int.
     */
    String getUrlSign(String key, String sex, String id, String headgear, String body, String pants, int shoes);

    void getUsingList(Context context, OnResponseListener<List<SingleDressInfo>> listener);

    void chat(String nickname, String content);

    void getWeekFreeDressUp(Context context, OnResponseListener<WeekFreeDressUpResponse> listener);

    void setActor(String actor);

    /**
     * Pairs with detachView; hidden and bgName are fixed at attach time, alongside the
     * onInitFinish and onDestroyCallback actions.
     */
    void attachView(ViewGroup container, Class<?> fragmentClass, boolean hidden, String bgName, Action0 onInitFinish, Action0 onDestroyCallback);

    void resume();
}
