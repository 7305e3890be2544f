/*
 * Draws a horizontal progress bar from two nine-patch images: the background patch is stretched
 * over the whole view and the foreground patch over a width proportional to progress/maxProgress,
 * with an optional centred "progress/max" label. The public setters store state and call
 * invalidate(), so onDraw reads the current values on the next frame. Each patch stays null, and
 * is not drawn, until a resource id is set for it.
 */
package com.lanlalin.center.view.widget.progress

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.lanlalin.center.R

/**
 * Nine Patch progress
 */
class NinePatchProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var progress: Int = 0
        set(value) {
            // Clamped against the current maxProgress, so 3000 with a max of 2880 becomes 2880;
            // set maxProgress first when changing both.
            field = value.coerceIn(0, maxProgress)
            invalidate()
        }

    var maxProgress = 100
        set(value) {
            // Zero and negative values are ignored, which keeps the division in onDraw from
            // dividing by zero.
            if (value > 0) {
                field = value
                invalidate()
            }
        }

    var showProgressText: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private var foregroundPatch: NinePatch? = null

    private var backgroundPatch: NinePatch? = null

    private val foregroundRect = RectF(0F, 0F, 0F, 0F)

    private val backgroundRect = RectF(0F, 0F, 0F, 0F)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        // getDimension already returns pixels, and applying COMPLEX_UNIT_PX leaves the value
        // unchanged.
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.sp_10),
            resources.displayMetrics
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val progressPer = progress.toFloat() / maxProgress
        // For example, progress 720 of 2880 on a 112 px wide view gives 0.25 and a 28 px wide
        // foreground.
        val progressWidth = width * progressPer

        backgroundRect.set(0F, 0F, width.toFloat(), height.toFloat())
        backgroundPatch?.draw(canvas, backgroundRect)

        // Drawn after the background so the filled part overlays it.
        foregroundRect.set(0F, 0F, progressWidth, height.toFloat())
        foregroundPatch?.draw(canvas, foregroundRect)

        if (showProgressText) {
            val progressText = "$progress/$maxProgress"
            val fontMetrics = textPaint.fontMetrics
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down far enough to centre the glyphs vertically.
            val baseLine = height / 2F - (fontMetrics.ascent + fontMetrics.descent) / 2
            canvas.drawText(progressText, width / 2F, baseLine, textPaint)
        }
    }

    fun setBackgroundNinePatchResId(@DrawableRes id: Int) {
        if (id == 0) return
        // Decode or chunk failures are printed and leave the previous patch in place.
        try {
            val bitmap = BitmapFactory.decodeResource(resources, id)
            backgroundPatch = NinePatch(bitmap, bitmap.ninePatchChunk, null)
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setForegroundNinePatchResId(@DrawableRes id: Int) {
        if (id == 0) return
        try {
            val bitmap = BitmapFactory.decodeResource(resources, id) ?: return
            foregroundPatch = NinePatch(bitmap, bitmap.ninePatchChunk, null)
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setProgressTextColor(@ColorRes color: Int) {
        try {
            textPaint.color = ContextCompat.getColor(context, color)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        invalidate()
    }

    fun setProgressTextSize(size: Int) {
        try {
            textPaint.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(size),
                resources.displayMetrics
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        invalidate()
    }
}
