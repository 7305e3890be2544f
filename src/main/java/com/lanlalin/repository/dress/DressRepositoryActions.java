/*
 * Gives each DressRepository2 operation a static counterpart that takes the repository first, then
 * that operation's parameters. DressRepositoryImpl sends here the operations LocalDressRepository
 * serves from caches, and LocalDressRepository sends here the ones DressRepositoryImpl serves over
 * the API. Through either class, those calls return without touching the listener.
 */
package com.lanlalin.repository.dress;

import android.content.Context;

import com.lanlalin.center.entity.DressHomeData;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import rx.functions.Action1;

// Every operation here is a no-op.
public final class DressRepositoryActions {

    /**
     * Reached from LocalDressRepository.getShopList; the listener gets neither onLoaded nor
     * onError.
     */
    public static void getShopList(DressRepository2 repository, Context context, int typeId, DressRepository2.SingleDressListener listener) {
    }

    /**
     * Reached from DressRepositoryImpl.getLocalSuitList; LocalDressRepository answers the same
     * call from SuitDressCache instead.
     */
    public static void getLocalSuitList(DressRepository2 repository, DressRepository2.SuitDressListener listener) {
    }

    public static void getSuitList(DressRepository2 repository, Context context, String modelNumber, int typeId, DressRepository2.SuitDressListener listener) {
    }

    public static void getSuitDetail(DressRepository2 repository, Context context, long suitId, String modelNumber, OnResponseListener listener) {
    }

    public static void getUserDecorationClassification(DressRepository2 repository, String modelNumber, String typeId, OnResponseListener listener) {
    }

    /**
     * Reached from DressRepositoryImpl.markNewDecorations, so on that path the Action1 never
     * receives a Boolean.
     */
    public static void markNewDecorations(DressRepository2 repository, DressHomeData data, Action1 listener) {
    }

    public static void getDressListByType(DressRepository2 repository, Context context, int typeId, DressRepository2.SingleDressListener listener) {
    }

    public static void getLocalDressList(DressRepository2 repository, int typeId, DressRepository2.SingleDressListener listener) {
    }


    public static void getSingleDress(DressRepository2 repository, Context context, long id, String modelNumber, OnResponseListener listener) {
    }


    public static void getShopDecorationClassification(DressRepository2 repository, String modelNumber, String hot, int typeId, OnResponseListener listener) {
    }

    /**
     * Reached from DressRepositoryImpl.checkDressExists; ExistenceListener.onResult is not called
     * on that path.
     */
    public static void checkDressExists(DressRepository2 repository, SingleDressInfo dress, DressRepository2.ExistenceListener listener) {
    }

    public static void getDecorateRecommendPage(DressRepository2 repository, String modelNumber, DressRepository2.HomeDataListener listener) {
    }

    public static void getNewPageList(DressRepository2 repository, OnResponseListener listener) {
    }

    /**
     * Reached from DressRepositoryImpl.checkSuitExists, in the same way as checkDressExists.
     */
    public static void checkSuitExists(DressRepository2 repository, SuitDressInfo suitDressInfo, DressRepository2.ExistenceListener listener) {
    }

    public static void getDressSuitList(DressRepository2 repository, Context context, String modelNumber, DressRepository2.SuitDressListener listener) {
    }

}
