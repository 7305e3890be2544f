/*
 * Handles the loaded dress list for syncDressesByIds: if it holds entries, all their ids are
 * purchased and ReloadDressCallback then applies the requested ids; if it is null or empty, the
 * requested ids are applied directly. Either path ends by sending the decoration refresh message
 * on success, and every failure is dropped silently.
 */
package com.lanlalin.halloween.utils;

import android.content.Context;

import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.ArrayList;
import java.util.List;

class DressListCallback extends OnResponseListener<List<SingleDressInfo>> {
    final Context context;
    /**
     * The ids to apply, as given to syncDressesByIds; ReloadDressCallback reads this field after
     * the purchase.
     */
    final List list;

    DressListCallback(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onSuccess(List<SingleDressInfo> customPictureList) {
        List<Long> purchaseIds = new ArrayList<>();
        if (customPictureList != null && !customPictureList.isEmpty()) {
            for (SingleDressInfo item : customPictureList) {
                // Null entries are skipped, so purchaseIds can be empty even when the loaded list
                // is not.
                if (item != null) {
                    purchaseIds.add(item.getId());
                }
            }
            DressManager.purchaseDresses(this.context, purchaseIds, new ReloadDressCallback(this));
        } else {
            DressManager.useDresses(this.context, this.list, new OnResponseListener<Object>() {
                @Override
                public void onSuccess(Object response) {
                    Messenger.getDefault().sendNoMsg("token.refresh.decoration.type");
                }

                @Override
                public void onError(int errorCode, String message) {}

                @Override
                public void onServerError(int errorCode) {}
            });
        }
    }

    @Override
    public void onError(int errorCode, String message) {}

    @Override
    public void onServerError(int errorCode) {}
}
