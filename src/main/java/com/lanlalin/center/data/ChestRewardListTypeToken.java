/*
 * A TypeToken subclass that carries List<ChestIntegralReward>, used by getChestStatus so Gson
 * returns typed chest rewards.
 */
package com.lanlalin.center.data;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.ChestIntegralReward;

import java.util.List;

class ChestRewardListTypeToken extends TypeToken<List<ChestIntegralReward>> {
    final CenterStorage storage;

    ChestRewardListTypeToken(CenterStorage storage) {
        this.storage = storage;
    }
}
