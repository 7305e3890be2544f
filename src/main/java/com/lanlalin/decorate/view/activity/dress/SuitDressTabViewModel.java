/*
 * One tab page of suits: it builds the empty-state layout model and a SuitDressListModel from the
 * category id and tab type. Unlike DressTabViewModel, it does not override onRefresh.
 */
package com.lanlalin.decorate.view.activity.dress;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.decorate.R;

public class SuitDressTabViewModel extends ListItemViewModel<Integer> {

    private int mTabType;
    private int mCategoryId;
    public SuitDressListModel suitList;
    public DressShopPageListLayout emptyViewModel;

    public SuitDressTabViewModel(Context context, int categoryId, int tabType) {
        super(context, categoryId);
        this.mCategoryId = categoryId;
        this.mTabType = tabType;
        this.emptyViewModel = new DressShopPageListLayout(tabType == 2);
        // mTabType must be set first, because getEmptyTipRes reads it to pick the favorites or
        // no-dress tip.
        this.suitList = new SuitDressListModel(context, getEmptyTipRes(), categoryId, tabType);
    }

    private int getEmptyTipRes() {
        if(mTabType == 2){
            return R.string.decorate_dress_favorite_tip;
        }else{
            return R.string.decorate_dress_no_dress;
        }
    }
}
