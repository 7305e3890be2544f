/*
 * Carries a brand frame string and an in-list flag. The only constructor requires the frame, and
 * inRecyclerView starts false until setInRecyclerView is called.
 */
package com.lanlalin.center.entity;

/**
 * The nameplate (brand) shown next to a nickname.
 */
public class BrandModel {
    private String brandFrame;
    private boolean inRecyclerView;

    public String getBrandFrame() {
        return brandFrame;
    }

    public void setBrandFrame(String brandFrame) {
        this.brandFrame = brandFrame;
    }

    public boolean isInRecyclerView() {
        return inRecyclerView;
    }

    public void setInRecyclerView(boolean inRecyclerView) {
        this.inRecyclerView = inRecyclerView;
    }

    public BrandModel(String brandFrame) {
        this.brandFrame = brandFrame;
    }
}
