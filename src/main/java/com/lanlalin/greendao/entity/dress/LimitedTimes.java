package com.lanlalin.greendao.entity.dress;

import java.io.Serializable;

/**
 * One price option of a dress item, stored in JSON lists of the dress tables.
 */
public class LimitedTimes implements Serializable {

    private int price;
    private int clothVoucherPrice;

    public LimitedTimes() {
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getClothVoucherPrice() {
        return clothVoucherPrice;
    }

    public void setClothVoucherPrice(int clothVoucherPrice) {
        this.clothVoucherPrice = clothVoucherPrice;
    }
}
