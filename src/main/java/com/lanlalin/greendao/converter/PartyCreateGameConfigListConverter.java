package com.lanlalin.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.greendao.entity.PartyCreateGameConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PartyCreateGameConfigListConverter implements PropertyConverter<List<PartyCreateGameConfig>, String> {
    @Override
    public List<PartyCreateGameConfig> convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as a new empty list, never null.
        if(TextUtils.isEmpty(databaseValue)){
            return new ArrayList<>();
        }else{
            return new Gson().fromJson(databaseValue,new PartyCreateGameConfigListTypeToken().getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<PartyCreateGameConfig> entityProperty) {
        // A null list is stored as SQL NULL, and an empty list as "[]".
        if(entityProperty == null){
            return null;
        }else{
            return new Gson().toJson(entityProperty);
        }
    }
}
