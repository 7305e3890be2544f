/*
 * Wraps one BannerPic as a list item view model; the introduce list uses it for the entry flagged
 * as first. getItem only narrows the base type.
 */
package com.lanlalin.indiegame.view.dialog.gameintroduce;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.greendao.entity.BannerPic;

public class FeaturedPlayItemViewModel extends ListItemViewModel<BannerPic> {

    public FeaturedPlayItemViewModel(Context context, BannerPic item) {
        super(context, item);
    }

    @Override
    public BannerPic getItem() {
        return super.getItem();
    }
}
