// Stand-in for YearView of the calendar view library com.haibin.calendarview (no registry serves it), written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for com.haibin.calendarview.YearView of the CalendarView library (no registry serves
 * it): one month of the year overview, a title row, a row of weekday names and the month's days,
 * calling the hooks below, named as in the library, for each part. Shows the
 * current month; its selected day is today (there is no year mode that could select another).
 */
public abstract class YearView extends View {

    /** Month title. */
    protected Paint mMonthTextPaint;
    /** Weekday names. */
    protected Paint mWeekTextPaint;
    /** Day of the month. */
    protected Paint mCurMonthTextPaint;
    /** Day with a scheme. */
    protected Paint mSchemeTextPaint;
    /** Selected day. */
    protected Paint mSelectTextPaint;
    /** Today. */
    protected Paint mCurDayTextPaint;
    /** Background of the selected day. */
    protected Paint mSelectedPaint;
    /** Cell width. */
    protected int mItemWidth;
    /** Cell height. */
    protected int mItemHeight;
    /** Baseline of the month title in its row. */
    protected float mMonthTextBaseLine;
    /** Baseline of the weekday names in their row. */
    protected float mWeekTextBaseLine;
    /** Baseline of the day text in a cell. */
    protected float mTextBaseLine;

    private final int titleHeight;
    private final int weekHeight;
    private final int year;
    /** From 1. */
    private final int month;

    public YearView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        float sp = getResources().getDisplayMetrics().scaledDensity;
        mMonthTextPaint = BaseView.paint(0xFF333333, 14 * sp);
        mMonthTextPaint.setTextAlign(Paint.Align.LEFT);
        mWeekTextPaint = BaseView.paint(0xFF999999, 10 * sp);
        mCurMonthTextPaint = BaseView.paint(0xFF333333, 11 * sp);
        mSchemeTextPaint = BaseView.paint(0xFF333333, 11 * sp);
        mSelectTextPaint = BaseView.paint(0xFFFFFFFF, 11 * sp);
        mCurDayTextPaint = BaseView.paint(0xFFFF5722, 11 * sp);
        mSelectedPaint = BaseView.paint(0xFF489DFF, 0);
        titleHeight = (int) (28 * density);
        weekHeight = (int) (20 * density);
        mItemHeight = (int) (24 * density);
        mMonthTextBaseLine = baseline(mMonthTextPaint, titleHeight);
        mWeekTextBaseLine = baseline(mWeekTextPaint, weekHeight);
        mTextBaseLine = baseline(mCurMonthTextPaint, mItemHeight);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
    }

    private static float baseline(Paint paint, int rowHeight) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return rowHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /** Draws the month title. */
    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int height, int width);

    /** Draws the name of the week-th weekday column. */
    protected abstract void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height);

    /** Draws the scheme mark of a day. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selected day's background; returns whether its scheme is to be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a day's text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), titleHeight + weekHeight + 6 * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onDrawMonth(canvas, year, month, 0, 0, titleHeight, getWidth());
        for (int i = 0; i < 7; i++) {
            onDrawWeek(canvas, i, i * mItemWidth, titleHeight, mItemWidth, weekHeight);
        }
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        int lead = (date.get(java.util.Calendar.DAY_OF_WEEK) - CalendarView.WEEK_START + 7) % 7;
        int days = date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days; i++, date.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            Calendar calendar = Calendar.of(date, month);
            int x = (lead + i) % 7 * mItemWidth;
            int y = titleHeight + weekHeight + (lead + i) / 7 * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.isCurrentDay();
            if ((!isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme)) && hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
