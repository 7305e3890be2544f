/*
 * One tab page of single dress items: it builds the empty-state layout model and a
 * SingleDressListModel from the tab's id and type. On refresh it broadcasts a RefreshMsg on the
 * token that list reports, reaching whatever is registered for that token.
 */
package com.lanlalin.decorate.view.activity.dress;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.decorate.R;

public class DressTabViewModel extends ListItemViewModel<Integer> {

    private int tabType;
    private int itemId;
    public SingleDressListModel singleList;
    public DressShopPageListLayout emptyViewModel;

    public DressTabViewModel( Context context, int itemId,int tabType) {
        super(context, itemId);
        this.itemId = itemId;
        this.tabType = tabType;
        this.emptyViewModel = new DressShopPageListLayout(tabType == 2);
        // tabType must be assigned before this line, because getEmptyTipRes reads it to choose the
        // favorites or no-dress tip.
        this.singleList = new SingleDressListModel(context, getEmptyTipRes(), itemId, tabType);
    }

    private int getEmptyTipRes() {
        if(tabType == 2){
            return R.string.decorate_dress_favorite_tip;
        }else{
            return R.string.decorate_dress_no_dress;
        }
    }

    @Override
    public void onRefresh(){
        Messenger.getDefault().send(RefreshMsg.create(), singleList.getRefreshToken());
    }

}
