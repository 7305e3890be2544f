package com.lanlalin.greendao.converter;

import com.google.gson.reflect.TypeToken;
import com.lanlalin.greendao.entity.WonderfulComment;

import java.util.List;

/**
 * This subclass keeps List<WonderfulComment> available at runtime for Gson.
 */
class CommentListTypeToken extends TypeToken<List<WonderfulComment>> {}
