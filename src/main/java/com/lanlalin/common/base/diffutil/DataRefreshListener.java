package com.lanlalin.common.base.diffutil;

/**
 * Told when a refresh has replaced a list's data.
 */
public interface DataRefreshListener {
    void scrollToFirstItem();
}
