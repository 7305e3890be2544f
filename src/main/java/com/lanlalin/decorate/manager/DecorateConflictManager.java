package com.lanlalin.decorate.manager;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ShopRecommendDecorationInfo;
import com.lanlalin.decorate.clothelogic.DressOccupyLogic;
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Settles what is worn against what is owned. After a purchase the bought items stop being trials:
 * the list of dresses in use is read again from the server for the current avatar model.
 */
public class DecorateConflictManager {

    private static final DecorateConflictManager INSTANCE = new DecorateConflictManager();

    /** Resources of the dresses owned (dress id to resource id); the shop marks those it shows. */
    public final ObservableMap<Long, String> resourceIdMap = new ObservableArrayMap<>();
    /** Ids of the suits owned. */
    public final ObservableList<Long> suitIdList = new ObservableArrayList<>();
    /** The dresses worn, by dress id, that "take all off" sends to the server. */
    public final Map<Long, SingleDressInfo> dressedMap = new HashMap<>();
    /** The shop's cart: the chosen goods by type id. */
    public final ObservableMap<Long, ShopRecommendDecorationInfo> infoMap = new ObservableArrayMap<>();

    public static DecorateConflictManager getInstance() {
        return INSTANCE;
    }

    /**
     * True when an outfit (resource by type id) wears the whole face (type 4) together with a face
     * part (types 24 to 29) on the default model, which cover each other.
     */
    public boolean hasConflicts(Map<Long, String> outfit) {
        String model = com.lanlalin.center.utils.decorateinfo.DecorateManager.INSTANCE.getCurrentModelNumber();
        if (!outfit.containsKey(4L)) {
            return false;
        }
        for (Long typeId : outfit.keySet()) {
            if (DressOccupyLogic.Companion.matchesSlots24To29(model, typeId)) {
                return true;
            }
        }
        return false;
    }

    public void removeDressed(long dressId) {
        dressedMap.remove(dressId);
    }

    public static void openDecorateManager(Context context) {
        Long userId = AccountCenter.newInstance().userId.get();
        Integer sex = AccountCenter.newInstance().sex.get();
        if (userId == null || sex == null) {
            return;
        }
        ClothingInfoCache.INSTANCE.loadUsingDresses(userId,
                com.lanlalin.center.utils.decorateinfo.DecorateManager.INSTANCE.getCurrentModelNumber(),
                sex, null);
    }

    /**
     * A dress just bought is owned from now on, wherever the shop shows it.
     */
    public static void addBoughtDress(long dressId, SingleDressInfo dress) {
        dress.setHasPurchase(1);
        INSTANCE.resourceIdMap.put(dressId, dress.getResourceId());
    }

    /**
     * A suit just bought is owned from now on, and so are its pieces.
     */
    public static void addBoughtSuit(long suitId, SuitDressInfo suit) {
        suit.setHasPurchase(1);
        if (!INSTANCE.suitIdList.contains(suitId)) {
            INSTANCE.suitIdList.add(suitId);
        }
        if (suit.getShopDecorationInfos() != null) {
            for (SingleDressInfo piece : suit.getShopDecorationInfos()) {
                piece.setHasPurchase(1);
            }
        }
    }
}
