/*
 * Sends dress wear and take-off requests through DecorationApi and, on success, reloads the
 * clothes data through ClothesManager. Every public method is static and builds a one-shot
 * OnResponseListener. On failure, onServerError shows a toast and a server tip, and onError shows
 * an error tip (plus a toast in some methods). A FinishListener is never called after an error.
 * unclotheAll reads the worn items from DecorateConflictManager's shared dressedMap, and
 * removeDress removes its entry from that map once the server confirms.
 */
package com.lanlalin.decorate.view.fragment.dress;

import android.content.Context;

import com.lanlalin.center.web.error.DecorationOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.clothes.ClothesManager;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.manager.DecorateConflictManager;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.repository.dress.web.DecorationApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DressActionHelper {

    /**
     * Called once an unclothe request succeeds, or at once when there is nothing to unclothe.
     */
    public interface  FinishListener {
        void onFinished();
    }
    /**
     * Collects the id of every worn item in dressedMap, skipping null entries and id 0, and takes
     * them all off in one request. Example: a map holding ids 5, 0 and 9 sends [5, 9]; a map
     * holding only nulls or id 0 sends nothing and calls the listener at once.
     */
    public static void unclotheAll(final Context context, final FinishListener listener) {
        List<Long> dressList = new ArrayList<>();
        Map<Long, SingleDressInfo> dressMap = DecorateConflictManager.getInstance().dressedMap;
        if (dressMap.values() != null && dressMap.values().size() > 0) {
            for (SingleDressInfo dressInfo : dressMap.values()) {
                if (dressInfo != null && dressInfo.getId() != 0) {
                    dressList.add(dressInfo.getId());
                }
            }
        }
        // Nothing to take off, so the call finishes without a network request.
        if (dressList.size() == 0) {
            if (listener != null) {
                listener.onFinished();
            }
            return;
        }
        DecorationApi.multiUnclothe(context, dressList, new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                // The clothes reload is started before the listener runs.
                refreshDresses();
                if (listener != null) {
                    listener.onFinished();
                }
            }

            @Override
            public void onError(int code, String message) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_dress_failed);
                DecorationOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_dress_failed);
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Reloads the ClothesManager data, passing true to reload.
     */
    private static void refreshClothes() {
        ClothesManager.getInstance().reload(true);
    }


    /**
     * Wears one item by wrapping its id in a single-element list for multiClothe. onError shows
     * only the error tip, with no failure toast.
     */
    public static void clotheDress(final Context context, final long itemId) {
        List<Long> dressIds = new ArrayList<>();
        dressIds.add(itemId);
        DecorationApi.multiClothe(context, dressIds, new OnResponseListener<Object>() {
            @Override
            public void onError(int code, String message) {
                DecorationOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_dress_failed);
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(Object result) {
                refreshDresses();
            }
        });
    }


    /**
     * Removes the decoration on the server by birthId, then refreshes the clothes and drops
     * dressId from DecorateConflictManager's worn map. The two ids are used separately, so the
     * caller must pass a matching pair. On error the local map is left unchanged.
     */
    public static void removeDress(final Context context, final long birthId, final long dressId) {
        DecorationApi.removeDecoration(context, birthId, new OnResponseListener<SingleDressInfo>() {
            @Override
            public void onSuccess(SingleDressInfo result) {
                refreshDresses();
                DecorateConflictManager.getInstance().removeDressed(dressId);
            }

            @Override
            public void onError(int code, String message) {
                DecorationOnError.showErrorTip(context, code);
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_dress_failed);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_dress_failed);
                ServerOnError.showOnServerError(context, code);
            }
        });

    }


    /**
     * Shared refresh step run by every success callback in this class; it delegates to
     * refreshClothes.
     */
    static void refreshDresses() {
        refreshClothes();
    }

    /**
     * Same request and callbacks as unclotheAll, but for a caller-supplied list. There is no
     * empty-list check here, so an empty list is still sent.
     */
    public static void unclotheDresses(final Context context, List<Long> dressList, final FinishListener listener) {
        DecorationApi.multiUnclothe(context, dressList, new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                refreshDresses();
                if (listener != null) {
                    listener.onFinished();
                }
            }

            @Override
            public void onError(int code, String message) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_dress_failed);
                DecorationOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_dress_failed);
                ServerOnError.showOnServerError(context, code);
            }
        });


    }

    /**
     * Batch form of clotheDress with the same callbacks: error tip only on onError, toast plus
     * server tip on onServerError, and a refresh on success.
     */
    public static void clotheDresses(final Context context, List<Long> dressList) {
        DecorationApi.multiClothe(context, dressList, new OnResponseListener<Object>() {
            @Override
            public void onError(int code, String message) {
                DecorationOnError.showErrorTip(context, code);

            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_dress_failed);
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(Object result) {
                refreshDresses();
            }
        });
    }

}
