package com.lanlalin.center.entity;

/**
 * Timeouts come from config in seconds; the getters return milliseconds.
 */
public class AdsCdConfig {
    private int adsCdTimeFirst;
    private int adsCdTimeSecond;

    public int getAdsCdTimeFirst() {
        int i = 300;
        if (adsCdTimeFirst != 0) {
            i = adsCdTimeFirst;
        }
        // Zero means unset, so 300 seconds is used: 300 * 1000 = 300000 ms.
        return i * 1000;
    }

    public void setAdsCdTimeFirst(int adsCdTimeFirst) {
        this.adsCdTimeFirst = adsCdTimeFirst;
    }

    public int getAdsCdTimeSecond() {
        // Unset falls back to 1800 s, returned as 1800000 ms.
        int i = 1800;
        if (adsCdTimeSecond != 0) {
            i = adsCdTimeSecond;
        }
        return i * 1000;
    }

    public void setAdsCdTimeSecond(int adsCdTimeSecond) {
        this.adsCdTimeSecond = adsCdTimeSecond;
    }


}
