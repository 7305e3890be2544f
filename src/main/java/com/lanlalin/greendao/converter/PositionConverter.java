package com.lanlalin.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.greendao.entity.dress.Position;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PositionConverter implements PropertyConverter<Position,String>{
    @Override
    public Position convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as null. Otherwise one JSON object fills the entity.
        if(TextUtils.isEmpty(databaseValue))
            return null;
        return new Gson().fromJson(databaseValue,Position.class);
    }

    @Override
    public String convertToDatabaseValue(Position entityProperty) {
        // A null entity is stored as SQL NULL.
        return entityProperty == null ? null : new Gson().toJson(entityProperty);
    }
}
