/*
 * Captures Map<String, String> at runtime so Gson decodes typed entries.
 */
package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringMapTypeToken extends TypeToken<Map<String,String>> {}
