/*
 * Shows a remaining time as HH, delimiter, MM, delimiter, SS in text views inflated from
 * layout_timer. The constructor reads the text size, colour and both delimiters from the
 * TimeCountDownView attributes, and initViews applies them. After that, a CountDownBinder attached
 * through setListener drives the view. Each onTick converts the remaining milliseconds to whole
 * seconds, splits them into hours, minutes and seconds, and writes each part padded with zeros to
 * at least two digits.
 */
package com.lanlalin.decorate.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanlalin.center.R;
import com.lanlalin.center.view.widget.listcountdownview.CountDownCallback;
import com.lanlalin.center.view.widget.listcountdownview.CountDownTickListener;

public class DiscountTimeCountDownView extends LinearLayout implements CountDownTickListener {

    private TextView firstText;
    private TextView secondText;
    private TextView thirdText;
    private TextView delimiter1Text;
    private TextView delimiter2Text;

    private int hours;
    private int minutes;
    private int seconds;

    private int secondsPerMinute = 60;
    private int secondsPerHour = 60 * 60;

    private int textSize = 10;
    private String delimiter1;
    private String delimiter2;
    private final String textColor;

    private CountDownCallback listener;
    private final Context context;

    public DiscountTimeCountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscountTimeCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // The layout must be inflated before initViews, because initViews looks up the child text
        // views by id.
        inflate(context, com.lanlalin.decorate.R.layout.layout_timer, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimeCountDownView);
        textSize = ta.getInteger(R.styleable.TimeCountDownView_text_size, textSize);
        textColor = ta.getString(R.styleable.TimeCountDownView_text_color);

        delimiter1 = ta.getString(R.styleable.TimeCountDownView_delimiter_1);
        // A missing or empty delimiter falls back to a single space, which keeps the parts
        // separated.
        if (TextUtils.isEmpty(delimiter1)) {
            delimiter1 = " ";
        }

        delimiter2 = ta.getString(R.styleable.TimeCountDownView_delimiter_2);
        if (TextUtils.isEmpty(delimiter2)) {
            delimiter2 = " ";
        }

        ta.recycle();

        initViews();
    }

    private void initViews() {

        firstText = findViewById(R.id.tv_first);
        secondText = findViewById(R.id.tv_second);
        thirdText = findViewById(R.id.tv_third);
        delimiter1Text = findViewById(R.id.tv_delimiter_1);
        delimiter2Text = findViewById(R.id.tv_delimiter_2);
        // If parsing the colour fails, for example when text_color is absent or is not a colour
        // string, the stack trace is printed and the views keep their layout colour. Text size and
        // delimiters are still applied afterwards.
        try {
            firstText.setTextColor(Color.parseColor(textColor));
            secondText.setTextColor(Color.parseColor(textColor));
            thirdText.setTextColor(Color.parseColor(textColor));
            delimiter1Text.setTextColor(Color.parseColor(textColor));
            delimiter2Text.setTextColor(Color.parseColor(textColor));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        firstText.setTextSize(textSize);
        secondText.setTextSize(textSize);
        thirdText.setTextSize(textSize);
        delimiter1Text.setTextSize(textSize);
        delimiter2Text.setTextSize(textSize);

        delimiter1Text.setText(delimiter1);
        delimiter2Text.setText(delimiter2);
    }

    /**
     * Example: 3725 seconds gives 3725 / 3600 = 1 hour, (3725 % 3600) / 60 = 2 minutes and 3725 %
     * 60 = 5 seconds. Hours are not capped at 24, so 90000 seconds yields 25.
     */
    private void splitTime(int difference) {
        int differenceSecond = difference;

        hours = differenceSecond / secondsPerHour;

        minutes = (differenceSecond % secondsPerHour) / secondsPerMinute;

        seconds = differenceSecond % secondsPerMinute;
    }

    public void setListener(CountDownCallback listener) {
        this.listener = listener;

        // Binding happens at once, so the binder can start pushing ticks as soon as it is set.
        // Passing null only clears the reference.
        if (null != listener) {
            listener.setTickListener(this);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // The division truncates, so 3725999 ms is shown as 01:02:05.
        int hourMinuteSecondTime = (int) (millisUntilFinished / 1000);

        splitTime(hourMinuteSecondTime);

        firstText.setText(formatTwoDigits(hours));
        secondText.setText(formatTwoDigits(minutes));
        thirdText.setText(formatTwoDigits(seconds));
    }

    public String formatTwoDigits(int num) {
        StringBuilder time = new StringBuilder();
        // Only one-character values get a leading zero: 7 becomes 07, while 12 and 123 stay as
        // they are.
        if (String.valueOf(num).length() == 1) {
            time.append("0").append(num);
        } else {
            time.append(num);
        }
        return time.toString();
    }

}
