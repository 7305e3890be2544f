/*
 * Data binding adapters that show or hide red-dot badges from the overall count in
 * RedPointManager; one toggles any view, and the other also writes the count into a TextView.
 */
package com.lanlalin.center.binding.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableMap
import com.lanlalin.center.utils.RedPointManager

class RedPointStatusAdapters {

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["allPointMap"], requireAll = false)
        fun getAllEventRedPoint(view: View?, redPointMap: ObservableMap<String, Int>) {
            if (view == null) return
            if (RedPointManager.getTotalCount() > 0) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }

        }

        @JvmStatic
        @BindingAdapter(value = ["pointMap"], requireAll = false)
        fun getAllEventRedPointNum(view: TextView?, redPointMap: ObservableMap<String, Int>) {
            if (view == null) return
            // The count comes from RedPointManager's total, not from the bound map's entries.
            val totalCount = RedPointManager.getTotalCount()
            if (totalCount > 0) {
                view.visibility = View.VISIBLE
                // Caps the label, so a total of 150 shows "99+" and 42 shows "42".
                view.text = if (totalCount > 99) "99+" else totalCount.toString()
            } else {
                // Resets the text so no old number stays while hidden.
                view.text = "0"
                view.visibility = View.GONE
            }
        }
    }
}
