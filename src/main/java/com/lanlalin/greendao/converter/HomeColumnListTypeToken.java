package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.greendao.entity.homedata.HomeColumn;

import java.util.List;

/**
 * This subclass keeps List<HomeColumn> available at runtime for Gson.
 */
class HomeColumnListTypeToken extends TypeToken<List<HomeColumn>> {}
