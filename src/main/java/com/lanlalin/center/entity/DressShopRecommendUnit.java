/*
 * Pairs a row title with the decorations listed in it. The item list is held by reference and
 * stays null until set.
 */
package com.lanlalin.center.entity;

import java.util.List;

/**
 * A recommendation row of the dress shop.
 */
public class DressShopRecommendUnit {
    private String title;
    private List<ShopRecommendDecorationInfo> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ShopRecommendDecorationInfo> getItems() {
        return items;
    }

    public void setItems(List<ShopRecommendDecorationInfo> items) {
        this.items = items;
    }
}
