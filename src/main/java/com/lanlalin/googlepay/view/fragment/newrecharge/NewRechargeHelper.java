package com.lanlalin.googlepay.view.fragment.newrecharge;

/**
 * Helper of the template recharge page; the page keeps one, and nothing is asked of it yet.
 */
public class NewRechargeHelper {
}
