/*
 * Lists tribe messages. Loading hands the listener straight to TribeApi.tribeMessage, so its
 * results and errors reach the base list unchanged. Each message is wrapped in a
 * TribeMessageItemViewModel and bound to the item_tribe_message layout, and the constructor's
 * emptyTextId goes to the base class.
 */
package com.lanlalin.blockymods.view.fragment.tribemessage;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeMessage;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

public class TribeMessageListModel extends DataListModel<TribeMessage> {


    public TribeMessageListModel(Context ctx, int emptyTextId) {
        super(ctx, emptyTextId);
    }


    @Override
    public ListItemViewModel<TribeMessage> getItemViewModel(TribeMessage item) {
        return new TribeMessageItemViewModel(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<TribeMessage> item) {
        itemBinder.bindItem(186, R.layout.item_tribe_message);
    }

    @Override
    public void onLoadData(OnResponseListener<List<TribeMessage>> listener) {
        TribeApi.tribeMessage(context, listener);
    }
}
