/*
 * Captures List<String> at runtime so Gson decodes a typed list.
 */
package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {}
