package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.greendao.entity.PartyCreateGameConfig;

import java.util.List;

/**
 * This subclass keeps List<PartyCreateGameConfig> available at runtime for Gson.
 */
class PartyCreateGameConfigListTypeToken extends TypeToken<List<PartyCreateGameConfig>> {}
