package com.lanlalin.center.router.moduleInfo.pay;

import java.io.Serializable;

/**
 * One entry of the recharge history. Serializable, as the detail screen receives it in its
 * arguments.
 */
public class PayRecordInfo implements Serializable {

    private String orderId;

    private String created;

    private int status;

    /** What the entry is for (a purchase, a refund, a dress, ...), see RechargeHistoryTitles. */
    private int orderType;

    /** The currency amount it added (positive) or took (negative). */
    private long quantity;

    /** The user the entry was made for. */
    private long userId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getQuantity() {
        return quantity;
    }

    public long getUserId() {
        return userId;
    }
}
