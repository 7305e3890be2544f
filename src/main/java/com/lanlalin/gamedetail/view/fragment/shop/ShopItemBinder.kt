/*
 * Inflates game_detail_shop_list_view with data binding for the shop page's itemBinder. Whether
 * the view is attached to viewGroup follows isAttachToParent.
 */
package com.lanlalin.gamedetail.view.fragment.shop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanlalin.common.widget.rv.IListLayout
import com.lanlalin.gamedetail.R

/**
 * The shop's list view.
 */
class ShopItemBinder : IListLayout {
    override fun bind(context: Context, viewGroup: ViewGroup, isAttachToParent: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_detail_shop_list_view,
            viewGroup, isAttachToParent)
    }
}
