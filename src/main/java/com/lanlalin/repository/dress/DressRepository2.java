/*
 * Declares the dress operations in callback style: no method returns a value, and each result
 * arrives on a listener. Lists and the home page come back on three listener types that carry
 * either the data or an error code with a message; single items and classifications use the common
 * OnResponseListener instead. Favorites checks answer through ExistenceListener, and the marking
 * of new decorations through an Action1 that takes a Boolean.
 */
package com.lanlalin.repository.dress;

import android.content.Context;

import com.lanlalin.center.entity.DressHomeData;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.List;

import rx.functions.Action1;

/**
 * The dress operations. DressRepositoryImpl does the network ones and LocalDressRepository the
 * cache ones; each hands the other half to DressRepositoryActions.
 */
public interface DressRepository2 {

    /**
     * For single dresses: onLoaded receives the list, and onError receives the code and the
     * message of a failure.
     */
    interface SingleDressListener {
        void onLoaded(List<SingleDressInfo> list);

        void onError(int code, String message);
    }

    /**
     * The same two-way shape as above, but for lists of suits.
     */
    interface SuitDressListener {
        void onLoaded(List<SuitDressInfo> list);

        void onError(int code, String message);
    }

    /**
     * Carries the whole DressHomeData of the recommend page, or an error.
     */
    interface HomeDataListener {
        void onLoaded(DressHomeData data);

        void onError(int code, String message);
    }

    /**
     * Told whether the item is in the favorites after a toggle.
     */
    interface ExistenceListener {
        /**
         * This listener has no error method, so each answer, even after a failure, can only be a
         * boolean.
         */
        void onResult(boolean exists);
    }

    void getShopList(Context context, int typeId, SingleDressListener listener);

    void getLocalSuitList(SuitDressListener listener);

    void getSuitList(Context context, String modelNumber, int typeId, SuitDressListener listener);

    void getSuitDetail(Context context, long suitId, String modelNumber, OnResponseListener<SuitDressInfo> listener);

    void getUserDecorationClassification(String modelNumber, String typeId, OnResponseListener<List<SingleDressInfo>> listener);

    /**
     * The Action1 stands in for a listener and receives a single Boolean.
     */
    void markNewDecorations(DressHomeData data, Action1<Boolean> listener);

    void getDressListByType(Context context, int typeId, SingleDressListener listener);

    /**
     * Takes only the type id, with no Context or model number, unlike getDressListByType.
     */
    void getLocalDressList(int typeId, SingleDressListener listener);

    void getSingleDress(Context context, long id, String modelNumber, OnResponseListener<SingleDressInfo> listener);

    /**
     * The hot filter is passed on as a string and is not parsed here.
     */
    void getShopDecorationClassification(String modelNumber, String hot, int typeId, OnResponseListener<List<SingleDressInfo>> listener);

    void checkDressExists(SingleDressInfo dress, ExistenceListener listener);

    void getDecorateRecommendPage(String modelNumber, HomeDataListener listener);

    void getNewPageList(OnResponseListener<List<SingleDressInfo>> listener);

    void checkSuitExists(SuitDressInfo suitDressInfo, ExistenceListener listener);

    void getDressSuitList(Context context, String modelNumber, SuitDressListener listener);
}
