/*
 * Captures List<BannerEntity> at runtime so Gson builds BannerEntity elements.
 */
package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.greendao.entity.BannerEntity;

import java.util.List;

class BannerListTypeToken extends TypeToken<List<BannerEntity>> {}
