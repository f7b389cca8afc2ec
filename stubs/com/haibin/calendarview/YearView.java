// Stand-in for YearView of the calendar view library com.haibin.calendarview (no registry serves it), written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for com.haibin.calendarview.YearView of the CalendarView library (no registry serves
 * it): one month of the year overview, a title row, a row of weekday names and the month's days,
 * calling the hooks below, named as the custom year view writes them, for each part. Shows the
 * current month; its selected day is today (there is no year mode that could select another).
 */
public abstract class YearView extends View {

    /** Month title. */
    protected Paint IL丨丨l;
    /** Weekday names. */
    protected Paint Lil;
    /** Day of the month. */
    protected Paint ILil;
    /** Day with a scheme. */
    protected Paint 丨il;
    /** Selected day. */
    protected Paint ILL;
    /** Today. */
    protected Paint Ll丨1;
    /** Background of the selected day. */
    protected Paint L丨1丨1丨I;
    /** Cell width. */
    protected int lI丨lii;
    /** Cell height. */
    protected int ll丨L1ii;
    /** Baseline of the month title in its row. */
    protected float iIlLiL;
    /** Baseline of the weekday names in their row. */
    protected float I11li1;
    /** Baseline of the day text in a cell. */
    protected float iIi1;

    private final int titleHeight;
    private final int weekHeight;
    private final int year;
    /** From 1. */
    private final int month;

    public YearView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        float sp = getResources().getDisplayMetrics().scaledDensity;
        IL丨丨l = BaseView.paint(0xFF333333, 14 * sp);
        IL丨丨l.setTextAlign(Paint.Align.LEFT);
        Lil = BaseView.paint(0xFF999999, 10 * sp);
        ILil = BaseView.paint(0xFF333333, 11 * sp);
        丨il = BaseView.paint(0xFF333333, 11 * sp);
        ILL = BaseView.paint(0xFFFFFFFF, 11 * sp);
        Ll丨1 = BaseView.paint(0xFFFF5722, 11 * sp);
        L丨1丨1丨I = BaseView.paint(0xFF489DFF, 0);
        titleHeight = (int) (28 * density);
        weekHeight = (int) (20 * density);
        ll丨L1ii = (int) (24 * density);
        iIlLiL = baseline(IL丨丨l, titleHeight);
        I11li1 = baseline(Lil, weekHeight);
        iIi1 = baseline(ILil, ll丨L1ii);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
    }

    private static float baseline(Paint paint, int rowHeight) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return rowHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    /** Draws the month title. */
    protected abstract void iI丨LLL1(Canvas canvas, int year, int month, int x, int y, int height, int width);

    /** Draws the name of the week-th weekday column. */
    protected abstract void lIi丨I(Canvas canvas, int week, int x, int y, int width, int height);

    /** Draws the scheme mark of a day. */
    protected abstract void L丨1丨1丨I(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selected day's background; returns whether its scheme is to be drawn too. */
    protected abstract boolean 丨il(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a day's text. */
    protected abstract void ILL(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), titleHeight + weekHeight + 6 * ll丨L1ii);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        lI丨lii = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        iI丨LLL1(canvas, year, month, 0, 0, titleHeight, getWidth());
        for (int i = 0; i < 7; i++) {
            lIi丨I(canvas, i, i * lI丨lii, titleHeight, lI丨lii, weekHeight);
        }
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        int lead = (date.get(java.util.Calendar.DAY_OF_WEEK) - CalendarView.WEEK_START + 7) % 7;
        int days = date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days; i++, date.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            Calendar calendar = Calendar.of(date, month);
            int x = (lead + i) % 7 * lI丨lii;
            int y = titleHeight + weekHeight + (lead + i) / 7 * ll丨L1ii;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.LlLI1();
            if ((!isSelected || 丨il(canvas, calendar, x, y, hasScheme)) && hasScheme) {
                L丨1丨1丨I(canvas, calendar, x, y);
            }
            ILL(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
