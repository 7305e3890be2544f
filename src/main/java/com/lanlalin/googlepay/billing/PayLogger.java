package com.lanlalin.googlepay.billing;

import com.lanlalin.common.utils.SandboxLogUtils;

import java.util.Arrays;

/**
 * Debug log of the Google Play billing steps: the step and the billing results, purchases or
 * tokens it handled.
 */
final class PayLogger {

    private PayLogger() {
    }

    static void d(String step, Object... details) {
        SandboxLogUtils.tag("Billing").d(step + " " + Arrays.toString(details));
    }
}
