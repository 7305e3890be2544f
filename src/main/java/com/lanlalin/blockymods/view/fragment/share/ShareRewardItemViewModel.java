package com.lanlalin.blockymods.view.fragment.share;

import android.content.Context;

import com.lanlalin.center.entity.ShareRewardEntity;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;

/**
 * One reward of a share: its picture and count.
 */
public class ShareRewardItemViewModel extends ListItemViewModel<ShareRewardEntity> {

    public ShareRewardItemViewModel(Context context, ShareRewardEntity item) {
        super(context, item);
    }
}
