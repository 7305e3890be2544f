package com.lanlalin.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.greendao.entity.FriendPartyStatus;

import org.greenrobot.greendao.converter.PropertyConverter;

public class FriendPartyStatusConverter implements PropertyConverter<FriendPartyStatus,String>{
    @Override
    public FriendPartyStatus convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as null. Otherwise one JSON object fills the entity.
        if(TextUtils.isEmpty(databaseValue))
            return null;
        return new Gson().fromJson(databaseValue,FriendPartyStatus.class);
    }

    @Override
    public String convertToDatabaseValue(FriendPartyStatus entityProperty) {
        // A null entity is stored as SQL NULL.
        return entityProperty == null ? null : new Gson().toJson(entityProperty);
    }
}
