package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.greendao.entity.GameRecommendedList;

import java.util.List;

/**
 * This subclass keeps List<GameRecommendedList> available at runtime for Gson.
 */
class GameRecommendedListTypeToken extends TypeToken<List<GameRecommendedList>> {}
