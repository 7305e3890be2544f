package com.lanlalin.indiegame.entity;

/**
 * A decoration the user owns (/decoration/api/.../decorations/{type}): its type, picture, the
 * resource the avatar wears, and whether it is worn (isAdd).
 */
public class DressItem {

    private long id;
    private long typeId;
    private String name;
    private String iconUrl;
    private String resourceId;
    private int status;
    private int hasPurchase;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getResourceId() {
        return resourceId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Worn by the user (status 1).
     */
    public boolean isAdd() {
        return status == 1;
    }

    public int getHasPurchase() {
        return hasPurchase;
    }
}
