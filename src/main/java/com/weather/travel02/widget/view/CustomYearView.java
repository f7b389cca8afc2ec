package com.weather.travel02.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.YearView;

import dtx.lolly.xinshu.R;

/**
 * Year overview cells: month titles, a marker after February in leap years, weekday headers and
 * day numbers. The L丨1丨1丨I hook draws nothing.
 */
public class CustomYearView extends YearView {

    private Paint monthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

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

    /**
     * Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
     */
    private static boolean isLeapYear(int i) {
        return (i % 4 == 0 && i % 100 != 0) || i % 400 == 0;
    }

    private float measureTextWidth(Paint paint, String str) {
        return paint.measureText(str);
    }

    @Override
    protected void iI丨LLL1(Canvas canvas, int year, int month, int x, int y, int height, int width) {
        // month is 1-based, so month 1 reads item 0 and month_string_array needs twelve items.
        String monthText = getContext().getResources().getStringArray(R.array.month_string_array)[month - 1];
        float baselineY = y;
        float cx = x + lI丨lii /2 - titleOffset;
        canvas.drawText(monthText, cx, baselineY + iIlLiL, IL丨丨l);

        if (month == 2 && isLeapYear(year)) {
            float w = measureTextWidth(IL丨丨l, monthText);
            // Placed 6 dp right of the title's measured width, on the same baseline, drawn with
            // monthPaint.
            canvas.drawText("闰年", cx + w + dp2px(getContext(), 6), baselineY + iIlLiL, monthPaint);
        }
    }

    @Override
    protected void lIi丨I(Canvas canvas, int week, int x, int y, int width, int height) {
        // week indexes year_view_week_string_array from 0.
        String weekString = getContext().getResources().getStringArray(R.array.year_view_week_string_array)[week];
        canvas.drawText(weekString, x + width / 2, y + I11li1, Lil);
    }

    @Override
    protected void L丨1丨1丨I(Canvas canvas, Calendar calendar, int x, int y) {}

    @Override
    protected boolean 丨il(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Division runs before the multiply. With a minimum of 30, 30 / 8 = 3 and 3 * 5 = 15.
        canvas.drawCircle(x + lI丨lii / 2, y + ll丨L1ii / 2, Math.min(lI丨lii, ll丨L1ii) / 8 * 5, L丨1丨1丨I);
        return true;
    }

    @Override
    protected void ILL(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cy = y + iIi1;
        int cx = x + lI丨lii / 2;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.I丨L()), cx, cy, hasScheme ? 丨il : ILL);
        } else {
            // When unselected, Ll丨1 takes precedence when LlLI1() is true. Otherwise the paint is
            // 丨il for scheme days and ILil for the rest.
            canvas.drawText(String.valueOf(calendar.I丨L()), cx, cy, calendar.LlLI1() ? Ll丨1 : hasScheme ? 丨il : ILil);
        }
    }
}
