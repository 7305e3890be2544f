/*
 * Feeds the paged income list: the base PageListModel asks onLoadData for a page. onLoadData calls
 * UserApi.getStarCodeUserIncomeDetail and reshapes the StarCodeUserIncomePageData reply into the
 * PageData the list expects, adding a page count the reply lacks. Each loaded
 * StarCodeUserIncomeInfo becomes an IncomeHandler bound to the item_income layout, and errors pass
 * through to the list's listener unchanged.
 */
package com.lanlalin.blockymods.view.fragment.income;

import android.content.Context;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.StarCodeUserIncomeInfo;
import com.lanlalin.center.entity.StarCodeUserIncomePageData;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;

/**
 * The star-code income lines, page by page (UserApi.getStarCodeUserIncomeDetail), each an
 * IncomeHandler row.
 */
public class IncomeItemsPage extends PageListModel<StarCodeUserIncomeInfo> {

    public IncomeItemsPage(Context context) {
        super(context, R.string.income_list_empty);
    }

    @Override
    public ListItemViewModel<StarCodeUserIncomeInfo> getItemViewModel(StarCodeUserIncomeInfo item) {
        return new IncomeHandler(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<StarCodeUserIncomeInfo> item) {
        // Every row uses the same variable and layout, whatever its position.
        itemBinder.bindItem(BR.ViewModel, R.layout.item_income);
    }

    @Override
    public void onLoadData(int page, int pageSize, OnResponseListener<PageData<StarCodeUserIncomeInfo>> listener) {
        UserApi.getStarCodeUserIncomeDetail(context, page, pageSize, new OnResponseListener<StarCodeUserIncomePageData<StarCodeUserIncomeInfo>>() {
            @Override
            public void onSuccess(StarCodeUserIncomePageData<StarCodeUserIncomeInfo> response) {
                // A null response still reaches the listener, as a PageData with none of its
                // fields set here.
                PageData<StarCodeUserIncomeInfo> pageData = new PageData<>();
                if (response != null) {
                    pageData.setData(response.getData());
                    pageData.setPageNo(response.getPageNo());
                    pageData.setPageSize(response.getPageSize());
                    pageData.setTotalSize(response.getTotalSize());
                    // This is a ceiling division: totalSize 25 with pageSize 10 gives (25 + 9) /
                    // 10 = 3 pages. A pageSize of 0 or less counts as one page, so the division
                    // never runs with a zero divisor.
                    pageData.setTotalPage(response.getPageSize() > 0 ? (response.getTotalSize() + response.getPageSize() - 1) / response.getPageSize() : 1);
                }
                listener.onSuccess(pageData);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                listener.onServerError(code);
            }
        });
    }
}
