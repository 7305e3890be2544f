package com.lanlalin.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.greendao.entity.AuthorInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

public class AuthorInfoConverter implements PropertyConverter<AuthorInfo,String>{
    @Override
    public AuthorInfo convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as null. Otherwise one JSON object fills the entity.
        if(TextUtils.isEmpty(databaseValue))
            return null;
        return new Gson().fromJson(databaseValue,AuthorInfo.class);
    }

    @Override
    public String convertToDatabaseValue(AuthorInfo entityProperty) {
        // A null entity is stored as SQL NULL.
        return entityProperty == null ? null : new Gson().toJson(entityProperty);
    }
}
