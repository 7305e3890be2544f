/*
 * Counts down to a deadline, showing up to three chosen time fields separated by two delimiter
 * views from the layout_timer layout. The constructor inflates the layout and reads text size,
 * colour, delimiters and showUnit from attributes, then initViews applies them to the children.
 * startCountDown replaces any running CountDownTimer and picks its tick interval from the smallest
 * shown unit. Each tick splits the remaining seconds into the days, hours, minutes and seconds
 * fields, which formatUnit then reads. Detaching from the window cancels the timer.
 */
package com.lanlalin.center.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanlalin.center.R;

@Deprecated
public class TimeCountDownView extends LinearLayout {

    /**
     * Unit codes passed to startCountDown and formatUnit. ONLY_TWO is checked only as the third
     * unit, where it hides the third field and its delimiter.
     */
    private static final int TIME_COUNT_DOWN_ONLY_TWO = 0;
    private static final int TIME_COUNT_DOWN_DAY = 100;
    private static final int TIME_COUNT_DOWN_HOUR = 101;
    private static final int TIME_COUNT_DOWN_MINUTE = 102;
    private static final int TIME_COUNT_DOWN_SECOND = 103;

    private final Context context;
    private TextView firstTextView, secondTextView, thirdTextView;
    private TextView delimiter1View, delimiter2View;
    private CountDownTimer countDownTimer;
    private final boolean showUnit;
    /**
     * Used when the text_size attribute is absent; setTextSize treats it as scaled pixels.
     */
    private int textSize = 10;
    /**
     * This is null when the attribute is missing; parseColor then throws, and the catch leaves the
     * default colours.
     */
    private final String textColor;
    private String delimiter1;
    private String delimiter2;
    /**
     * Written by setRemainingSeconds on each tick and read by formatUnit, so they hold the last
     * tick's split.
     */
    private int days;
    private int hours;
    private int minutes;
    private int seconds;

    /**
     * Needs the inflated children, so it runs at the end of the constructor.
     */
    private void initViews() {
        firstTextView = findViewById(R.id.tv_first);
        secondTextView = findViewById(R.id.tv_second);
        thirdTextView = findViewById(R.id.tv_third);
        delimiter1View = findViewById(R.id.tv_delimiter_1);
        delimiter2View = findViewById(R.id.tv_delimiter_2);

        try {
            firstTextView.setTextColor(Color.parseColor(textColor));
            secondTextView.setTextColor(Color.parseColor(textColor));
            thirdTextView.setTextColor(Color.parseColor(textColor));
            delimiter1View.setTextColor(Color.parseColor(textColor));
            delimiter2View.setTextColor(Color.parseColor(textColor));
        } catch (Exception e) {
            // 防止无法转换颜色，引起崩溃
            e.printStackTrace();
        }

        firstTextView.setTextSize(textSize);
        secondTextView.setTextSize(textSize);
        thirdTextView.setTextSize(textSize);
        delimiter1View.setTextSize(textSize);
        delimiter2View.setTextSize(textSize);

        delimiter1View.setText(delimiter1);
        delimiter2View.setText(delimiter2);
    }

    private void setRemainingSeconds(int remainingSeconds) {
        // 90061 seconds splits into 1 day, 1 hour, 1 minute and 1 second; hours stay below 24 and
        // minutes below 60.
        days = remainingSeconds / 86400;
        hours = remainingSeconds % 86400 / 3600;
        minutes = remainingSeconds % 3600 / 60;
        seconds = remainingSeconds % 60;
    }

    /**
     * Works with or without a running timer; clearing the field lets the next startCountDown see
     * that none is running.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = null;
    }

    /**
     * 开始倒计时
     *
     * @param millisecondsFuture millisecondsInFuture
     * @param firstUnit          从左到右，第一个时间单位
     * @param secondUnit         从左到右，第二个时间单位
     * @param thirdUnit          从左到右，第三个时间单位
     * @see #TIME_COUNT_DOWN_DAY
     * @see #TIME_COUNT_DOWN_HOUR
     * @see #TIME_COUNT_DOWN_MINUTE
     * @see #TIME_COUNT_DOWN_SECOND
     * 如果不需要显示第三个单位位，则请使用 {@link #TIME_COUNT_DOWN_ONLY_TWO}
     */
    public void startCountDown(long millisecondsFuture,
                               int firstUnit,
                               int secondUnit,
                               int thirdUnit,
                               boolean upperCaseOrLowerCase,
                               OnFinishListener listener) {
        // Ticks default to one second. For example, DAY, HOUR, ONLY_TWO ticks hourly, while any
        // third unit other than MINUTE or ONLY_TWO keeps the one-second interval.
        long countDownInterval = 1000;

        // A running timer is stopped first so that two timers never write to the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // 最小时间单位为秒则不需要修改毫秒数
        if (thirdUnit == TIME_COUNT_DOWN_MINUTE) {
            //  最小单位为分钟，则计数间隔为一分钟
            countDownInterval = countDownInterval * 60;
        }

        // 只有前两位单位时，则需判断前两位单位进行时间调整
        if (thirdUnit == TIME_COUNT_DOWN_ONLY_TWO) {
            if (secondUnit == TIME_COUNT_DOWN_HOUR) {
                // 第二项单位为小时，则计时间隔为一小时
                countDownInterval = countDownInterval * 60 * 60;
            } else if (secondUnit == TIME_COUNT_DOWN_MINUTE) {
                // 第二项单位为分钟，则计时间隔为一分钟
                countDownInterval = countDownInterval * 60;
            }
        }

        // CountDownTimer delivers onTick and onFinish through a Handler on the thread that built
        // it, so this needs a looper thread, normally the UI thread.
        countDownTimer = new CountDownTimer(millisecondsFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Seconds are truncated, so 59,999 ms left shows as 59 seconds; with minute
                    // ticks, the shown minute is rounded down too.
                    setRemainingSeconds((int) (millisUntilFinished / 1000));
                    getFirstText().setText(formatUnit(firstUnit, upperCaseOrLowerCase));
                    getSecondText().setText(formatUnit(secondUnit, upperCaseOrLowerCase));

                    // Visibility is reset on every tick so the same view can be restarted with a
                    // different third unit.
                    if (thirdUnit == TIME_COUNT_DOWN_ONLY_TWO) {
                        getDelimiter2Text().setVisibility(GONE);
                        getThirdText().setVisibility(GONE);
                    } else {
                        getDelimiter2Text().setVisibility(VISIBLE);
                        getThirdText().setVisibility(VISIBLE);
                        getThirdText().setText(formatUnit(thirdUnit, upperCaseOrLowerCase));
                    }
                } catch (Exception e) {
                    // 如果遇到异常直接停止倒计时
                    e.printStackTrace();
                    // This is the timer's own cancel, so the countDownTimer field still refers to
                    // the stopped timer.
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                // The fields are not redrawn here, so the display keeps whatever the last onTick
                // set.
                if (listener != null) {
                    listener.onFinish();
                }

                // 取消倒计时
                cancel();
            }
        };

        countDownTimer.start();
    }

    /**
     * 组装时间
     *
     * @param unit                格式化单位，请参照{@link #startCountDown}
     * @param upperCaseOrLowerCase true：大写， false ：小写
     * @return 时间字符串
     */
    public String formatUnit(int unit, boolean upperCaseOrLowerCase) {
        // An unknown unit code shows as 0 with no unit suffix.
        int timeValue = 0;

        switch (unit) {
            case TIME_COUNT_DOWN_DAY:
                timeValue = days;
                break;
            case TIME_COUNT_DOWN_HOUR:
                timeValue = hours;
                break;
            case TIME_COUNT_DOWN_MINUTE:
                timeValue = minutes;
                break;
            case TIME_COUNT_DOWN_SECOND:
                timeValue = seconds;
                break;
            default:
                timeValue = 0;
                break;
        }

        StringBuilder sb = new StringBuilder();
        // Every unit except days is padded to two digits: 7 hours gives 07, while 3 days stays 3.
        if (unit != TIME_COUNT_DOWN_DAY && String.valueOf(timeValue).length() == 1) {
            // 如果时间是个位数，补零
            sb.append("0");
            sb.append(timeValue);
        } else {
            sb.append(timeValue);
        }

        // The suffix comes from string resources, using the _cap variants when
        // upperCaseOrLowerCase is true.
        if (showUnit) {
            switch (unit) {
                case TIME_COUNT_DOWN_DAY:
                    if (upperCaseOrLowerCase) {
                        sb.append(context.getString(R.string.time_count_down_unit_day_cap));
                    } else {
                        sb.append(context.getString(R.string.time_count_down_unit_day));
                    }
                    break;
                case TIME_COUNT_DOWN_HOUR:
                    if (upperCaseOrLowerCase) {
                        sb.append(context.getString(R.string.time_count_down_unit_hour_cap));
                    } else {
                        sb.append(context.getString(R.string.time_count_down_unit_hour));
                    }
                    break;
                case TIME_COUNT_DOWN_MINUTE:
                    if (upperCaseOrLowerCase) {
                        sb.append(context.getString(R.string.time_count_down_unit_minute_cap));
                    } else {
                        sb.append(context.getString(R.string.time_count_down_unit_minute));
                    }
                    break;
                case TIME_COUNT_DOWN_SECOND:
                    if (upperCaseOrLowerCase) {
                        sb.append(context.getString(R.string.time_count_down_unit_second_cap));
                    } else {
                        sb.append(context.getString(R.string.time_count_down_unit_second));
                    }
                    break;
                default:
            }
        }

        return sb.toString();
    }


    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks from updating a detached view; re-attaching does not restart the countdown.
        cancelCountDown();
        super.onDetachedFromWindow();
    }

    public TimeCountDownView(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeCountDownView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates the children into this layout before initViews looks them up.
        inflate(context, R.layout.layout_timer, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimeCountDownView);
        this.textSize = ta.getInteger(R.styleable.TimeCountDownView_text_size, this.textSize);
        textColor = ta.getString(R.styleable.TimeCountDownView_text_color);
        delimiter1 = ta.getString(R.styleable.TimeCountDownView_delimiter_1);
        delimiter2 = ta.getString(R.styleable.TimeCountDownView_delimiter_2);
        showUnit = ta.getBoolean(R.styleable.TimeCountDownView_isShowUnit, false);

        // A missing or empty delimiter attribute becomes a single space, so the delimiter views
        // still separate the numbers.
        if (TextUtils.isEmpty(delimiter1)) {
            delimiter1 = " ";
        }

        if (TextUtils.isEmpty(delimiter2)) {
            delimiter2 = " ";
        }

        // All attributes are read before the TypedArray is recycled.
        ta.recycle();
        initViews();
    }

    private TextView getThirdText() {
        return thirdTextView;
    }

    private TextView getSecondText() {
        return secondTextView;
    }


    private TextView getFirstText() {
        return firstTextView;
    }

    private TextView getDelimiter2Text() {
        return delimiter2View;
    }

    /**
     * 倒计时
     */
    @Deprecated
    public interface OnFinishListener {
        /**
         * 倒计时结束
         */
        void onFinish();
    }

}
