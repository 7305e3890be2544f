/*
 * A TypeToken subclass that carries List<BannerInfo>, so that Gson in
 * CenterStorage.getMoreGameList builds a typed banner list.
 */
package com.lanlalin.center.data;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.BannerInfo;

import java.util.List;

class BannerListTypeToken extends TypeToken<List<BannerInfo>> {
    final CenterStorage storage;

    BannerListTypeToken(CenterStorage storage) {
        this.storage = storage;
    }
}
