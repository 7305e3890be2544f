package com.lanlalin.greendao.entity.dress;

import java.io.Serializable;

/**
 * How many more times the wardrobe model may be changed.
 */
public class UsingCountWardrobeModel implements Serializable {

    private int value;

    public UsingCountWardrobeModel() {
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
