package com.lanlalin.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.greendao.entity.dress.DecorationInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DecorationInfoListConverter implements PropertyConverter<List<DecorationInfo>, String> {
    @Override
    public List<DecorationInfo> convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as a new empty list, never null.
        if(TextUtils.isEmpty(databaseValue)){
            return new ArrayList<>();
        }else{
            return new Gson().fromJson(databaseValue,new DecorationInfoListTypeToken().getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<DecorationInfo> entityProperty) {
        // A null list is stored as SQL NULL, and an empty list as "[]".
        if(entityProperty == null){
            return null;
        }else{
            return new Gson().toJson(entityProperty);
        }
    }
}
