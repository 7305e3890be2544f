/*
 * Keeps the List<LimitedTimes> type argument at runtime so Gson creates LimitedTimes elements.
 */
package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.greendao.entity.dress.LimitedTimes;

import java.util.List;

class LimitedTimesListTypeToken extends TypeToken<List<LimitedTimes>> {}
