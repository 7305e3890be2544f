/*
 * Receives the dresses in use from the request that ShopViewModel starts when it got no resource
 * list. It passes their resource ids to the parent's list model and sends a refresh message on the
 * token that ShopListModel returns as its refresh token.
 */
package com.lanlalin.indiegame.view.fragment.shop;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.indiegame.entity.DressItem;
import com.lanlalin.indiegame.helper.TipToast;

import java.util.ArrayList;
import java.util.List;

class DressListCallback extends OnResponseListener<List<DressItem>> {
    final ShopViewModel parent;

    DressListCallback(ShopViewModel parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(List<DressItem> dressItems) {
        // Only the resource ids are kept, and this list replaces the list model's previous
        // resource list.
        ArrayList<String> resources = new ArrayList<>();
        for (DressItem item : dressItems) {
            resources.add(item.getResourceId());
        }
        this.parent.listModel.setResourceList(resources);
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.shop.list");
    }

    /**
     * Errors that come with a message are ignored. Only server errors show a toast, with the HTTP
     * error text for the code.
     */
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(this.parent.context,
                HttpUtils.getHttpErrorMsg(this.parent.context, code));
    }
}
