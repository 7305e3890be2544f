/*
 * Supplies BaseListLayout with the avatar list layout and, only in the light flavor, gives its
 * recycler binding a grid spacing decoration. Both the horizontal and vertical gaps come from the
 * dp_13 dimension.
 */
package com.lanlalin.center.view.widget;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.PageLoadingRecyclerBinding;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.view.widget.itemdecoration.GridSpacingDecoration;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.widget.rv.BaseListLayout;

public class AvatarListLayout extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.avatar_list_view;
    }

    @Override
    protected void setLayoutVariable(ViewDataBinding binding) {
        // Other flavors get no decoration from here, so their item spacing is whatever the layout
        // itself provides.
        if (BaseModuleApp.isLightFlavor()) {
            // The cast assumes avatar_list_view binds to PageLoadingRecyclerBinding; any other
            // binding class would throw ClassCastException here.
            PageLoadingRecyclerBinding recyclerBinding = (PageLoadingRecyclerBinding) binding;
            recyclerBinding.setItemDecoration(new GridSpacingDecoration(
                    BaseApplication.getApp().getResources().getDimensionPixelOffset(R.dimen.dp_13),
                    BaseApplication.getApp().getResources().getDimensionPixelOffset(R.dimen.dp_13)));
        }
    }
}
