package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.List;

/**
 * This subclass keeps List<SingleDressInfo> available at runtime for Gson.
 */
class SingleDressInfoListTypeToken extends TypeToken<List<SingleDressInfo>> {}
