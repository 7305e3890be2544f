/*
 * A FrameLayout that inflates `view_painting` through data binding, attached to itself, and hands
 * itself to the layout as its painting variable. Layout expressions can then read the observable
 * fields below, which `settingPaintingView` fills from XML attributes.
 */
package com.lanlalin.center.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lanlalin.center.databinding.PaintingBinding
import com.lanlalin.common.R

class PaintingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Assigned during init, so it is already set by the time binding adapters run.
     */
    var binding: PaintingBinding? = null

    val startColor = ObservableInt(0)
    val endColor = ObservableInt(0)
    val imageUri = ObservableField("")
    val imageResId = ObservableField(-1)
    /**
     * Holds a dimen resource id, not a pixel size.
     */
    val padding = ObservableField(R.dimen.dp_0)

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.lanlalin.center.R.layout.view_painting,
            this,
            true
        )
        binding?.setPainting(this)
    }
}
