/*
 * Holds a material bag's purchase status as an int and its preview image addresses as a list of
 * strings. getImageList returns the stored list itself, which is null until setImageList is
 * called.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Details of a material bag: its purchase status and the preview images.
 */
public class MaterialBagDetailResponse implements Serializable {

    private int purchaseStatus;
    private List<String> imageList;

    public MaterialBagDetailResponse() {
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
