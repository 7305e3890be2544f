/*
 * Holds the list of first top-up rewards and an int status that is not interpreted here.
 */
package com.lanlalin.center.entity;

import java.util.List;

/**
 * The first top-up offer: its rewards.
 */
public class FirstTopUp {
    private List<FirstTopUpList> list;
    private int status;

    public List<FirstTopUpList> getList() {
        return list;
    }

    public void setList(List<FirstTopUpList> list) {
        this.list = list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
