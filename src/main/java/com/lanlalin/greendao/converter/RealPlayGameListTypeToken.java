/*
 * Captures List<RealPlayGame> at runtime so Gson builds RealPlayGame elements.
 */
package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.greendao.entity.RealPlayGame;

import java.util.List;

class RealPlayGameListTypeToken extends TypeToken<List<RealPlayGame>> {}
