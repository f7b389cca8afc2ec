// Stand-in for WeekBar of the calendar view library com.haibin.calendarview (no registry serves it), written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for com.haibin.calendarview.WeekBar of the CalendarView library (no registry serves
 * it): the row of weekday names over the month, filled by a subclass; the hooks are named as in the
 * library. Week starts: 1 Sunday, 2 Monday, 7 Saturday.
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    /** The first day of the week is now weekStart. */
    protected void onWeekStartChange(int weekStart) {
    }

    /** A day was selected (isClick when by a tap). */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** The column of the day's weekday in a week starting on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        if (weekStart == 1) {
            return calendar.week;
        } else if (weekStart == 2) {
            return calendar.week == 0 ? 6 : calendar.week - 1;
        }
        return calendar.week == 6 ? 0 : calendar.week + 1;
    }
}
