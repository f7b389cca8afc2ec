// Stand-in for BaseView of the calendar view library com.haibin.calendarview (no registry serves it), written from its callers.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.haibin.calendarview.BaseView of the CalendarView library (no registry serves
 * it): the base of the month and week views, with the paints, cell size and text baseline the
 * custom views draw with (names as their callers write them), the days shown in rows of seven, and
 * the tap that selects a day.
 */
public abstract class BaseView extends View {

    /** Day of the shown month. */
    protected Paint ILil;
    /** Day of another month. */
    protected Paint I1I;
    /** Lunar text of the shown month. */
    protected Paint I丨L;
    /** Lunar text of another month. */
    protected Paint l丨Li1LL;
    /** Day with a scheme. */
    protected Paint 丨il;
    /** Lunar text of a day with a scheme. */
    protected Paint iI丨LLL1;
    /** Selected day. */
    protected Paint ILL;
    /** Lunar text of the selected day. */
    protected Paint Ilil;
    /** Today. */
    protected Paint Ll丨1;
    /** Lunar text of today. */
    protected Paint lIi丨I;
    /** Background of the selected day. */
    protected Paint L丨1丨1丨I;
    /** Cell width. */
    protected int ll丨L1ii;
    /** Cell height. */
    protected int LlLI1;
    /** Baseline of the day text within a cell. */
    protected float lI丨lii;

    final List<Calendar> items = new ArrayList<>();
    Calendar selected;
    /** Told of taps; null when the view stands alone. */
    CalendarView calendarView;

    public BaseView(Context context) {
        super(context);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        ILil = paint(0xFF333333, 16 * sp);
        I1I = paint(0xFFE1E1E1, 16 * sp);
        I丨L = paint(0xFF999999, 10 * sp);
        l丨Li1LL = paint(0xFFE1E1E1, 10 * sp);
        丨il = paint(0xFF333333, 16 * sp);
        iI丨LLL1 = paint(0xFF999999, 10 * sp);
        ILL = paint(0xFFFFFFFF, 16 * sp);
        Ilil = paint(0xFFFFFFFF, 10 * sp);
        Ll丨1 = paint(0xFFFF5722, 16 * sp);
        lIi丨I = paint(0xFFFF5722, 10 * sp);
        L丨1丨1丨I = paint(0xFF489DFF, 0);
        LlLI1 = (int) (56 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics metrics = ILil.getFontMetrics();
        lI丨lii = LlLI1 / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    static Paint paint(int color, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
        return paint;
    }

    /** Whether the day is the selected one. */
    protected boolean Ilil(Calendar calendar) {
        return calendar.equals(selected);
    }

    /** Shows count days from the given one; those of month (from 1) are the shown month's. */
    void fill(java.util.Calendar from, int count, int month) {
        items.clear();
        java.util.Calendar date = (java.util.Calendar) from.clone();
        for (int i = 0; i < count; i++) {
            items.add(Calendar.of(date, month));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (items.size() + 6) / 7 * LlLI1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        ll丨L1ii = w / 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && ll丨L1ii > 0) {
            int column = (int) event.getX() / ll丨L1ii;
            int index = (int) event.getY() / LlLI1 * 7 + column;
            if (column < 7 && index < items.size() && calendarView != null) {
                calendarView.select(items.get(index), true);
            }
        }
        return true;
    }
}
