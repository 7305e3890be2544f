/*
 * Holds a currency type and amount, with no validation.
 */
package com.lanlalin.center.entity;

/**
 * A currency balance in an exchange report (type and amount); setters chain.
 */
public class ExchangeCurrency {
    private int currency_type;
    private long currency_num;

    public int getCurrency_type() {
        return currency_type;
    }

    public long getCurrency_num() {
        return currency_num;
    }

    /**
     * Returns a fresh instance with type 0 and amount 0. The chained setters then fill it, for
     * example ExchangeCurrency.build().setCurrency_type(1).setCurrency_num(500).
     */
    public static ExchangeCurrency build() {
        return new ExchangeCurrency();
    }

    public ExchangeCurrency setCurrency_type(int currency_type) {
        this.currency_type = currency_type;
        return this;
    }

    public ExchangeCurrency setCurrency_num(long currency_num) {
        this.currency_num = currency_num;
        return this;
    }
}
