package com.lanlalin.greendao.entity.homedata;

import java.io.Serializable;

/**
 * A column of the home page, stored in the JSON list HOME_DATA.DATA.
 */
public class HomeColumn implements Serializable {

    private int outsideSort;

    public HomeColumn() {
    }

    public int getOutsideSort() {
        return outsideSort;
    }

    public void setOutsideSort(int outsideSort) {
        this.outsideSort = outsideSort;
    }
}
