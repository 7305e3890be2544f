package com.lanlalin.googlepay.entity;

/**
 * The third-party checkout of a payment, the answer of PayApi.getPUrl (nothing reads it yet).
 */
public class PayUrl {
}
