/*
 * Pages the backpack's scraps for one tab type from the server into item view models. Each page
 * request goes through ScrapApi with the tab type, page index and page size. Results are forwarded
 * to the paging base after the shared empty field is flagged for a page with no data. Failures
 * show an error tip first. The shared consumed flag, target id and self flag go into every item,
 * so a tap knows whether to send the scrap or describe it.
 */
package com.lanlalin.center.view.dialog.scrap;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.center.entity.ScrapInfoInBackpack;
import com.lanlalin.center.web.ScrapApi;
import com.lanlalin.center.web.error.ScrapOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;

public class ScrapBackpackListModel extends PageListModel<ScrapInfoInBackpack> {

    private long targetId;
    private boolean isSelf;
    public ObservableField<Boolean> isEmpty;
    private int tabType;
    public ObservableField<Boolean> isConsumed;

    public ScrapBackpackListModel(Context context, int type, ObservableField<Boolean> isConsumed, long targetId, boolean isSelf, ObservableField<Boolean> isEmpty) {
        // The string resource is the message the base is given for when there are no scraps.
        super(context, R.string.base_err_no_scrap);
        this.tabType = type;
        this.targetId = targetId;
        this.isConsumed = isConsumed;
        this.isSelf = isSelf;
        this.isEmpty = isEmpty;
    }

    @Override
    public ListItemViewModel<ScrapInfoInBackpack> getItemViewModel(ScrapInfoInBackpack item) {
        return new ScrapItemViewModel(context, item, isConsumed,targetId, isSelf);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<ScrapInfoInBackpack> item) {
        itemBinder.bindItem(BR.scrapViewModel, R.layout.base_item_scrap_bag);
    }

    @Override
    public void onLoadData(int pageIndex, int pageSize, OnResponseListener<PageData<ScrapInfoInBackpack>> listener) {
        ScrapApi.getBackpackInfo(context,tabType,pageIndex,pageSize, new OnResponseListener<PageData<ScrapInfoInBackpack>>() {

            @Override
            public void onSuccess(PageData<ScrapInfoInBackpack> data) {

                // This only ever sets the flag to true. A null page, a null list or zero items all
                // count as empty, and nothing here resets the flag on a later non-empty page.
                if (data==null||data.getData()==null||data.getData().size()==0){
                    isEmpty.set(true);
                }
               // The page is forwarded even when it is null, so the base handles the empty result
               // itself.
               listener.onSuccess(data);
            }

            @Override
            public void onError(int code, String message) {
                // Each failure shows its tip first and then passes the same code on to the base
                // listener.
                ScrapOnError.showErrorTip(context,code);
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context,code);
                listener.onServerError(code);
            }
        });
    }
}
