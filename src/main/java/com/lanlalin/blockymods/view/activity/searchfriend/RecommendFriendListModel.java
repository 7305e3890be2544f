/*
 * Supplies the recommended-friends list. onLoadData fetches the whole list in one call through
 * FriendApi.friendRecommendation, and each entity is wrapped in a RecommendFriendItemViewModel
 * bound to the item_recommend_friend layout. The search screen's change button reloads this list
 * by sending a RefreshMsg on its refresh token.
 */
package com.lanlalin.blockymods.view.activity.searchfriend;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.RecommendFriendEntity;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

public class RecommendFriendListModel extends DataListModel<RecommendFriendEntity> {
    /**
     * Passed to every row as its enableDetail flag, so it decides whether tapping a row opens the
     * friend screen.
     */
    private boolean enableInfo;

    public RecommendFriendListModel(Context context, int emptyResId, boolean enableInfo) {
        super(context, emptyResId);
        this.enableInfo = enableInfo;
    }

    @Override
    public void onLoadData(OnResponseListener<List<RecommendFriendEntity>> listener) {
        FriendApi.friendRecommendation(context, listener);
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.recommend.friend";
    }

    @Override
    public ListItemViewModel<RecommendFriendEntity> getItemViewModel(RecommendFriendEntity temp) {
        return new RecommendFriendItemViewModel(context, temp, enableInfo);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<RecommendFriendEntity> listItemViewModel) {
        itemBinder.bindItem(186, R.layout.item_recommend_friend);
    }
}
