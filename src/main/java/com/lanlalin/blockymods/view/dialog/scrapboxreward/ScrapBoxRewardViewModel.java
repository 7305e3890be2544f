package com.lanlalin.blockymods.view.dialog.scrapboxreward;

import android.content.Context;

import com.lanlalin.center.entity.ScrapBoxRewardInfo;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;

/** One scrap an opened box gave: its level, type, picture and name. */
public class ScrapBoxRewardViewModel extends ListItemViewModel<ScrapBoxRewardInfo> {
    public ScrapBoxRewardViewModel(Context context, ScrapBoxRewardInfo item) {
        super(context, item);
    }
}
