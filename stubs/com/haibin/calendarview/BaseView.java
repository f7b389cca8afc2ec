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
 * custom views draw with (named as in the library), the days shown in rows of seven, and
 * the tap that selects a day.
 */
public abstract class BaseView extends View {

    /** Day of the shown month. */
    protected Paint mCurMonthTextPaint;
    /** Day of another month. */
    protected Paint mOtherMonthTextPaint;
    /** Lunar text of the shown month. */
    protected Paint mCurMonthLunarTextPaint;
    /** Lunar text of another month. */
    protected Paint mOtherMonthLunarTextPaint;
    /** Day with a scheme. */
    protected Paint mSchemeTextPaint;
    /** Lunar text of a day with a scheme. */
    protected Paint mSchemeLunarTextPaint;
    /** Selected day. */
    protected Paint mSelectTextPaint;
    /** Lunar text of the selected day. */
    protected Paint mSelectedLunarTextPaint;
    /** Today. */
    protected Paint mCurDayTextPaint;
    /** Lunar text of today. */
    protected Paint mCurDayLunarTextPaint;
    /** Background of the selected day. */
    protected Paint mSelectedPaint;
    /** Cell width. */
    protected int mItemWidth;
    /** Cell height. */
    protected int mItemHeight;
    /** Baseline of the day text within a cell. */
    protected float mTextBaseLine;

    final List<Calendar> items = new ArrayList<>();
    Calendar selected;
    /** Told of taps; null when the view stands alone. */
    CalendarView calendarView;

    public BaseView(Context context) {
        super(context);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        mCurMonthTextPaint = paint(0xFF333333, 16 * sp);
        mOtherMonthTextPaint = paint(0xFFE1E1E1, 16 * sp);
        mCurMonthLunarTextPaint = paint(0xFF999999, 10 * sp);
        mOtherMonthLunarTextPaint = paint(0xFFE1E1E1, 10 * sp);
        mSchemeTextPaint = paint(0xFF333333, 16 * sp);
        mSchemeLunarTextPaint = paint(0xFF999999, 10 * sp);
        mSelectTextPaint = paint(0xFFFFFFFF, 16 * sp);
        mSelectedLunarTextPaint = paint(0xFFFFFFFF, 10 * sp);
        mCurDayTextPaint = paint(0xFFFF5722, 16 * sp);
        mCurDayLunarTextPaint = paint(0xFFFF5722, 10 * sp);
        mSelectedPaint = paint(0xFF489DFF, 0);
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    static Paint paint(int color, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
        return paint;
    }

    /** Whether the day is the selected one. */
    protected boolean isSelected(Calendar calendar) {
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
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (items.size() + 6) / 7 * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int column = (int) event.getX() / mItemWidth;
            int index = (int) event.getY() / mItemHeight * 7 + column;
            if (column < 7 && index < items.size() && calendarView != null) {
                calendarView.select(items.get(index), true);
            }
        }
        return true;
    }
}
