/*
 * A week header row whose child TextViews, inflated from a layout, show weekday names rotated to
 * the configured first day and track which column holds the selected date.
 */
package com.weather.travel02.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

import dtx.lolly.xinshu.R;

public class CustomWeekBar extends WeekBar {

    /**
     * Column of the highlighted child; starts at 0.
     */
    private int currentIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
    }

    /**
     * Maps a column to an array entry. weekStart 1 uses it directly. 2 shifts one forward, with
     * column 6 wrapping to entry 0. Any other value shifts one back, with column 0 taking entry 6.
     * The array needs seven entries.
     */
    private String getWeekText(int index, int weekStart) {
        String[] items = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (weekStart == 1) {
            return items[index];
        } else if (weekStart == 2) {
            if (index == 6) {
                return items[0];
            } else {
                return items[index + 1];
            }
        } else {
            if (index == 0) {
                return items[6];
            } else {
                return items[index - 1];
            }
        }
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a TextView, or this cast throws.
            TextView textView = (TextView) getChildAt(i);
            textView.setText(getWeekText(i, weekStart));
        }
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // Clears the previous highlight before setting the new one, so only one child stays
        // selected.
        getChildAt(currentIndex).setSelected(false);
        // Both children are looked up by index, so the row needs a child at every position
        // getViewIndexByCalendar can return.
        int position = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(position).setSelected(true);
        currentIndex = position;
    }
}
