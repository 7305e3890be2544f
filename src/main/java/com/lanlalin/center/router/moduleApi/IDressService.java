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

/**
 * Module contract for dress-up. Most members are setters with no return value.
 */
public interface IDressService extends IBaseService {
    void setEditable(boolean editable);

    void setDressType(int type);

    void setColor(int r, int g);

    void addSuit(SuitDressInfo dress);

    void resetView();

    void setTabIndex(int index);

    void setScaleX(float scaleX);

    void setLoading(boolean isLoading);

    void setSize(int width, int height);

    void setSkin(String skin);

    void showDressPanel(ViewGroup view, Class<?> dressClass, boolean isKid);

    void setShowAll(boolean isShowAll);

    void openDress(Context context, Bundle bundle);

    void onDestroy();

    void buyDress(Context context, List<Long> dressIdList, OnResponseListener<Object> listener);

    int getSex();

    /**
     * The map is keyed by Long ids with String values. warp is passed alongside it, as in
     * setDressData.
     */
    void setSelectedDress(ObservableMap<Long, String> map, boolean warp);

    void removeDress(SingleDressInfo dressInfo);

    void unwearDress(SingleDressInfo dressInfoList);

    void takeOffDress(Context context, List<Long> dressInfoList, OnResponseListener<Object> listener);

    void addDress(SingleDressInfo dress);

    void setCallback(Action1<Integer> callback);

    void setUserId(String userId);

    void openDressWithRequest(Context context, Bundle bundle, int style);

    Fragment getDressFragment();

    void setNickname(String nickname);

    void removeMember(long playingGameRoomId, String userId);

    void setAvatarUrl(String faceImageToUrl);

    void setBackground(String path);

    /**
     * listener is a raw OnResponseListener, as in saveDress, so its result type is unchecked.
     */
    void wearDress(SingleDressInfo info, OnResponseListener listener);

    void updateMember(TeamMember member);

    void openDressShop(Context context, int sourceGame);

    void openDressPage(Activity activity, int type);

    void onCreate(Context context);

    void refreshDress();

    void reloadDress();

    void setScaleY(float scaleY);

    /**
     * Takes a list and two Long-to-String ObservableMaps; their roles follow the parameter order,
     * map before map1.
     */
    void setDressData(List<SingleDressInfo> list, ObservableMap<Long, String> map, ObservableMap<Long, String> map1, boolean warp);

    void setDressItem(int type, String name, String extra);

    void clearCache();

    void setItemRx(float v, float v1, float v2);

    void setPosition(int x, int y);

    void setDressSelected(String dressId, boolean isSelected);

    void loadDress(Context context, boolean isKid, @Nullable Action1<Integer> callback);

    void saveDress(SingleDressInfo info, OnResponseListener listener);

    void setTitle(String title);

    /**
     * Builds a URL string from seven arguments; point is the only int among them.
     */
    String buildDressUrl(String dressSex, String dressHead, String dressSkin, String face, String body, String baseUrl, int point);

    void requestDressList(Context context, OnResponseListener<List<SingleDressInfo>> listener);

    void setDressPart(String position, String dressId);

    void requestWeekFreeDress(Context context, OnResponseListener<WeekFreeDressUpResponse> listener);

    void setDressId(String dressId);

    /**
     * startAction and endAction are rx Action0 callbacks supplied by the caller.
     */
    void showDressView(ViewGroup container, Class<?> fragmentClass, boolean isEditMode, String initDressId, Action0 startAction, Action0 endAction);

    void clearDress();
}
