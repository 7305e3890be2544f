/*
 * Declares an empty final class, with no fields or methods, in the payment view package.
 */
package com.lanlalin.payment.view;

public final class PaymentViewStub {
}
