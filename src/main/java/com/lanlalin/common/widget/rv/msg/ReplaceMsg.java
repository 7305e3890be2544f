package com.lanlalin.common.widget.rv.msg;

import java.util.List;

/**
 * Sent on a list model's replace token: the list shows these items instead of its own.
 */
public class ReplaceMsg {
    private final List<?> data;

    private ReplaceMsg(List<?> data) {
        this.data = data;
    }

    public static ReplaceMsg create(List<?> data) {
        return new ReplaceMsg(data);
    }

    public List<?> getData() {
        return data;
    }
}
