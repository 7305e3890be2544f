/*
 * Wraps one dress entry as a list item and, when the entry's status is 1, writes its resource id
 * and icon URL into two maps the caller passes in, keyed by type id, so items built with the same
 * maps fill them together.
 */
package com.lanlalin.blockymods.view.activity.friends;

import android.content.Context;

import androidx.databinding.ObservableMap;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

public class SingleDressItemViewModel extends ListItemViewModel<SingleDressInfo> {

    public ObservableMap<Long, String> resourceIds;
    public ObservableMap<Long, String> iconUrls;

    public ReplyCommand clickCommand = new ReplyCommand<>(this::onItemClick);

    public SingleDressItemViewModel(Context context, SingleDressInfo item, ObservableMap<Long, String> resourceIds, ObservableMap<Long, String> iconUrls) {
        super(context, item);
        // Items already worn are recorded in the shared maps, keyed by dress type
        if (item.getStatus() == 1){
            // A later item of the same type id with status 1 replaces the earlier value, so each
            // type keeps at most one entry.
            resourceIds.put(item.getTypeId(), item.getResourceId());
            iconUrls.put(item.getTypeId(), item.getIconUrl());
        }
        this.resourceIds = resourceIds;
        this.iconUrls = iconUrls;
    }

    @Override
    public SingleDressInfo getItem() {
        return super.getItem();
    }

    public void onItemClick() {

    }
}
