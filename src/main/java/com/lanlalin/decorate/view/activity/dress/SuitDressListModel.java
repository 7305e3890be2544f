/*
 * Loads and sorts suits for one tab of the dress shop. Tab 1 fetches the shop suit list and sorts
 * it by default, tab 2 reads the local suit list unsorted, and tab 3 fetches the current avatar
 * model's suits and sorts them by the user's sort setting. Each list is marked through
 * DressOccupyLogic before it reaches the DataListModel callback, and every item renders with the
 * same suit layout. The category id does not affect loading; it only names the refresh tokens.
 */
package com.lanlalin.decorate.view.activity.dress;

import android.content.Context;

import com.lanlalin.center.utils.decorateinfo.DecorateManager;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.decorate.BindingIds;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.clothelogic.DressOccupyLogic;
import com.lanlalin.decorate.manager.DressSelectionManager;
import com.lanlalin.decorate.manager.SortSettingManager;
import com.lanlalin.decorate.utils.CommonGameChecker;
import com.lanlalin.decorate.utils.SuitDefaultComparator;
import com.lanlalin.decorate.utils.SuitNewestComparator;
import com.lanlalin.decorate.utils.SuitPopularityComparator;
import com.lanlalin.decorate.utils.SuitPriceComparator;
import com.lanlalin.decorate.utils.SuitRecommendComparator;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.repository.dress.DressRepository2;

import java.util.Collections;
import java.util.List;

public class SuitDressListModel extends DataListModel<SuitDressInfo> {

    private int mTabType;
    private int mCategoryId;

    public SuitDressListModel(Context context, int emptyTipRes, int categoryId, int tabType){
        super(context, emptyTipRes);
        this.mCategoryId = categoryId;
        this.mTabType = tabType;
        registerRefreshMessenger();
    }

    @Override
    public ListItemViewModel<SuitDressInfo> getItemViewModel(SuitDressInfo itemModel) {
        return new SuitDressItemViewModel(context, itemModel,mTabType);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int p, ListItemViewModel<SuitDressInfo> item) {
        itemBinder.bindItem(BindingIds.suitItemViewModel, R.layout.item_new_dress_shop_suit);
    }

    /**
     * Favorites tabs share one token. Every other tab uses the per-category shop token that
     * refreshShopList also sends on.
     */
    @Override
    public String getRefreshToken() {
        // tab type 2 is the favorites tab
        if(mTabType == 2){
            return "token.refresh.favorites.list";
        }
        return "token.refresh.shop.list" + mCategoryId;
    }

    @Override
    public void onLoadData(final OnResponseListener<List<SuitDressInfo>> callback) {
        // Tab types other than 1, 2 and 3 start no request and never answer the callback.
        if(mTabType == 1){
            RepositoryProvider.getDressRepository().getSuitList(context, "1", 0, new DressRepository2.SuitDressListener() {
                @Override
                public void onLoaded(List<SuitDressInfo> list) {
                    // Unlike the single-item list, suit results are not narrowed by category.
                    Collections.sort(list, new SuitDefaultComparator());
                    DressOccupyLogic.INSTANCE.markSuitsOccupied(list);
                    callback.onSuccess(list);
                }

                @Override
                public void onError(int code, String message) {
                    callback.onError(code, message);
                }
            });
        }else if(mTabType == 2){
            RepositoryProvider.getDressRepository().getLocalSuitList(new DressRepository2.SuitDressListener() {
                @Override
                public void onLoaded(List<SuitDressInfo> list) {
                    DressOccupyLogic.INSTANCE.markSuitsOccupied(list);
                    callback.onSuccess(list);
                }

                @Override
                public void onError(int code, String message) {
                    callback.onError(code, message);
                }
            });
        }else if(mTabType == 3){
            // The suits the user owns for the current avatar model.
            RepositoryProvider.getDressRepository().getDressSuitList(context, DecorateManager.INSTANCE.getCurrentModelNumber(), new DressRepository2.SuitDressListener() {
                @Override
                public void onLoaded(List<SuitDressInfo> list) {
                    DressOccupyLogic.INSTANCE.markSuitsOccupied(list);
                    callback.onSuccess(sortSuits(list));
                }

                @Override
                public void onError(int code, String message) {
                    callback.onError(code, message);
                }
            });
        }
    }

    /**
     * Sorts in place. Because Collections.sort is stable, the last comparator applied is the
     * primary key. For sort type 3 the order is by CommonGameChecker, ties by price, then by the
     * default comparator. Type 1 orders by popularity over the default order.
     */
    private List<SuitDressInfo> sortSuits(List<SuitDressInfo> list) {
        Collections.sort(list, new SuitDefaultComparator());
        int type = SortSettingManager.getInstance().getSortType();
        switch (type) {
            case 1:
                Collections.sort(list, new SuitPopularityComparator());
                break;
            case 2:
                Collections.sort(list, new SuitNewestComparator());
                Collections.sort(list, new SuitRecommendComparator());
                break;
            case 3:
                Collections.sort(list, new SuitPriceComparator());
                Collections.sort(list, new CommonGameChecker());
                break;
            default:
                break;
        }
        return list;
    }

    private void registerRefreshMessenger() {
        final SuitDressListModel suitDressListModel = this;
        // Runs from the constructor after mCategoryId is set, since the token is built from it;
        // the context owns the registration.
        Messenger.getDefault().register(context, "token.refresh.shop.list.check" + mCategoryId, () -> suitDressListModel.refreshShopList());
    }

    /**
     * Marks the category selected before sending the refresh on the category's shop token.
     * getRefreshToken also returns that token unless this is a favorites tab.
     */
    private void refreshShopList() {
        DressSelectionManager.getInstance().markSelected(mCategoryId, true);
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.shop.list" + mCategoryId);
    }

    @Override
    public void onDestroy() {

    }
}
