package com.lanlalin.indiegame.view.dialog.gameintroduce;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.greendao.entity.BannerPic;

/**
 * One featured play of the game introduction: its picture and description.
 */
public class BannerItemViewModel extends ListItemViewModel<BannerPic> {

    public BannerItemViewModel(Context context, BannerPic item) {
        super(context, item);
    }
}
