package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.greendao.entity.GameDetailBannerEntity;

import java.util.List;

/**
 * This subclass keeps List<GameDetailBannerEntity> available at runtime for Gson.
 */
class GameBannerVideoInfoListTypeToken extends TypeToken<List<GameDetailBannerEntity>> {}
