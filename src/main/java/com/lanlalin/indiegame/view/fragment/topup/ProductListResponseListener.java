/*
 * Wraps the list loader's listener: errors are forwarded first and then shown as a tip, and
 * successful lists get an icon name per product before being passed on.
 */
package com.lanlalin.indiegame.view.fragment.topup;

import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.web.error.RechargeErrorHandler;

import java.util.List;

class ProductListResponseListener extends OnResponseListener<List<ProductEntity>> {
    final ProductListModel model;
    final OnResponseListener listener;

    ProductListResponseListener(ProductListModel model, OnResponseListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onServerError(int code) {
        this.listener.onServerError(code);
        TipToast.showTip(model.context, HttpUtils.getHttpErrorMsg(model.context, code));
    }

    @Override
    public void onError(int code, String errorMessage) {
        this.listener.onError(code, errorMessage);
        RechargeErrorHandler.showRechargeError(model.context, code);
    }

    @Override
    public void onSuccess(List<ProductEntity> result) {
        for (ProductEntity product : result){
            // The icon name comes from the id, so id 3 gives ic_diamond_3; an empty list passes
            // through unchanged, and the list must be non-null for the loop.
            product.setResourcePic("ic_diamond_"+product.getId());
        }
        this.listener.onSuccess(result);
    }
}
