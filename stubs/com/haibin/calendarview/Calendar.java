// Stand-in for Calendar of the calendar view library com.haibin.calendarview (no registry serves it), written from its callers.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Stand-in for com.haibin.calendarview.Calendar of the CalendarView library (no registry serves
 * it), written from its callers, with the library's member names: one day of the calendar. No lunar
 * computation and no scheme marks: those texts stay empty.
 */
public class Calendar implements Serializable {

    int year;
    /** From 1. */
    int month;
    int day;
    /** Day of the week, 0 Sunday .. 6 Saturday. */
    int week;
    boolean currentDay;
    boolean currentMonth;

    /** The given date; it belongs to the shown month when its month (from 1) is shownMonth. */
    static Calendar of(java.util.Calendar date, int shownMonth) {
        Calendar c = new Calendar();
        c.year = date.get(java.util.Calendar.YEAR);
        c.month = date.get(java.util.Calendar.MONTH) + 1;
        c.day = date.get(java.util.Calendar.DAY_OF_MONTH);
        c.week = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        c.currentMonth = c.month == shownMonth;
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.currentDay = c.year == now.get(java.util.Calendar.YEAR)
                && c.month == now.get(java.util.Calendar.MONTH) + 1
                && c.day == now.get(java.util.Calendar.DAY_OF_MONTH);
        return c;
    }

    /** Year. */
    public int getYear() {
        return year;
    }

    /** Month, from 1. */
    public int getMonth() {
        return month;
    }

    /** Day of the month. */
    public int getDay() {
        return day;
    }

    /** Whether this is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    /** Whether the day belongs to the month shown. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Whether the day is a Saturday or a Sunday. */
    public boolean isWeekend() {
        return week == 0 || week == 6;
    }

    /** Scheme (mark) text: nothing marks days here. */
    public String getScheme() {
        return "";
    }

    /** Scheme colour: none. */
    public int getSchemeColor() {
        return 0;
    }

    /** Lunar date text: not computed. */
    public String getLunar() {
        return "";
    }

    /** Solar term text: not computed. */
    public String getSolarTerm() {
        return "";
    }

    boolean hasScheme() {
        return !getScheme().isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month
                && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }
}
