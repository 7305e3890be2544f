/*
 * Filters the loaded dress list by type for applyTypedDressIds: dresses whose type id appears in
 * typeIds are purchased, and ApplyCallback then reapplies decorationId. If the list or typeIds is
 * null or empty, or nothing matches, the purchase is skipped and decorationId is applied straight
 * away.
 */
package com.lanlalin.halloween.utils;

import android.content.Context;

import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.ArrayList;
import java.util.List;

class TypeFilterCallback extends OnResponseListener<List<SingleDressInfo>> {
    final List typeIds;
    final Context context;
    final long decorationId;

    TypeFilterCallback(List typeIds, Context context, long decorationId) {
        this.typeIds = typeIds;
        this.context = context;
        this.decorationId = decorationId;
    }

    @Override
    public void onSuccess(List<SingleDressInfo> customPictureList) {
        if (customPictureList == null || customPictureList.size() <= 0 || this.typeIds == null || this.typeIds.size() <= 0) {
            HalloweenDressHelper.refreshDecoration(this.context, this.decorationId);
            return;
        }
        // Only the dresses whose type is among typeIds
        List<Long> filteredIds = new ArrayList<>();
        for (SingleDressInfo item : customPictureList) {
            // Matching uses equals on the boxed type id, so a Long id only matches Long entries in
            // typeIds.
            if (this.typeIds.contains(item.getTypeId())) {
                filteredIds.add(item.getId());
            }
        }
        if (filteredIds.size() > 0) {
            DressManager.purchaseDresses(this.context, filteredIds, new ApplyCallback(this));
        } else {
            // Example: typeIds [3] with loaded dresses of types 1 and 2 gives no matches, so only
            // decorationId is applied.
            HalloweenDressHelper.refreshDecoration(this.context, this.decorationId);
        }
    }

    @Override
    public void onError(int errorCode, String message) {}

    @Override
    public void onServerError(int errorCode) {}
}
