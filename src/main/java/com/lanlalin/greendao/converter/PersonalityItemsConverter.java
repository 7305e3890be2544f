package com.lanlalin.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.greendao.entity.PersonalityItems;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PersonalityItemsConverter implements PropertyConverter<PersonalityItems,String>{
    @Override
    public PersonalityItems convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as null. Otherwise one JSON object fills the entity.
        if(TextUtils.isEmpty(databaseValue))
            return null;
        return new Gson().fromJson(databaseValue,PersonalityItems.class);
    }

    @Override
    public String convertToDatabaseValue(PersonalityItems entityProperty) {
        // A null entity is stored as SQL NULL.
        return entityProperty == null ? null : new Gson().toJson(entityProperty);
    }
}
