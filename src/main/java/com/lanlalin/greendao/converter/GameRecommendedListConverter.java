package com.lanlalin.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.greendao.entity.GameRecommendedList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class GameRecommendedListConverter implements PropertyConverter<List<GameRecommendedList>, String> {
    @Override
    public List<GameRecommendedList> convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as a new empty list, never null.
        if(TextUtils.isEmpty(databaseValue)){
            return new ArrayList<>();
        }else{
            return new Gson().fromJson(databaseValue,new GameRecommendedListTypeToken().getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<GameRecommendedList> entityProperty) {
        // A null list is stored as SQL NULL, and an empty list as "[]".
        if(entityProperty == null){
            return null;
        }else{
            return new Gson().toJson(entityProperty);
        }
    }
}
