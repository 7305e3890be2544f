/*
 * Implements DressRepository2 by handing each call, listener and all, to one of the two delegates
 * it was given at creation, and keeps no state of its own beyond them. queryUseCount is the only
 * method that does its own work: it asks the decoration API for the using list and turns that list
 * into a count. Callers reach the single instance through create.
 */
package com.lanlalin.repository.dress;

import android.content.Context;

import com.lanlalin.center.entity.DressHomeData;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.greendao.entity.dress.UsingCountWardrobeModel;

import java.util.List;

import rx.functions.Action1;

/**
 * The dress repository the app uses: each operation goes to the source that performs it, network
 * operations to the remote source and cache operations (local lists, favorites, new marks) to the
 * local one. Only the first create call builds the instance.
 */
public class DressRepository implements DressRepository2 {
    /**
     * Set by the first create call and never replaced afterwards.
     */
    private static DressRepository instance;

    /**
     * Gets every call that needs the server, such as shop lists, suit details, classifications and
     * the recommend page.
     */
    private final DressRepository2 remote;
    /**
     * Gets the cache calls: local lists, the favorites checks and the marking of new decorations.
     */
    private final DressRepository2 local;

    private DressRepository(DressRepository2 remote, DressRepository2 local) {
        this.remote = remote;
        this.local = local;
    }

    /**
     * Arguments after the first call are ignored: if the first call passes remote A and local B, a
     * later create(C, D) still returns the instance that wraps A and B.
     */
    public static DressRepository create(DressRepository2 remote, DressRepository2 local) {
        if (instance == null) {
            instance = new DressRepository(remote, local);
        }
        return instance;
    }

    @Override
    public void getShopList(Context context, int typeId, SingleDressListener listener) {
        remote.getShopList(context, typeId, listener);
    }

    @Override
    public void getLocalSuitList(SuitDressListener listener) {
        // The local lists take no Context, unlike their network counterparts such as getSuitList.
        local.getLocalSuitList(listener);
    }

    @Override
    public void getSuitList(Context context, String modelNumber, int typeId, SuitDressListener listener) {
        remote.getSuitList(context, modelNumber, typeId, listener);
    }

    @Override
    public void getSuitDetail(Context context, long suitId, String modelNumber, OnResponseListener<SuitDressInfo> listener) {
        remote.getSuitDetail(context, suitId, modelNumber, listener);
    }

    @Override
    public void getUserDecorationClassification(String modelNumber, String typeId, OnResponseListener<List<SingleDressInfo>> listener) {
        remote.getUserDecorationClassification(modelNumber, typeId, listener);
    }

    @Override
    public void markNewDecorations(DressHomeData data, Action1<Boolean> listener) {
        // The listener gets the Boolean that the local source reports back.
        local.markNewDecorations(data, listener);
    }

    @Override
    public void getDressListByType(Context context, int typeId, SingleDressListener listener) {
        remote.getDressListByType(context, typeId, listener);
    }

    @Override
    public void getLocalDressList(int typeId, SingleDressListener listener) {
        local.getLocalDressList(typeId, listener);
    }

    @Override
    public void getSingleDress(Context context, long id, String modelNumber, OnResponseListener<SingleDressInfo> listener) {
        remote.getSingleDress(context, id, modelNumber, listener);
    }

    @Override
    public void getShopDecorationClassification(String modelNumber, String hot, int typeId, OnResponseListener<List<SingleDressInfo>> listener) {
        remote.getShopDecorationClassification(modelNumber, hot, typeId, listener);
    }

    @Override
    public void checkDressExists(SingleDressInfo dress, ExistenceListener listener) {
        // The favorites checks go to the local source, and their answer comes back through
        // ExistenceListener.onResult.
        local.checkDressExists(dress, listener);
    }

    @Override
    public void getDecorateRecommendPage(String modelNumber, HomeDataListener listener) {
        remote.getDecorateRecommendPage(modelNumber, listener);
    }

    @Override
    public void getNewPageList(OnResponseListener<List<SingleDressInfo>> listener) {
        remote.getNewPageList(listener);
    }

    @Override
    public void checkSuitExists(SuitDressInfo suitDressInfo, ExistenceListener listener) {
        local.checkSuitExists(suitDressInfo, listener);
    }

    @Override
    public void getDressSuitList(Context context, String modelNumber, SuitDressListener listener) {
        remote.getDressSuitList(context, modelNumber, listener);
    }

    /**
     * How many dresses the player's current model wears (the actor panel's use count), counted
     * from the server's using list.
     */
    public void queryUseCount(String modelNumber, OnResponseListener<UsingCountWardrobeModel> listener) {
        // The request gets null as its first argument and is built from neither modelNumber nor
        // any other argument of this method.
        com.lanlalin.repository.dress.web.DecorationApi.getUsingList(null, new OnResponseListener<List<SingleDressInfo>>() {
            @Override
            public void onSuccess(List<SingleDressInfo> data) {
                UsingCountWardrobeModel count = new UsingCountWardrobeModel();
                // The count is the size of the returned list: three dresses give a value of 3, and
                // a null list gives 0 instead of failing.
                count.setValue(data == null ? 0 : data.size());
                listener.onSuccess(count);
            }

            @Override
            public void onError(int code, String message) {
                // Failures pass through unchanged, so the caller sees the same codes and messages
                // as the using-list request.
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                // Server errors keep their code as well.
                listener.onServerError(code);
            }
        });
    }
}
