/*
 * Draws each month block of a year grid. A title is drawn shifted left of the block centre, with
 * 闰年 beside February in leap years. Below it come a weekday header from a string array and the day
 * numbers, with a filled circle behind the selected day. Titles and headers read their text from
 * resource arrays on every call.
 */
package com.weather.travel02.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.YearView;

import dtx.lolly.xinshu.R;

/**
 * Year overview cells: month titles, a marker after February in leap years, weekday headers and
 * day numbers. The onDrawScheme hook draws nothing.
 */
public class CustomYearView extends YearView {

    /**
     * Smaller gray bold paint for the leap-year marker; month titles use the library's
     * mMonthTextPaint.
     */
    private Paint monthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 3dp in pixels, taken off the title's x position.
     */
    private int titleOffset;

    public CustomYearView(Context context) {
        super(context);

        titleOffset = dp2px(context, 3);
        monthPaint.setTextSize(dp2px(context, 12));
        monthPaint.setColor(0xFFD1D1D1);
        monthPaint.setAntiAlias(true);
        monthPaint.setFakeBoldText(true);
    }

    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private static boolean isLeapYear(int year) {
        // Divisible by 4 but not by 100, or divisible by 400: 100 gives false and 400 gives true.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    private float measureTextWidth(Paint paint, String str) {
        return paint.measureText(str);
    }

    @Override
    protected void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int height, int width) {
        // month is 1-based, so the array needs twelve entries.
        String monthText = getContext().getResources().getStringArray(R.array.month_string_array)[month - 1];
        float baselineY = y;
        // Uses mItemWidth, not the width argument, and subtracts titleOffset from half of it.
        float cx = x + mItemWidth /2 - titleOffset;
        canvas.drawText(monthText, cx, baselineY + mMonthTextBaseLine, mMonthTextPaint);

        if (month == 2 && isLeapYear(year)) {
            float w = measureTextWidth(mMonthTextPaint, monthText);
            // The marker's x is cx plus the title's measured width plus 6dp, on the same baseline.
            canvas.drawText("闰年", cx + w + dp2px(getContext(), 6), baselineY + mMonthTextBaseLine, monthPaint);
        }
    }

    @Override
    protected void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height) {
        // week indexes the array directly, with no rotation for the first day of the week.
        String weekString = getContext().getResources().getStringArray(R.array.year_view_week_string_array)[week];
        canvas.drawText(weekString, x + width / 2, y + mWeekTextBaseLine, mWeekTextPaint);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {}

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Integer steps: a 40-pixel cell gives 40 / 8 * 5 = 25, and a 30-pixel cell gives 3 * 5 =
        // 15.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, Math.min(mItemWidth, mItemHeight) / 8 * 5, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cy = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;

        if (isSelected) {
            // When selected, a scheme day keeps the scheme paint instead of the selected text
            // paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, hasScheme ? mSchemeTextPaint : mSelectTextPaint);
        } else {
            // When unselected, mCurDayTextPaint takes precedence when isCurrentDay() is true. Otherwise
            // the paint is mSchemeTextPaint for scheme days and mCurMonthTextPaint for the rest.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, calendar.isCurrentDay() ? mCurDayTextPaint : hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
        }
    }
}
