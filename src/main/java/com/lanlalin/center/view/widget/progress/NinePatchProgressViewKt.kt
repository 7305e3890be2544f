/*
 * Data Binding adapter that lets a layout set every NinePatchProgressView option through
 * attributes; because requireAll is false, any subset of the attributes may be given.
 */
package com.lanlalin.center.view.widget.progress

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/**
 * When use customized attributes in *.xml layout files
 * we should import namespace "app" instead of "android" or "data"
 *
 * <import type="com.lanlalin.center.view.widget.progress.NinePatchProgressViewKt" />
 * <import type="com.lanlalin.center.R" />
 * <com.lanlalin.center.view.widget.progress.NinePatchProgressView
 *     app:progress="@{0}"
 *     app:maxProgress="@{2880}"
 *     app:foregroundRedId="@{R.drawable.progress_progress_foreground}"
 *     app:backgroundResId="@{R.drawable.progress_progress_background}"
 *     app:showProgressText="@{false}"
 *     app:progressTextSizeId="@{R.dimen.sp_12}"
 *     app:progressTextColorId="@{@color/white}"
 *     android:layout_width="112dp"
 *     android:layout_height="8dp"
 * />
 */
@BindingAdapter(
    value = [
        "progress",
        "maxProgress",
        "foregroundRedId",
        "backgroundResId",
        "progressTextColorId",
        "progressTextSizeId",
        "showProgressText"
    ],
    requireAll = false
)
fun NinePatchProgressView.setNinePatchProgress(
    progress: Int,
    maxProgress: Int,
    @DrawableRes foregroundResId: Int,
    @DrawableRes backgroundResId: Int,
    @ColorRes progressTextColorId: Int?,
    @DimenRes progressTextSizeId: Int?,
    showProgressText: Boolean
) {
    // Absent attributes arrive as 0, null or false; a 0 max and 0 resource ids are ignored by the
    // view's setters, and null text ids skip their setters entirely.
    this.maxProgress = maxProgress
    // Set after maxProgress so progress is clamped against the new maximum rather than the old
    // one.
    this.progress = progress
    this.showProgressText = showProgressText
    progressTextColorId?.let { this.setProgressTextColor(it) }
    progressTextSizeId?.let { this.setProgressTextSize(it) }
    // Each call decodes the drawable again and redraws, even when the id has not changed.
    this.setForegroundNinePatchResId(foregroundResId)
    this.setBackgroundNinePatchResId(backgroundResId)
}
