/*
 * Turns the current dress selection into a purchase dialog, and counts distinct cart entries.
 * addToCart drops entries that have no single item or have a non-zero purchase flag. It collects
 * suit ids once each and wraps standalone singles. It then shows a toast when nothing is left,
 * opens DressBuyDialog with the singles, or first fetches the suits by id from ShopApi and appends
 * them. countCartItems reads the shared map held by DecorateConflictManager and publishes how many
 * distinct suits and standalone items it holds.
 */
package com.lanlalin.decorate.view.activity.dress;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.app.mvvm.BaseModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.manager.DecorateConflictManager;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyDialog;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.repository.dress.web.ShopApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

public class DressCartModel extends BaseModel {

    public DressCartModel() {
        super();
    }

    /**
     * Only the map's values are read; its keys are not used. A cart click event goes to both
     * analytics services in every branch, before any suit request has answered.
     */
    public void addToCart(final Context context, Map<Long, ShopRecommendDecorationInfo> infoMap) {
        final ArrayList<Long> suitIds = new ArrayList<>();
        final List<ShopRecommendDecorationInfo> singleRecommends = new ArrayList<>();
        // Iterates a copy of the values rather than the map itself. Observable.from without a
        // scheduler emits synchronously, so both lists are complete before the checks below run.
        Observable<ShopRecommendDecorationInfo> infoMapObservable = Observable.from(new ArrayList<>(infoMap.values()));
        infoMapObservable.subscribe(new Action1<ShopRecommendDecorationInfo>() {
            @Override
            public void call(ShopRecommendDecorationInfo info) {
                    SingleDressInfo singleDressInfo = info.getShopDecorationInfo();
                    if (singleDressInfo == null) {
                        return;
                    }
                    if(singleDressInfo.getHasPurchase()!=0){
                        return;
                    }
                // Pieces of a suit are bought as the whole suit: three pieces of suit 7 plus one
                // loose item give suitIds [7] and one entry in singleRecommends.
                if (singleDressInfo.getSuitId() != 0) {
                    if (!suitIds.contains(singleDressInfo.getSuitId())) {
                        suitIds.add(singleDressInfo.getSuitId());
                    }
                } else {
                    singleRecommends.add(new ShopRecommendDecorationInfo(singleDressInfo));
                }

            }
        }, throwable -> throwable.printStackTrace());
        if (suitIds.isEmpty()) {
            if(singleRecommends.isEmpty()){
                AppToastUtils.showShortNegativeTipToast(context, R.string.decorate_new_dress_not_select_good);
            } else if (context instanceof AppCompatActivity) {
                DressBuyDialog dialog = new DressBuyDialog(context, singleRecommends);
                dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "DressBuyDialog");
            }
        } else {
            // The request is asynchronous. The fetched suits are appended after the singles
            // already gathered, and the dialog opens only from onSuccess.
            ShopApi.getSuitById(context, suitIds, new OnResponseListener<List<SuitDressInfo>>() {
                @Override
                public void onError(int code, String s) {

                }

                @Override
                public void onServerError(int code) {
                    // Server-side error codes are shown to the user through ServerOnError.
                    ServerOnError.showOnServerError(context,code);
                }

                @Override
                public void onSuccess(List<SuitDressInfo> suitDressInfoList) {
                    Observable<SuitDressInfo> dataObservable = Observable.from(suitDressInfoList);
                    dataObservable.subscribe(new Action1<SuitDressInfo>() {
                        @Override
                        public void call(SuitDressInfo data) {
                            singleRecommends.add(new ShopRecommendDecorationInfo(data));
                        }
                    }, throwable -> throwable.printStackTrace());
                    if (context instanceof AppCompatActivity) {
                        DressBuyDialog dialog = new DressBuyDialog(context, singleRecommends);
                        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "DressBuyDialog");
                    }
                }
            });
        }
        //购物车事件统计
        ReportDataAdapter.onEvent(context, "click_cart");
        FirebaseUtils.onEvent(context, "click_cart");
    }

    /**
     * Uses a map as a set of keys. A single that belongs to a suit counts under its suit id, a
     * loose single under its own id, and a suit entry under its suit id. Two pieces of suit 5, a
     * suit entry for 5 and a loose item 9 give keys {5, 9}, so the field is set to 2. Purchase
     * flags are not checked here.
     */
    public void countCartItems(ObservableField<Integer> field) {
         Map<Long, ShopRecommendDecorationInfo> infoMap = DecorateConflictManager.getInstance().infoMap;
         Map<Long,Long> map = new HashMap<Long, Long>();
        for (ShopRecommendDecorationInfo shopRecommendDecorationInfo: infoMap.values()) {
            SingleDressInfo singleDressInfo =  shopRecommendDecorationInfo.getShopDecorationInfo();
            SuitDressInfo suitDressInfo = shopRecommendDecorationInfo.getShopSuitDecorationInfo();
            if(singleDressInfo != null){
                if(singleDressInfo.getSuitId() != 0L){
                    map.put(singleDressInfo.getSuitId(),singleDressInfo.getSuitId());
                }else {
                    map.put(singleDressInfo.getId(),singleDressInfo.getId());
                }
            }
            if(suitDressInfo != null) {
                map.put(suitDressInfo.getSuitId(),suitDressInfo.getSuitId());
            }
        }
        field.set(map.size());

    }
}
