package com.lanlalin.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class IntegerListConverter implements PropertyConverter<List<Integer>, String> {
    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as null, not as an empty list.
        if(TextUtils.isEmpty(databaseValue)){
            return null;
        }else{
            return new Gson().fromJson(databaseValue,new IntegerListTypeToken().getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        // A null list is stored as SQL NULL, and an empty list as "[]".
        if(entityProperty == null){
            return null;
        }else{
            return new Gson().toJson(entityProperty);
        }
    }
}
