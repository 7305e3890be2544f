package com.lanlalin.center.entity;

/**
 * A key/value the bed-war server keeps for the user (e.g. playDays).
 */
public class BedwarValue {
    private String key;
    private Object value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
