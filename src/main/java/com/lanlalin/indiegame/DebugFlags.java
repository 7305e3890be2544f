package com.lanlalin.indiegame;

/**
 * DEBUG is a constant false, so any check on it takes the non-debug path.
 */
public final class DebugFlags {
    /**
     * Whether debug behaviour is enabled.
     */
    public static final Boolean DEBUG = false;
}
