// Stand-in for DateWheelLayout of the wheel date picker library com.github.gzuliyujiang.wheelpicker (no registry serves it), written from its callers.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Stand-in for com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout of the wheel picker
 * library (no registry serves it): three wheels, year, month (from 1) and day, that offer only the
 * dates within the range. Date modes as in the library: 0 year-month-day, 1 year-month, 2 month-day.
 */
public class DateWheelLayout extends LinearLayout {

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start = DateEntity.yearOnFuture(0);
    private DateEntity end = DateEntity.yearOnFuture(0);

    public DateWheelLayout(Context context) {
        super(context);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        setDefaultValue(start);
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> limit());
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setDateMode(int mode) {
        yearWheel.setVisibility(mode == 2 ? GONE : VISIBLE);
        dayWheel.setVisibility(mode == 1 ? GONE : VISIBLE);
    }

    public void setRange(DateEntity start, DateEntity end) {
        this.start = start;
        this.end = end;
        limit();
    }

    public void setDefaultValue(DateEntity date) {
        limit();
        yearWheel.setValue(date.getYear());
        limit();
        monthWheel.setValue(date.getMonth());
        limit();
        dayWheel.setValue(date.getDay());
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    /** Bounds each wheel by the range and the year and month chosen; values outside move in. */
    private void limit() {
        bound(yearWheel, start.getYear(), end.getYear());
        int year = yearWheel.getValue();
        bound(monthWheel, year == start.getYear() ? start.getMonth() : 1, year == end.getYear() ? end.getMonth() : 12);
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        bound(dayWheel, year == start.getYear() && month == start.getMonth() ? start.getDay() : 1,
                year == end.getYear() && month == end.getMonth() ? end.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static void bound(NumberPicker wheel, int min, int max) {
        // Widened first, so that the minimum never passes the maximum on the way.
        wheel.setMinValue(Math.min(min, wheel.getMinValue()));
        wheel.setMaxValue(Math.max(max, wheel.getMaxValue()));
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
    }
}
