/*
 * A PurchaseStatus built with all-null arguments and limitExceeded false.
 */
package com.lanlalin.gift.view.purchase

class FallbackPurchaseDialog protected constructor() : PurchaseStatus(null, null, false, null, null)
