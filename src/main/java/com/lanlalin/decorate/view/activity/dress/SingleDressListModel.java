/*
 * Loads, filters and sorts single dress items for one tab of the dress shop. onLoadData picks a
 * repository source from the tab type: 1 for the shop list, 2 for the local list, 3 for the list
 * by type. It narrows the result to the category with filterByType where needed, sorts it, marks
 * occupied items through DressOccupyLogic and hands the result to the DataListModel callback.
 * Items with a positive typeId become SingleDressItemViewModel rows, and the rest become
 * DressHistoryItemViewModel rows. A message on the category's .check token marks the category
 * selected and re-sends a refresh.
 */
package com.lanlalin.decorate.view.activity.dress;

import android.content.Context;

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
import com.lanlalin.decorate.utils.SingleDefaultComparator;
import com.lanlalin.decorate.utils.SingleHotComparator;
import com.lanlalin.decorate.utils.SingleNewestComparator;
import com.lanlalin.decorate.utils.SinglePriceComparator;
import com.lanlalin.decorate.utils.SingleRecentComparator;
import com.lanlalin.decorate.utils.SingleRecommendComparator;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.repository.RepositoryProvider;
import com.lanlalin.repository.dress.DressRepository2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SingleDressListModel extends DataListModel<SingleDressInfo> {

    private int mTabType;
    private int mCategoryId;

    /**
     * When set, the first onLoadData call returns without calling the callback and clears the
     * flag, so only that one load is skipped.
     */
    private boolean skipThisInitLoad;

    public SingleDressListModel(Context context, int emptyTipRes, int categoryId, int tabType, boolean skipThisInitLoad) {
        super(context, emptyTipRes);
        this.mCategoryId = categoryId;
        this.mTabType = tabType;
        this.skipThisInitLoad = skipThisInitLoad;
        // Registration builds its token from mCategoryId, so it must run after that field is
        // assigned.
        registerRefreshMessenger();
    }

    public SingleDressListModel(Context context, int emptyTipRes, int categoryId, int tabType) {
       this(context,emptyTipRes,categoryId,tabType,false);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int p, ListItemViewModel<SingleDressInfo> item) {
        // This test must agree with getItemViewModel, so that each row gets the binding id and
        // layout matching its view model class.
        if(item.getItem().getTypeId() > 0){
            itemBinder.bindItem(BindingIds.singleItemViewModel, R.layout.item_new_dress_shop);
        } else {
            itemBinder.bindItem(BindingIds.clearHistoryViewModel, R.layout.item_dress_shop_clear_history);
        }

    }

    @Override
    public ListItemViewModel<SingleDressInfo> getItemViewModel(SingleDressInfo itemModel) {
        if(itemModel.getTypeId() > 0) {
            return new SingleDressItemViewModel(context, itemModel, this.mCategoryId,this.mTabType);
        } else {
            return new DressHistoryItemViewModel(context,itemModel);
        }
    }

    /**
     * All favorites tabs share one token, so one message reaches every one of them. Other tabs get
     * a token per category, for example token.refresh.shop.list32 for category 32.
     */
    @Override
    public String getRefreshToken() {
        // tab type 2 is the favorites tab
        if(mTabType == 2){
            return "token.refresh.favorites.list";
        }else{
            return "token.refresh.shop.list" + mCategoryId;
        }
    }

    @Override
    public void onLoadData(final OnResponseListener<List<SingleDressInfo>> callback) {
        if(skipThisInitLoad){
            skipThisInitLoad = false;
            return;
        }
        // A tab type other than 1, 2 or 3 starts no request and never answers the callback.
        if(mTabType == 1){
            // Negative group ids are sent to the repository as 0 and narrowed afterwards: category
            // -30 asks for 0, and filterByType then keeps type ids 11 to 15.
            RepositoryProvider.getDressRepository().getShopList(context, Math.max(mCategoryId, 0), new DressRepository2.SingleDressListener() {
                @Override
                public void onLoaded(List<SingleDressInfo> list) {
                    list = filterViaModel(SingleDressListModel.this,mCategoryId,list);
                    // Shop results are filtered first, then put in default order, then marked, so
                    // marking runs on the filtered list only.
                    Collections.sort(list, new SingleDefaultComparator());
                    DressOccupyLogic.INSTANCE.markSinglesOccupied(list);
                    callback.onSuccess(list);
                }

                @Override
                public void onError(int code, String message) {
                    callback.onError(code, message);
                }
            });
        } else if(mTabType == 2){
            RepositoryProvider.getDressRepository().getLocalDressList(Math.max(mCategoryId, 0), new DressRepository2.SingleDressListener() {
                @Override
                public void onLoaded(List<SingleDressInfo> list) {
                    // Favorites are marked before filtering and are not sorted, so they keep the
                    // repository's order.
                    DressOccupyLogic.INSTANCE.markSinglesOccupied(list);
                    list = filterViaModel(SingleDressListModel.this,mCategoryId,list);
                    callback.onSuccess(list);
                }

                @Override
                public void onError(int code, String message) {
                    callback.onError(code, message);
                }
            });
        }else if(mTabType == 3){
            RepositoryProvider.getDressRepository().getDressListByType(context, Math.max(mCategoryId, 0), new DressRepository2.SingleDressListener() {
                @Override
                public void onLoaded(List<SingleDressInfo> list) {
                    // Results for tab 3 are not filtered by category; they are ordered by the
                    // user's sort setting.
                    DressOccupyLogic.INSTANCE.markSinglesOccupied(list);
                    callback.onSuccess(sortViaModel(SingleDressListModel.this,list));
                }

                @Override
                public void onError(int code, String message) {
                    callback.onError(code, message);
                }
            });

        }
    }

    /**
     * Static entry point that takes raw lists; filterByType returns a new list on every path,
     * never the input.
     */
    static List filterViaModel(SingleDressListModel dressListModel, int categoryId, List list) {
        return dressListModel.filterByType(categoryId,list);
    }

    private List<SingleDressInfo> filterByType(final int categoryId, final List<SingleDressInfo> list) {
        final List<SingleDressInfo> singleDressInfoList=new ArrayList<>();
        List<Integer> typeIdsForQuery;
        // A null or empty input yields a new empty list rather than null.
        if(list==null||list.size()==0){
            return singleDressInfoList;
        }
        // negative category ids stand for groups of type ids
        switch (categoryId) {
            case -20:
                typeIdsForQuery = Arrays.asList(16, 8, 9, 10, 2, 4);
                break;
            case -30:
                typeIdsForQuery = Arrays.asList(12, 11, 13, 14, 15);
                break;
            case -40:
                typeIdsForQuery = Arrays.asList(5, 6, 7);
                break;
            case -50:
                typeIdsForQuery = Arrays.asList(24, 25, 26, 27, 28, 29);
                break;
            case -10:
                // -10 keeps only items whose typeId is 0. Any other id, positive or negative,
                // matches that exact typeId.
                typeIdsForQuery = Collections.singletonList(0);
                break;
            default:
                typeIdsForQuery = Collections.singletonList(categoryId);
                break;

        }
        for(SingleDressInfo singleDressInfo:list){
            // The int cast keeps the boxed argument an Integer like the list's entries, since
            // Integer.equals never matches a Long.
            if(typeIdsForQuery.contains((int)singleDressInfo.getTypeId())){
                singleDressInfoList.add(singleDressInfo);
            }
        }


        return singleDressInfoList;
    }

    static int getCategoryId(SingleDressListModel dressListModel) {
        return dressListModel.mCategoryId;
    }

    static List sortViaModel(SingleDressListModel dressListModel, List list) {
        return dressListModel.sortSingleDresses(list);
    }

    /**
     * Sorts in place and returns the same list. Collections.sort is stable, so each later sort
     * becomes the primary key and the earlier ones break ties. For sort type 2, items are ordered
     * by the hot comparator, ties by the recommend comparator, then by the default one. Any other
     * sort type leaves the default order.
     */
    private List<SingleDressInfo> sortSingleDresses(List<SingleDressInfo> list) {
        Collections.sort(list, new SingleDefaultComparator());
        int type = SortSettingManager.getInstance().getSortType();
        switch (type) {
            case 1:
                Collections.sort(list, new SingleRecentComparator());
                break;
            case 2:
                Collections.sort(list, new SingleRecommendComparator());
                Collections.sort(list, new SingleHotComparator());
                break;
            case 3:
                Collections.sort(list, new SinglePriceComparator());
                Collections.sort(list, new SingleNewestComparator());
                break;
            default:
                break;
        }
        return list;
    }

    /**
     * Marks the category selected in DressSelectionManager first, then sends the refresh on this
     * category's shop token. That token is not the favorites token, even when this model serves
     * tab 2.
     */
    private void refreshShopList() {
        DressSelectionManager.getInstance().markSelected(mCategoryId, true);
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.shop.list" + mCategoryId);
    }

    private void registerRefreshMessenger() {
        final SingleDressListModel singleDressListModel = this;
        // The context is passed as the registration's owner, and the lambda keeps a reference to
        // this model.
        Messenger.getDefault().register(context, "token.refresh.shop.list.check" + mCategoryId, () -> singleDressListModel.refreshShopList());
    }

    @Override
    public void onDestroy() {

    }
}
