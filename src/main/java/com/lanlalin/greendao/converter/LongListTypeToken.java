/*
 * Captures List<Long> at runtime so Gson decodes elements as Long.
 */
package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LongListTypeToken extends TypeToken<List<Long>> {}
