// Stand-in for CalendarView of the calendar view library com.haibin.calendarview (no registry serves it), written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for com.haibin.calendarview.CalendarView of the CalendarView library (no registry
 * serves it), written from its callers: the week bar over one month, drawn by the classes the
 * layout names in app:week_bar_view and app:month_view (each made with (Context); app:week_view is
 * accepted, but this stand-in shows months only). It starts on today's month with today selected;
 * a tap on a day selects it, and a day of the neighbouring month shows that month. Weeks start on
 * Sunday, as in the library by default.
 */
public class CalendarView extends LinearLayout {

    static final int WEEK_START = 1;
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    private final WeekBar weekBar;
    private final MonthView monthView;
    private Calendar selected;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekBar = (WeekBar) newView(context, attrs, "week_bar_view");
        monthView = (MonthView) newView(context, attrs, "month_view");
        monthView.calendarView = this;
        addView(weekBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(monthView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        weekBar.onWeekStartChange(WEEK_START);
        for (Calendar calendar : monthView.items) {
            if (calendar.isCurrentDay()) {
                select(calendar, false);
            }
        }
    }

    /** Makes the view whose class the layout attribute names. */
    private static View newView(Context context, AttributeSet attrs, String attribute) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attribute.equals(attrs.getAttributeName(i))) {
                try {
                    return (View) Class.forName(attrs.getAttributeValue(i))
                            .getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("CalendarView: cannot make " + attrs.getAttributeValue(i), e);
                }
            }
        }
        throw new IllegalStateException("CalendarView: the layout names no " + attribute);
    }

    /** Selects the day (isClick when by a tap) and tells the listener. */
    void select(Calendar calendar, boolean isClick) {
        if (calendar.year < MIN_YEAR || calendar.year > MAX_YEAR) {
            if (listener != null) {
                listener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (!calendar.currentMonth) {
            monthView.show(calendar.year, calendar.month);
            calendar = monthView.items.get(monthView.items.indexOf(calendar));
        }
        selected = calendar;
        monthView.selected = calendar;
        monthView.invalidate();
        weekBar.onDateSelected(calendar, WEEK_START, isClick);
        if (listener != null) {
            listener.onCalendarSelect(calendar, isClick);
        }
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Sets the listener and reports the current selection to it at once (not as a click). */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
        if (listener != null && selected != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    public interface OnCalendarSelectListener {

        /** The tapped day lies outside the years the calendar covers. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
