package com.lanlalin.center.utils;

/**
 * Whether the Garena payment under way was started from inside a game.
 */
public class GarenaPayFlag {
    private static final GarenaPayFlag INSTANCE = new GarenaPayFlag();
    private volatile boolean gamePay;

    public static GarenaPayFlag getInstance() {
        return INSTANCE;
    }

    public void setGamePay(boolean gamePay) {
        this.gamePay = gamePay;
    }
}
