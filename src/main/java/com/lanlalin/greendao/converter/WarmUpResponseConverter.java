package com.lanlalin.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.greendao.entity.GameWarmUpResponse;

import org.greenrobot.greendao.converter.PropertyConverter;

public class WarmUpResponseConverter implements PropertyConverter<GameWarmUpResponse,String>{
    @Override
    public GameWarmUpResponse convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as null. Otherwise one JSON object fills the entity.
        if(TextUtils.isEmpty(databaseValue))
            return null;
        return new Gson().fromJson(databaseValue,GameWarmUpResponse.class);
    }

    @Override
    public String convertToDatabaseValue(GameWarmUpResponse entityProperty) {
        // A null entity is stored as SQL NULL.
        return entityProperty == null ? null : new Gson().toJson(entityProperty);
    }
}
