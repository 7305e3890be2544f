package com.lanlalin.center.entity;

/**
 * Whether code verification is frozen, and for how many seconds.
 */
public class ValidateFrozenResponse {
    private boolean frozen;
    private long ttl;

    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public long getTtl() {
        return ttl;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
    }
}
