package com.lanlalin.center.view.widget.filter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The choices of one filter: keys in order and their labels. The groups the app builds start with
 * an "all" choice whose key is empty.
 */
public class FilterGroup {

    public static final FilterOptionCompanion Companion = new FilterOptionCompanion();

    private final LinkedHashMap<String, String> map;

    public FilterGroup(Map<String, String> map) {
        this.map = new LinkedHashMap<>(map);
    }

    public Map<String, String> getMap() {
        return map;
    }

    public List<String> getKeys() {
        return new ArrayList<>(map.keySet());
    }

    public List<String> getValues() {
        return new ArrayList<>(map.values());
    }

    /**
     * Builders of the app's filter groups.
     */
    public static class FilterOptionCompanion {

        /**
         * The given choices after an "all" choice labelled allLabel.
         */
        public FilterGroup createFilterGroup(Map<String, String> items, String allLabel) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("", allLabel);
            if (items != null) {
                map.putAll(items);
            }
            return new FilterGroup(map);
        }

        public FilterGroup createLanguageFilter(Map<String, String> languages, String allLabel) {
            return createFilterGroup(languages, allLabel);
        }

        public FilterGroup createLanguageGroup(Map<String, String> languages, String allLabel) {
            return createFilterGroup(languages, allLabel);
        }

        public FilterGroup createGameGroup(Map<String, String> games, String allLabel) {
            return createFilterGroup(games, allLabel);
        }

        /**
         * Male is key "0" and female key "1", matching the indexes a selection reports.
         */
        public FilterGroup createGenderGroup(String male, String female) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("0", male);
            map.put("1", female);
            return new FilterGroup(map);
        }
    }
}
