package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.greendao.entity.dress.DecorationInfo;

import java.util.List;

/**
 * This subclass keeps List<DecorationInfo> available at runtime for Gson.
 */
class DecorationInfoListTypeToken extends TypeToken<List<DecorationInfo>> {}
