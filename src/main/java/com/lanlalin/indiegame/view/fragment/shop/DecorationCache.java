/*
 * Keeps one decoration map per integer type for the whole process, where each map links a type id
 * to a resource id. It is a singleton created lazily through a holder class, so every caller reads
 * and writes the same set of maps.
 */
package com.lanlalin.indiegame.view.fragment.shop;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;

import java.util.HashMap;
import java.util.Map;

public class DecorationCache {

    private Map<Integer, ObservableMap<Long, String>> decorationMaps = new HashMap<>();

    public static DecorationCache getInstance(){
        return SingletonHolder.instance;
    }

    private DecorationCache(){}

    /**
     * Stores a new ObservableArrayMap copy, so later edits to the caller's map reach the cache
     * only when it is put again. A second put for the same type replaces the earlier copy.
     */
    public void putDecorations(int type, ObservableMap<Long, String> decorationMap){
        ObservableMap<Long, String> map = new ObservableArrayMap<>();
        map.putAll(decorationMap);
        decorationMaps.put(type, map);
    }

    /**
     * Returns the stored map itself, not a copy, or null when nothing has been put for this type.
     */
    public ObservableMap<Long, String> getDecorations(int type){
        return decorationMaps.get(type);
    }

    private static class SingletonHolder {
        private static final DecorationCache instance = new DecorationCache();
    }
}
