/*
 * Four conversion rates keyed by tribe level, one per pair of source (diamond, gold) and result
 * (experience, currency). A gain is the amount times its rate: 200 diamonds at
 * diamondExperienceRate 1.5 give 300 experience before any rounding a caller applies.
 */
package com.lanlalin.center.entity;

/**
 * How much tribe experience and currency one diamond or gold gives, by tribe level.
 */
public class TribeLevelExchange {
    /**
     * Every rate starts at 0.0, so an unset rate turns any amount into nothing.
     */
    private double diamondExperienceRate;
    private double diamondCurrencyRate;
    /**
     * Gold has its own pair of rates; the diamond rates never apply to gold.
     */
    private double goldExperienceRate;
    private double goldCurrencyRate;

    public double getDiamondExperienceRate() {
        return diamondExperienceRate;
    }

    public void setDiamondExperienceRate(double diamondExperienceRate) {
        this.diamondExperienceRate = diamondExperienceRate;
    }

    public double getDiamondCurrencyRate() {
        return diamondCurrencyRate;
    }

    public void setDiamondCurrencyRate(double diamondCurrencyRate) {
        this.diamondCurrencyRate = diamondCurrencyRate;
    }

    public double getGoldExperienceRate() {
        return goldExperienceRate;
    }

    public void setGoldExperienceRate(double goldExperienceRate) {
        this.goldExperienceRate = goldExperienceRate;
    }

    public double getGoldCurrencyRate() {
        return goldCurrencyRate;
    }

    public void setGoldCurrencyRate(double goldCurrencyRate) {
        this.goldCurrencyRate = goldCurrencyRate;
    }
}
