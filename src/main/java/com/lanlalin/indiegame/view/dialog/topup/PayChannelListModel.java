/*
 * Lists the payment channels for one product: a built-in first entry marked isFirst, plus
 * third-party channels fetched from PayWeb. onLoad hands over the first entry at once.
 * PayChannelResponseListener later delivers the fetched channels with that same entry at their
 * head. Rows marked first use the Google layout and the others use the generic one, which is why
 * there are two view types.
 */
package com.lanlalin.indiegame.view.dialog.topup;

import android.content.Context;

import com.example.googlepay.billing.entity.PmInfo;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.web.PayWeb;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PayChannelListModel extends DataListModel<PmInfo> {

    /**
     * Sent with the channel request and passed to every row view model.
     */
    private String productId;

    public PayChannelListModel(Context context, int emptyMessageId, String productId) {
        super(context, emptyMessageId);
        this.productId = productId;
    }

    @Override
    public ListItemViewModel<PmInfo> getItemViewModel(PmInfo data) {
        return new PayChannelViewModel(context, data, productId);
    }

    @Override
    public void onBind(ItemBinding itemBind, int position, ListItemViewModel<PmInfo> item) {
        // 59 is the generated binding variable id for the item model
        if (item.getItem().isFirst()) {
            itemBind.set(59, R.layout.item_top_up_more_google);
        } else {
            itemBind.set(59, R.layout.item_top_up_more);
        }
    }

    @Override
    public void onLoad(OnResponseListener<List<PmInfo>> listener) {
        // Show the built-in first entry at once, then load the third-party channels
        List<PmInfo> items = new ArrayList<>();
        PmInfo first = new PmInfo();
        first.setFirst(true);
        items.add(first);
        listener.onSuccess(items);

        // On failure, the response listener forwards the error to the same listener that already
        // received the one-item list.
        PayWeb.getThirdPartPayList(context, productId,
                new PayChannelResponseListener(this, first, listener));
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
