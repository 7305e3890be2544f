// Stand-in for AndroidPicker (cn.qqtheme.framework.picker), which no registry serves: year, month
// and day wheels kept inside the range; the pick is passed on as "yyyy", "MM", "dd".
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    private int startYear = 1970;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2050;
    private int endMonth = 12;
    private int endDay = 31;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private String yearLabel = "";
    private String monthLabel = "";
    private String dayLabel = "";
    private OnYearMonthDayPickListener listener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setLabel(String year, String month, String day) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        yearWheel = makeWheel();
        monthWheel = makeWheel();
        dayWheel = makeWheel();
        layout.addView(yearWheel);
        layout.addView(makeLabel(yearLabel));
        layout.addView(monthWheel);
        layout.addView(makeLabel(monthLabel));
        layout.addView(dayWheel);
        layout.addView(makeLabel(dayLabel));

        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(endYear);
        yearWheel.setValue(Math.max(startYear, Math.min(endYear, selectedYear)));
        applyCycle(yearWheel);
        monthWheel.setFormatter(value -> String.format(Locale.US, "%02d", value));
        dayWheel.setFormatter(value -> String.format(Locale.US, "%02d", value));
        selectedDay = Math.max(1, selectedDay);
        updateMonths(selectedMonth);
        updateDays(selectedDay);
        yearWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> {
            updateMonths(monthWheel.getValue());
            updateDays(dayWheel.getValue());
        });
        monthWheel.setOnValueChangedListener((wheel, oldValue, newValue) -> updateDays(dayWheel.getValue()));
        return layout;
    }

    private void updateMonths(int month) {
        int year = yearWheel.getValue();
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        monthWheel.setMinValue(min);
        monthWheel.setMaxValue(max);
        monthWheel.setValue(Math.max(min, Math.min(max, month)));
        applyCycle(monthWheel);
    }

    private void updateDays(int day) {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = year == startYear && month == startMonth ? startDay : 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            max = Math.min(max, endDay);
        }
        dayWheel.setMinValue(min);
        dayWheel.setMaxValue(max);
        dayWheel.setValue(Math.max(min, Math.min(max, day)));
        applyCycle(dayWheel);
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDatePicked(String.valueOf(yearWheel.getValue()),
                    String.format(Locale.US, "%02d", monthWheel.getValue()),
                    String.format(Locale.US, "%02d", dayWheel.getValue()));
        }
    }
}
