package com.lanlalin.decorate.manager;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.decorate.clothelogic.clothinginfo.ClothingInfoCache;

/**
 * Settles what is worn against what is owned. After a purchase the bought items stop being trials:
 * the list of dresses in use is read again from the server for the current avatar model.
 */
public class DecorateConflictManager {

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
}
