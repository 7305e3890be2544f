/*
 * Describes the list page layout for one dress shop category and picks the image its page-loading
 * view shows on failure. When the constructor flag is true it shows the favorites tip image, and
 * otherwise the general loading-failed image.
 */
package com.lanlalin.decorate.view.activity.dress;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.BaseListLayout;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.databinding.SmartRefreshRecyclerBinding;

/**
 * 装扮小店分类的base layout
 */

public class DressShopPageListLayout extends BaseListLayout {

    private boolean favoriteTip;

    public DressShopPageListLayout(boolean favoriteTip) {
        this.favoriteTip = favoriteTip;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.decorate_dress_shop_page_list_view;
    }

    @Override
    protected void setLayoutVariable(ViewDataBinding binding) {
        // Casts to SmartRefreshRecyclerBinding, so a binding of any other class throws
        // ClassCastException here.
        SmartRefreshRecyclerBinding groupsBinding = (SmartRefreshRecyclerBinding) binding;
        groupsBinding.pageLoadingView.setIvLoadFailed(
                favoriteTip ? R.mipmap.decorate_ic_dress_favorites_tip : R.mipmap.ic_page_loading_failed);
    }
}
