/*
 * Shows a countdown as two or three time fields separated by delimiter text, driven by a
 * CountDownCallback that this view registers itself with as tick listener. Each onTick splits the
 * remaining milliseconds into days, hours, minutes and seconds stored in fields, then
 * formatTimeUnit reads those fields for the unit codes chosen in setUnits. Text color, size,
 * delimiters and whether unit suffixes appear come from XML attributes read once in the
 * constructor. setUnits must be called before the first tick, or every field shows unit 0, which
 * formats as "00".
 */
package com.lanlalin.center.view.widget.listcountdownview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanlalin.center.R;

public class ListItemCountDownView extends LinearLayout implements CountDownTickListener {

    private TextView firstTextView;
    private TextView secondTextView;
    private TextView thirdTextView;
    private TextView delimiterView1;
    private TextView delimiterView2;
    private CountDownCallback countDownCallback;
    /**
     * dayLimit is used as the unit code of the third field, not as a limit; 0 hides that field.
     */
    private int firstUnit, secondUnit, dayLimit;
    /**
     * Results of the last splitSeconds call, read by formatTimeUnit; they stay 0 until the first
     * tick.
     */
    private int days, hours, minutes, seconds;
    private boolean capitalUnit;
    private int textSize = 10;
    private final String textColor;
    private String delimiter1Text;
    private String delimiter2Text;
    private final boolean showUnit;
    private final Context context;

    public ListItemCountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.base_layout_timer, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseTimeCountDownView);
        textSize = a.getInteger(R.styleable.BaseTimeCountDownView_base_text_size, textSize);
        // textColor stays null when the attribute is missing; bindViews then fails to parse it and
        // the layout's own colors remain.
        textColor = a.getString(R.styleable.BaseTimeCountDownView_base_text_color);
        delimiter1Text = a.getString(R.styleable.BaseTimeCountDownView_base_delimiter_1);
        // Empty or missing delimiters become a single space so the fields stay apart.
        if (TextUtils.isEmpty(delimiter1Text)) {
            delimiter1Text = " ";
        }
        delimiter2Text = a.getString(R.styleable.BaseTimeCountDownView_base_delimiter_2);
        if (TextUtils.isEmpty(delimiter2Text)) {
            delimiter2Text = " ";
        }
        showUnit = a.getBoolean(R.styleable.BaseTimeCountDownView_base_isShowUnit, false);
        a.recycle();
        // Runs last because it needs both the inflated children and the attribute values read
        // above.
        bindViews();
    }

    private void refreshCountDown(long millisUntilFinished) {
        // Integer division drops the sub-second part: 90061500 ms gives 90061 s, which splits into
        // 1 day, 1 hour, 1 minute and 1 second.
        int seconds = (int) (millisUntilFinished / 1000);
        splitSeconds(seconds);
        firstTextView.setText(formatTimeUnit(firstUnit, capitalUnit));
        secondTextView.setText(formatTimeUnit(secondUnit, capitalUnit));
        if (dayLimit == 0) {
            delimiterView2.setVisibility(GONE);
            thirdTextView.setVisibility(GONE);
        } else {
            delimiterView2.setVisibility(VISIBLE);
            thirdTextView.setVisibility(VISIBLE);
            thirdTextView.setText(formatTimeUnit(dayLimit, capitalUnit));
        }
    }

    private void bindViews() {
        firstTextView = findViewById(R.id.base_tv_first);
        secondTextView = findViewById(R.id.base_tv_second);
        thirdTextView = findViewById(R.id.base_tv_third);
        delimiterView1 = findViewById(R.id.base_tv_delimiter_1);
        delimiterView2 = findViewById(R.id.base_tv_delimiter_2);
        try {
            // Color.parseColor throws on a null or malformed string; once one call fails, the
            // views after it keep their layout color, while sizes and delimiters below are still
            // applied.
            firstTextView.setTextColor(Color.parseColor(textColor));
            secondTextView.setTextColor(Color.parseColor(textColor));
            thirdTextView.setTextColor(Color.parseColor(textColor));
            delimiterView1.setTextColor(Color.parseColor(textColor));
            delimiterView2.setTextColor(Color.parseColor(textColor));
        } catch (Exception error) {
            error.printStackTrace();
        }
        // TextView.setTextSize(float) takes scaled pixels, so the attribute acts as an sp value.
        firstTextView.setTextSize(textSize);
        secondTextView.setTextSize(textSize);
        thirdTextView.setTextSize(textSize);
        delimiterView1.setTextSize(textSize);
        delimiterView2.setTextSize(textSize);
        delimiterView1.setText(delimiter1Text);
        delimiterView2.setText(delimiter2Text);
    }

    private void splitSeconds(int seconds) {
        // Hours are taken modulo a day and minutes modulo an hour, so each part stays within its
        // unit; seconds is written through this because the parameter shadows the field.
        days = seconds / 86400;
        hours = (seconds % 86400) / 3600;
        minutes = (seconds % 3600) / 60;
        this.seconds = seconds % 60;
    }

    // unit: 100 = day, 101 = hour, 102 = minute, 103 = second
    public String formatTimeUnit(int unit, boolean capital) {
        // Any other unit code leaves value at 0, giving "00" with no suffix.
        int value = 0;
        switch (unit) {
            case 100:
                value = days;
                break;
            case 101:
                value = hours;
                break;
            case 102:
                value = minutes;
                break;
            case 103:
                value = seconds;
                break;
            default:
                break;
        }
        StringBuilder builder = new StringBuilder();
        // Hours, minutes and seconds are zero-padded to two digits (5 gives "05", 12 stays "12");
        // days are never padded, so 3 days gives "3".
        if (unit != 100) {
            if (String.valueOf(value).length() == 1) {
                builder.append("0").append(value);
            } else {
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        // The suffix comes from string resources, picking the capitalised variant when capital is
        // true; with showUnit false the number is returned alone.
        if (showUnit) {
            switch (unit) {
                case 100:
                    if (capital) {
                        builder.append(context.getString(R.string.time_count_down_unit_day_cap));
                    } else {
                        builder.append(context.getString(R.string.time_count_down_unit_day));
                    }
                    break;
                case 101:
                    if (capital) {
                        builder.append(context.getString(R.string.time_count_down_unit_hour_cap));
                    } else {
                        builder.append(context.getString(R.string.time_count_down_unit_hour));
                    }
                    break;
                case 102:
                    if (capital) {
                        builder.append(context.getString(R.string.time_count_down_unit_minute_cap));
                    } else {
                        builder.append(context.getString(R.string.time_count_down_unit_minute));
                    }
                    break;
                case 103:
                    if (capital) {
                        builder.append(context.getString(R.string.time_count_down_unit_second_cap));
                    } else {
                        builder.append(context.getString(R.string.time_count_down_unit_second));
                    }
                    break;
                default:
                    break;
            }
        }
        return builder.toString();
    }

    public void setCountDownCallback(CountDownCallback countDownCallback) {
        this.countDownCallback = countDownCallback;
        // Passing null only clears the field; a non-null callback gets this view as its tick
        // listener, so its ticks arrive in onTick.
        if (countDownCallback != null) {
            countDownCallback.setTickListener(this);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        refreshCountDown(millisUntilFinished);
    }

    /**
     * @param firstUnit    第一个时间单位
     * @param secondUnit   第二个时间单位
     * @param dayLimit     第三个时间单位 (如果为0， 那么不显示)
     * @param capitalUnit  时间单位大小写
     */
    public void setUnits(int firstUnit, int secondUnit, int dayLimit, boolean capitalUnit) {
        // These values take effect on the next tick; nothing is redrawn here.
        this.firstUnit = firstUnit;
        this.secondUnit = secondUnit;
        this.dayLimit = dayLimit;
        this.capitalUnit = capitalUnit;
    }

}
