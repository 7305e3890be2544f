package com.lanlalin.center.router.manager;

import android.content.Context;

import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.recharge.web.ProductRepository;

import java.util.List;

/**
 * The gcube products the in-game shop sells, from the recharge module's product list.
 */
public class ProductManager {

    public static void loadProducts(Context context, OnResponseListener<List<ProductEntity>> listener) {
        ProductRepository.loadProducts(context, listener);
    }
}
