/*
 * Converts a List<String> to a JSON text column with Gson and back. A null or empty column reads
 * as null rather than an empty list, and a null list is stored as null. An empty list is stored as
 * "[]" and reads back empty.
 */
package com.lanlalin.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringListConverter implements PropertyConverter<List<String>,String>{

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if(TextUtils.isEmpty(databaseValue)){
            return null;
        }else{
            return new Gson().fromJson(databaseValue,new StringListTypeToken().getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if(entityProperty == null){
            return null;
        }else{
            return new Gson().toJson(entityProperty);
        }
    }
}
