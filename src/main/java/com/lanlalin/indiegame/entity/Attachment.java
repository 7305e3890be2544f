package com.lanlalin.indiegame.entity;

import java.io.Serializable;

/**
 * A prize attached to a mail: the item (e.g. "diamond", "gold"), how many, its name and picture.
 */
public class Attachment implements Serializable {

    private String itemId;
    private String name;
    private String icon;
    private long qty;

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public long getQty() {
        return qty;
    }
}
