/*
 * Draws text with an outline and an optional gradient fill by stacking two text views. A second
 * AppCompatTextView, built from the same attributes, is never added to a layout. It is drawn first
 * with a thick fill-and-stroke paint in the stroke colour, and the view's own text is then drawn
 * over it with a LinearGradient shader. The copy is kept in step by calls from this view:
 * onMeasure copies the text and measures it, onLayout gives it the same bounds, setLayoutParams
 * passes on the params, and onDraw refreshes its paint each frame.
 */
package com.lanlalin.center.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.lanlalin.center.R

class StrokeGradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        @BindingAdapter("sgt_stroke_color")
        fun StrokeGradientTextView.setStrokeColor(@ColorInt strokeColor: Int) {
            sgtStrokeColor = strokeColor
        }
    }

    /**
     * Built from the same attrs and defStyleAttr, so it gets the same text size, font and padding
     * as this view.
     */
    private var strokeTextView : TextView = AppCompatTextView(context, attrs, defStyleAttr)
    private var strokeWidth: Int = 0
    private var strokeColor: Int = Color.BLACK
    private var gradientOrientation = 0
    private var gradientText: String = ""
    private var gradientColors: IntArray? = null
    private var gradient: LinearGradient? = null

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeGradientTextView)
            strokeWidth = a.getDimensionPixelSize(R.styleable.StrokeGradientTextView_sgt_stroke_width, 0)
            gradientOrientation = a.getInt(R.styleable.StrokeGradientTextView_sgt_gradient_orientation, 0)
            strokeColor = a.getColor(R.styleable.StrokeGradientTextView_sgt_stroke_color, Color.BLACK)
            gradientText = a.getString(R.styleable.StrokeGradientTextView_sgt_gradient) ?: ""
            val colors = mutableListOf<Int>()
            if (gradientText.isNotEmpty()) {
                // The gradient attribute holds colours joined by dashes, e.g. "#FF0000-#0000FF"
                // gives two colours. Any entry Color.parseColor rejects is logged and skipped.
                val colorArray = gradientText.split("-")
                colorArray.indices.forEach {
                    try {
                        colors.add(Color.parseColor(colorArray[it]))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // If no entry parses, gradientColors stays null and onMeasure builds no gradient.
                if (colors.isNotEmpty()) {
                    gradientColors = colors.toIntArray()
                }
            }
            a.recycle()
        }
    }


    var sgtStrokeColor: Int
        @ColorInt
        get() = this.strokeColor
        set(value) {
            strokeColor = value
            invalidate()
        }

    /**
     * Runs on every draw so the copy's stroke width, colour and gravity follow the current values
     * before it paints.
     */
    fun updateStrokePaint() {
        strokeTextView.paint.apply {
            strokeWidth = this@StrokeGradientTextView.strokeWidth.toFloat()
            style = Paint.Style.FILL_AND_STROKE
        }
        strokeTextView.setTextColor(strokeColor)
        strokeTextView.gravity = this.gravity
    }

    override fun onDraw(canvas: Canvas) {
        updateStrokePaint()
        // A width of 0 skips the outline pass.
        if (strokeWidth > 0) {
            strokeTextView.draw(canvas)
        }
        // A null gradient clears any shader, so the text keeps its normal colour.
        paint.shader = gradient
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Same bounds as this view, so the outline lines up under the filled glyphs.
        strokeTextView.layout(left, top, right, bottom)
        super.onLayout(changed, left, top, right, bottom)
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textNew = strokeTextView.text
        // Text set after the last measure is copied here, so the outline shows the same string.
        if (textNew == null || textNew != text) {
            strokeTextView.text = text
            postInvalidate()
        }
        strokeTextView.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        gradientColors?.let {
            if (it.isNotEmpty()) {
                // Orientation 0 spans the measured width left to right. Any other value runs top
                // to bottom over one line's height, e.g. top -30 and bottom 8 give 38 px.
                if (gradientOrientation == 0) {
                    gradient = LinearGradient(0F, 0F, measuredWidth.toFloat(), 0F, it, null,
                            Shader.TileMode.CLAMP)
                } else {
                    val fontMetrics = paint.fontMetricsInt
                    val textHeight = fontMetrics.bottom - fontMetrics.top
                    gradient = LinearGradient(0F, 0F, 0F, textHeight.toFloat(), it, null,
                            Shader.TileMode.CLAMP)
                }
            }
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        strokeTextView.layoutParams = params
        super.setLayoutParams(params)
    }

}
