/*
 * Applies or removes one shop decoration on the shared map from type id to resource id, then
 * announces the change through Messenger. Both methods first send 1 and at the end send 2 on the
 * loading-finish token. In between, each sends a resource name on the change-clothes token and
 * posts the item with its add flag on the detail-change token.
 */
package com.lanlalin.indiegame.view.fragment.shop;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;

import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.helper.DressUtils;

public class DecorationUpdater {

    public void applyDecoration(ShopDecorationInfo decorationInfo, ObservableField<Boolean> selected, ObservableMap<Long, String> resourceMap){
        Messenger.getDefault().send(1, "token.decoration.loading.finish.type");
        selected.set(true);
        // The map is keyed by type id, so applying an item replaces any resource of the same type.
        // The item-status message sent next lets the other items of that type deselect themselves.
        resourceMap.put(decorationInfo.getTypeId(), decorationInfo.getResourceId());
        changeClothes(decorationInfo.getResourceId());
        Messenger.getDefault().send(decorationInfo.getTypeId(), "token.decoration.item.status");
        Messenger.getDefault().send(decorationInfo.setAdd(true), "token.decoration.detail.change");
        Messenger.getDefault().send(2, "token.decoration.loading.finish.type");
    }

    public void removeDecoration(ShopDecorationInfo decorationInfo, ObservableField<Boolean> selected, ObservableMap<Long, String> resourceMap, int type){
        Messenger.getDefault().send(1, "token.decoration.loading.finish.type");
        selected.set(false);
        resourceMap.remove(decorationInfo.getTypeId());
        // Removal writes the cache here, but applyDecoration does not, so after applying, the
        // caller has to put the map into the cache itself.
        DecorationCache.getInstance().putDecorations(type, resourceMap);

        // A name from DressUtils is used when there is one. Otherwise a fallback is built from the
        // resource id.
        String clothesName = DressUtils.getPartKey(decorationInfo.getResourceId());
        if (clothesName != null) {
            changeClothes(clothesName);
        } else {
            // The fallback depends on the number of dot-separated parts: "hat.3" becomes "hat.0",
            // and an id with no dot becomes "0-0-0-0". With three or more parts, clothesName stays
            // null and that null is what gets sent.
            String[] names = decorationInfo.getResourceId().split("\\.");

            if (names.length == 2) {
                clothesName = names[0] + ".0";
            } else if(names.length == 1){
                clothesName = "0-0-0-0";
            }

            changeClothes(clothesName);
        }
        Messenger.getDefault().send(decorationInfo.setAdd(false), "token.decoration.detail.change");
        Messenger.getDefault().send(2, "token.decoration.loading.finish.type");
    }

    private void changeClothes(String clothesName){
        Messenger.getDefault().send(clothesName, "token.change.clothes");
    }
}
