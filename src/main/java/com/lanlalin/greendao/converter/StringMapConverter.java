/*
 * Stores a Map<String, String> as one JSON text column using Gson and rebuilds it on read. Null or
 * empty text gives a null map, and a null map is written as null. An empty map is stored as "{}"
 * and reads back empty.
 */
package com.lanlalin.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Map;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringMapConverter implements PropertyConverter<Map<String, String>, String> {
    @Override
    public Map<String, String> convertToEntityProperty(String databaseValue) {
        if(TextUtils.isEmpty(databaseValue)){
            return null;
        }else{
            return new Gson().fromJson(databaseValue,new StringMapTypeToken().getType());
        }
    }

    @Override
    public String convertToDatabaseValue(Map<String, String> entityProperty) {
        if(entityProperty == null){
            return null;
        }else{
            return new Gson().toJson(entityProperty);
        }
    }
}
