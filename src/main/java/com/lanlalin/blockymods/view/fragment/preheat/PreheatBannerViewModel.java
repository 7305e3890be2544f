package com.lanlalin.blockymods.view.fragment.preheat;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.greendao.entity.BannerPic;

/**
 * One featured play of a game's warm-up page: its picture and text.
 */
public class PreheatBannerViewModel extends ListItemViewModel<BannerPic> {

    public PreheatBannerViewModel(Context context, BannerPic item) {
        super(context, item);
    }
}
