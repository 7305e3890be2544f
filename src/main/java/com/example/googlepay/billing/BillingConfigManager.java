package com.example.googlepay.billing;

/**
 * Process-wide holder for one BillingConfig set through setConfig. The nested holder class creates
 * the single instance on the first getInstance call, and class initialization makes that creation
 * thread-safe.
 */
public class BillingConfigManager {

    private static class InstanceHolder {
        public static BillingConfigManager instance = new BillingConfigManager();
    }
    public static BillingConfigManager getInstance() {
        return BillingConfigManager.InstanceHolder.instance;
    }

    private BillingConfig config;

    public void setConfig(BillingConfig config) {
        this.config = config;
    }
}
