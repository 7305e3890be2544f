package com.lanlalin.googlepay.view.fragment.newrecharge;

import android.content.Context;

import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.googlepay.entity.RechargeInfo;

import java.util.List;

/**
 * Fills a pay channel card's item list with the recharge products (GooglePlayPayRouter's product
 * list; a free row is left out) and hands the list back. Nothing is handed back on an error.
 */
public class RechargeCardLoader {

    public interface Callback {
        void onLoaded(List<RechargeInfo> rechargeInfos);
    }

    public static void loadCardData(Context context, List<RechargeInfo> cardData, Callback callback) {
        GooglePlayPayRouter.getProductsList(context, new OnResponseListener<List<ProductEntity>>() {
            @Override
            public void onSuccess(List<ProductEntity> result) {
                if (result == null) {
                    return;
                }
                for (ProductEntity product : result) {
                    if (product == null || product.isFree()) {
                        continue;
                    }
                    product.setResourcePic("ic_diamond_" + product.getId());
                    RechargeInfo info = new RechargeInfo();
                    info.setProductEntity(product);
                    cardData.add(info);
                }
                callback.onLoaded(cardData);
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
    }
}
