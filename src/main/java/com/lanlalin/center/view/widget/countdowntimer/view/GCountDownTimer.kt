/*
 * A custom view that draws a countdown as one line of text, with an optional vertical gradient and
 * shadow. startCountDown starts an Android CountDownTimer. Each tick stores the whole seconds left
 * and calls refreshText, which splits them into day, hour, minute and second fields according to
 * the format attribute. It then builds the string with units and delimiters and invalidates, so
 * onDraw paints it, and a change in the string's length re-measures the text and requests a
 * relayout. Attaching the view registers a lifecycle observer that pauses and resumes it with its
 * activity, and detaching unregisters it and cancels the timer.
 */
package com.lanlalin.center.view.widget.countdowntimer.view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import com.lanlalin.common.R

/**
 * 倒计时
 */
class GCountDownTimer(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var hours = 0
    private var minutes = 0

    private var seconds = 0
    private var days = 0
    /**
     * Whole seconds left, written by the tick timer and startCountDown and read by refreshText.
     */
    private var remainingSeconds = 0L
    private var running = false
    /**
     * When false, refreshText neither recomputes nor invalidates, so the shown text stays as it
     * is.
     */
    private var canDraw = true
    private var unitDay = ""
    private var unitHour = ""
    private var unitMinute = ""
    private var unitSecond = ""
    private var format = "d:h:m:s"
    private var shadowColor = 0
    private var shadowDx = 0f
    private var shadowDy = 0f
    private var shadowRadius = 0f
    private var startColor = 0
    private var endColor = 0
    private var textWidth = 0f
    private var textBaseline = 0f
    /**
     * Length of the last formatted string; 0 means nothing has been measured yet, which forces the
     * first measure and relayout.
     */
    private var lengthOfText = 0
    private var paint = Paint()

    //---------修改此处以改变文字样式-------->>START
    private var textSizeSp: Float = 12f //sp
    /**
     * When above 0, this pixel size from t_size_sp takes precedence over textSizeSp for paint
     * size, baseline and default height.
     */
    private var textSizePx: Float = 0f //px
    /**
     * Pixel size of the dp_1 dimension, used as a one-unit margin around pixel-sized text.
     */
    private val dp1Px: Float = context.resources.getDimension(R.dimen.dp_1)
    private var color = 0
    private var delimiterDayHour = ":" //天时分隔符
    private var delimiterHourMinute = ":" //时分分隔符
    private var delimiterMinuteSecond = ":" //分秒分隔符
    //---------修改此处以改变文字样式------->>END
    private var countDownTimer: CountDownTimer? = null

    private var hideAfterFinished = true

    /**
     * Pushes each tick into the owning view. On finish it sets zero and redraws before clearing
     * the text and invoking the caller's callback, so with hideAfterFinished false the zeroed time
     * stays visible.
     */
    private class CountDownTickTimer(
        countInTime: Long,
        countDownInterval: Long,
        private val timerView: GCountDownTimer,
        private val onFinish: () -> Unit
    ) :
        CountDownTimer(countInTime, countDownInterval) {
        override fun onFinish() {
            timerView.remainingSeconds = 0L
            timerView.refreshText(true)
            timerView.clearTextAfterFinish()
            onFinish.invoke()
        }

        /**
         * Integer division truncates, e.g. 65 500 ms left gives 65 seconds.
         */
        override fun onTick(millisUntilFinished: Long) {
            timerView.remainingSeconds = millisUntilFinished / 1000
            timerView.refreshText(true)
        }
    }

    private var text = ""
    /**
     * Reused by formatTime, which clears it at the start of every call.
     */
    private val builder = StringBuilder()

    private val lifecycleCallbacks: ActivityLifecycleObserver

    init {
        lifecycleCallbacks = ActivityLifecycleObserver(this)
        readAttributes(context, attrs, 0)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            com.lanlalin.center.R.styleable.CountDownTimer,
            defStyleAttr,
            0
        )
        // t_size is read as a plain number of sp, while t_size_sp is read as a dimension already
        // converted to pixels.
        textSizeSp = a.getInt(com.lanlalin.center.R.styleable.CountDownTimer_t_size, 12).toFloat()
        textSizePx = a.getDimension(com.lanlalin.center.R.styleable.CountDownTimer_t_size_sp, 0f)
        color = a.getColor(com.lanlalin.center.R.styleable.CountDownTimer_t_color, Color.WHITE)
        // Missing attributes fall back to ":" for delimiters, empty strings for units and
        // "d:h:m:s" for the format.
        delimiterDayHour = a.getString(com.lanlalin.center.R.styleable.CountDownTimer_delimiter_day_hour) ?: ":"
        delimiterHourMinute = a.getString(com.lanlalin.center.R.styleable.CountDownTimer_delimiter_hour_minute) ?: ":"
        delimiterMinuteSecond = a.getString(com.lanlalin.center.R.styleable.CountDownTimer_delimiter_minute_second) ?: ":"

        unitDay = a.getString(com.lanlalin.center.R.styleable.CountDownTimer_unit_str_day) ?: ""

        unitHour = a.getString(com.lanlalin.center.R.styleable.CountDownTimer_unit_str_hour) ?: ""
        unitMinute = a.getString(com.lanlalin.center.R.styleable.CountDownTimer_unit_str_minute) ?: ""
        unitSecond = a.getString(com.lanlalin.center.R.styleable.CountDownTimer_unit_str_second) ?: ""
        format = a.getString(com.lanlalin.center.R.styleable.CountDownTimer_format) ?: "d:h:m:s"

        shadowColor = a.getColor(com.lanlalin.center.R.styleable.CountDownTimer_shadow_color, 0)
        shadowDx = a.getFloat(com.lanlalin.center.R.styleable.CountDownTimer_shadow_dx, 0f)
        shadowDy = a.getFloat(com.lanlalin.center.R.styleable.CountDownTimer_shadow_dy, 0f)
        shadowRadius = a.getFloat(com.lanlalin.center.R.styleable.CountDownTimer_shadow_radius, 0f)
        startColor = a.getColor(com.lanlalin.center.R.styleable.CountDownTimer_start_color, 0)
        endColor = a.getColor(com.lanlalin.center.R.styleable.CountDownTimer_end_color, 0)
        hideAfterFinished = a.getBoolean(com.lanlalin.center.R.styleable.CountDownTimer_hideAfterFinished, true)

        updatePaint()
        isFocusable = true
        // The baseline sits one unit above the text size, e.g. 12 sp where one sp is 2 px gives
        // spToPx(11) = 22 px from the top.
        if (textSizePx > 0) {
            textBaseline = textSizePx - dp1Px
        } else {
            textBaseline = spToPx(context, textSizeSp - 1)
        }
    }

    private var gradient: LinearGradient? = null

    /**
     * Reapplies every paint setting from the fields, which is why each setter calls it after
     * changing one field; in the sp branch the stroke width is textSizeSp + 1 taken as raw pixels.
     */
    private fun updatePaint() {
        paint.color = color
        paint.style = Paint.Style.FILL
        if (textSizePx > 0) {
            paint.strokeWidth = textSizePx + dp1Px
            paint.textSize = textSizePx
        } else {
            paint.strokeWidth = textSizeSp + 1
            paint.textSize = spToPx(context, textSizeSp)
        }
        paint.isAntiAlias = true
        paint.isFakeBoldText = true
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
    }

    /**
     * Only flips the running flag; the lifecycle observer calls this when the host activity pauses
     * and resume when it resumes.
     */
    fun pause() {
        running = false
    }

    fun resume() {
        running = true
    }

    /**
     * Registration is on the application, so the observer hears every activity and filters by this
     * view's context; a context that is not an Activity registers nothing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (context is Activity) {
            (context as Activity).application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
        running = true
    }

    /**
     * The timer is cancelled and dropped here, so a re-attached view shows no further ticks until
     * startCountDown is called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (context is Activity) {
            (context as Activity).application.unregisterActivityLifecycleCallbacks(
                lifecycleCallbacks
            )
        }
        running = false
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The gradient is built once, on the first draw where both colours are non-zero, and spans
        // the view's height at that moment; leaving either colour at its default 0 keeps the plain
        // colour.
        if (gradient == null && startColor != 0 && endColor != 0) {
            gradient = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
            paint.shader = gradient
        }
        // Text is drawn at x 0, so left padding is not applied.
        canvas.drawText(text, 0f, textBaseline, paint)
    }

    /**
     * Splits total seconds into fields according to the format, with -1 marking a field that
     * formatTime leaves out.
     */
    private fun updateDisplay(seconds: Int) {
        when (format) {
            "d:h:m:s" -> {
                // E.g. 90 061 s gives 1 day (86 400 s), and the remaining 3 661 s give 1 hour, 1
                // minute and 1 second.
                days = seconds / 86400
                hours = seconds % 86400 / 3600
                minutes = seconds % 3600 / 60
                this.seconds = seconds % 60
            }

            "h:m:s" -> {
                days = -1
                // Hours are not capped at 23 here, so 90 061 s shows as 25:01:01.
                hours = seconds / 60 / 60
                minutes = seconds % 3600 / 60
                this.seconds = seconds % 60
            }

            "m:s" -> {
                days = -1
                hours = -1
                // Minutes keep growing past 59, e.g. 3 725 s gives 62:05.
                minutes = seconds / 60
                this.seconds = seconds % 60
            }

            else -> if (format == "d:h:m") {
                // The three shorter formats also empty the delimiter fields that follow, so they
                // stay empty for every later call; any other format string leaves all four fields
                // at their previous values.
                days = seconds / 86400
                hours = seconds % 86400 / 3600
                minutes = seconds % 3600 / 60
                this.seconds = -1
                delimiterMinuteSecond = ""
            } else if (format == "h:m") {
                days = -1
                hours = seconds / 60 / 60
                minutes = seconds % 3600 / 60
                this.seconds = -1
                delimiterMinuteSecond = ""
            } else if (format == "d:h") {
                days = seconds / 86400
                hours = seconds % 86400 / 3600
                minutes = -1
                this.seconds = -1
                delimiterHourMinute = ""
                delimiterMinuteSecond = ""
            }
        }
        text = formatTime(days, hours, minutes, this.seconds)
        // Re-measuring only when the length changes keeps most ticks to an invalidate. For
        // example, the day count going from 1 to 0 drops the "1:" prefix and triggers measureText
        // and a relayout, which is requested only when the context is an Activity.
        if (lengthOfText == 0) {
            lengthOfText = text.length
            textWidth = paint.measureText(text)
            if (context is Activity) {
                (context as Activity).runOnUiThread { requestLayout() }
            }
        } else if (lengthOfText != text.length) {
            lengthOfText = text.length
            textWidth = paint.measureText(text)
            if (context is Activity) {
                (context as Activity).runOnUiThread { requestLayout() }
            }
        }
    }

    /**
     * Runs on finish and on a start shorter than a second. The text is emptied even when canDraw
     * is false, but then no redraw follows.
     */
    private fun clearTextAfterFinish() {
        if (hideAfterFinished) {
            text = ""
            refreshText(false)
        }
    }

    /**
     * Days appear only when above 0, and the other fields appear unless -1, padded to two digits.
     * E.g. (0, 1, 1, 1) with empty units and ":" delimiters gives "01:01:01".
     */
    private fun formatTime(day: Int, hour: Int, minute: Int, second: Int): String {
        builder.setLength(0)
        if (day > 0) {
            builder.append("$day$unitDay$delimiterDayHour")
        }
        if (hour != -1) {
            if (hour < 10) {
                builder.append("0" + hour)
            } else {
                builder.append(hour)
            }
            builder.append(unitHour + delimiterHourMinute)
        }
        if (minute != -1) {
            if (minute < 10) {
                builder.append("0" + minute)
            } else {
                builder.append(minute)
            }
            builder.append(unitMinute + delimiterMinuteSecond)
        }
        if (second != -1) {
            if (second < 10) {
                builder.append("0" + second)
            } else {
                builder.append(second)
            }
            builder.append(unitSecond)
        }
        return builder.toString()
    }

    /**
     * Width is the measured text plus right padding, unless the parent gives an exact size, to
     * which right padding is still added. Before any text exists textWidth is 0, so the width is 1
     * plus padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var widthResult = 0
        val widthModeType = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        when (widthModeType) {
            MeasureSpec.UNSPECIFIED //未指定，父布局传过来的
                -> widthResult = (textWidth + 1).toInt() + paddingRight

            MeasureSpec.EXACTLY //一般是设置了明确的值或者MATCH_PARENT
                -> widthResult = widthSpecSize + paddingRight

            MeasureSpec.AT_MOST //表示子布局限制在一个最大值内，一般为WARP_CONTENT
                -> widthResult = (textWidth + 1).toInt() + paddingRight
        }

        var heightResult = 0
        val heightType = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Default height is the text size plus one unit, e.g. 12 sp where one sp is 2 px gives
        // spToPx(13) = 26 px.
        val defaultHeight = if (textSizePx > 0) {
            textSizePx + dp1Px
        } else {
            spToPx(context, textSizeSp + 1)
        }
        when (heightType) {
            MeasureSpec.EXACTLY -> heightResult = heightSize

            MeasureSpec.AT_MOST -> heightResult= defaultHeight.toInt()

            MeasureSpec.UNSPECIFIED -> heightResult= defaultHeight.toInt()
        }
        setMeasuredDimension(widthResult, heightResult)
    }

    /**
     * 开始倒计时
     *
     * @param countTime 倒计时时长，毫秒
     * @param intervalTime 刷新间隔，毫秒，不小于1000
     * @param onFinish 倒计时结束回调
     */
    fun startCountDown(countTime: Long, intervalTime: Long, onFinish: () -> Unit) {
        // Under one second the countdown finishes at once without a timer; an interval under one
        // second shows a toast and returns without starting anything.
        if (countTime < 1000) {
            remainingSeconds = 0
            clearTextAfterFinish()
            onFinish()
            return
        }
        if (intervalTime < 1000) {
            Toast.makeText(context, "interval must more than 1000", Toast.LENGTH_SHORT).show()
            return
        }
        remainingSeconds = countTime / 1000
        // Any previous timer is cancelled first, so only one timer writes to remainingSeconds.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
        countDownTimer = CountDownTickTimer(countTime, intervalTime, this, onFinish).start()
    }

    private fun spToPx(context: Context, sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics
        )
    }
    /**
     * With forceRefresh true the text is recomputed from remainingSeconds; with false only the
     * current text is redrawn, which clearTextAfterFinish relies on after emptying it.
     */
    internal fun refreshText(forceRefresh: Boolean) {
        if (!canDraw) {
            return
        }
        if (forceRefresh) {
            updateDisplay(remainingSeconds.toInt())
        }
        invalidate()
    }

    companion object {
    }

    var finishedListener: OnFinishedListener?
        get() = null
        set(finishedListener) {}

    interface OnFinishedListener {
    }

    /**
     * INVISIBLE keeps the view's layout space, unlike GONE.
     */
    fun setTimeVisible(isVisible: Boolean) {
        setVisibility(if (!isVisible) INVISIBLE else VISIBLE)
    }

    /**
     * The text colour; a gradient set by start_color/end_color still paints over it.
     */
    fun setTextColor(color: Int) {
        this.color = color
        updatePaint()
        invalidate()
    }

    /**
     * Read only by refreshText; setting it does not itself trigger a redraw.
     */
    fun setCanDraw(canDraw: Boolean) {
        this.canDraw = canDraw
    }

    /**
     * The shadow setters reapply the whole paint through updatePaint, then redraw.
     */
    fun setShadowColor(shadowColor: Int) {
        this.shadowColor = shadowColor
        updatePaint()
        invalidate()
    }

    fun setShadowRadius(shadowRadius: Float) {
        this.shadowRadius = shadowRadius
        updatePaint()
        invalidate()
    }
}
