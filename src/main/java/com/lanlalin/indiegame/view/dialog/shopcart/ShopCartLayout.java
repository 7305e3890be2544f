/*
 * Inflates the shop_cart_list_view layout for the cart list through data binding, passing the
 * parent and attach flag straight to DataBindingUtil.inflate.
 */
package com.lanlalin.indiegame.view.dialog.shopcart;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.indiegame.bedwar.R;

public class ShopCartLayout implements IListLayout{
    @Override
    public ViewDataBinding bind(Context context, ViewGroup viewGroup, boolean b) {
        // When b is true, the inflated root is attached to viewGroup. When it is false, the parent
        // only supplies layout parameters.
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.shop_cart_list_view, viewGroup, b);
    }
}
