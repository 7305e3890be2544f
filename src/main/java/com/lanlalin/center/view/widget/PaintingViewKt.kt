/*
 * Copies whichever painting attributes are given onto a `PaintingView`. With `requireAll = false`,
 * an absent attribute arrives as null and leaves the current value unchanged. Colors, image and
 * resource id go into the view's observable fields, while the shape type and padding are also
 * pushed straight onto the bound child views.
 */
@file:JvmName("PaintingViewKt")

package com.lanlalin.center.view.widget

import androidx.databinding.BindingAdapter
import com.lanlalin.common.base.app.BaseApplication

@BindingAdapter(
    requireAll = false,
    value = ["bgShapeType", "startColor", "endColor", "imageUri", "padding", "imageResId"]
)
fun settingPaintingView(
    paintingView: PaintingView,
    bgShapeType: Int?, startColor: Int?, endColor: Int?,
    imageUri: String?, padding: Int?, imageResId: Int?
) {
    // The shape type goes directly to the round rect view and is not kept in a field.
    bgShapeType?.let { paintingView.binding?.roundRectView?.setShapeType(it) }
    startColor?.let { paintingView.startColor.set(it) }
    endColor?.let { paintingView.endColor.set(it) }
    imageUri?.let { paintingView.imageUri.set(it) }
    imageResId?.let { paintingView.imageResId.set(it) }
    if (padding != null) {
        // padding is a dimen resource id, not a size. Its dimension value, already in pixels,
        // is applied to all four sides.
        val realPadding = BaseApplication.getContext().resources.getDimension(padding).toInt()
        paintingView.binding?.imageView?.setPadding(
            realPadding,
            realPadding,
            realPadding,
            realPadding
        )
        // The raw resource id is stored after the pixel padding has already been applied to the
        // image view.
        paintingView.padding.set(padding)
    }
}
