package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * This subclass keeps List<Integer> available at runtime for Gson.
 */
class IntegerListTypeToken extends TypeToken<List<Integer>> {}
