package com.example.googlepay.billing;

/**
 * Abstract base whose only state is a public, mutable status field that starts at 2.
 */
public abstract class BillingConfig {
    public int status = 2;
}
