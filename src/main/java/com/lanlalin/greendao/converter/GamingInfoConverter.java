package com.lanlalin.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.greendao.entity.GamingInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GamingInfoConverter implements PropertyConverter<GamingInfo,String>{
    @Override
    public GamingInfo convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as null. Otherwise one JSON object fills the entity.
        if(TextUtils.isEmpty(databaseValue))
            return null;
        return new Gson().fromJson(databaseValue,GamingInfo.class);
    }

    @Override
    public String convertToDatabaseValue(GamingInfo entityProperty) {
        // A null entity is stored as SQL NULL.
        return entityProperty == null ? null : new Gson().toJson(entityProperty);
    }
}
