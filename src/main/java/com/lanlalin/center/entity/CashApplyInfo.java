/*
 * A cash-out application: payee name, account, account type and amount, held as plain fields.
 */
package com.lanlalin.center.entity;

/**
 * A cash-out application of a star-code user.
 */
public class CashApplyInfo {
    private String name;
    private String account;
    private String type;
    /**
     * Stored as a double with no rounding or range check in this class.
     */
    private double money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
