package com.lanlalin.payment.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanlalin.payment.R

/** The Google Play row spans the sheet's grid; the other channels take one column each. */
class PaymentVMSpanSizeLookup(
    private val view: RecyclerView,
    private val manager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The binding adapter's view type is the row's layout.
        return if (view.adapter?.getItemViewType(position) == R.layout.item_third_payment_google_native) manager.spanCount else 1
    }
}
