package com.lanlalin.common.widget.rv.msg;

/**
 * Sent on a list model's remove token: the row at the index leaves the list.
 */
public class RemoveMsg {
    private final int index;

    private RemoveMsg(int index) {
        this.index = index;
    }

    public static RemoveMsg createWithIndex(int index) {
        return new RemoveMsg(index);
    }

    public int getIndex() {
        return index;
    }
}
