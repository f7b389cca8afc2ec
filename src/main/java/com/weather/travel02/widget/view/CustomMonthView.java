/*
 * Custom cell renderer for a month grid of the calendar library. Each day cell gets a selection
 * circle, a gray disc for today when unselected, an optional corner badge with scheme text, a
 * small dot, and two text lines: the day number or 今, then the lunar text. The constructor fixes
 * paint styles and pixel sizes, and onPreviewHook derives the circle radius and the solar-term
 * text size from the grid metrics. The draw hooks then use those values. onDrawText also recolours
 * the library's shared text paints for each cell before choosing one.
 */
package com.weather.travel02.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {

    /**
     * Draws the scheme string inside the badge at 8dp; its colour is reset for each cell.
     */
    private Paint schemeBadgeTextPaint = new Paint();

    /**
     * Blue paint for the lunar line when a solar term is present.
     */
    private Paint dayPaint = new Paint();

    /**
     * Shared by the selection circle and today's disc; set in onPreviewHook.
     */
    private int circleRadius;

    /**
     * 绘制圆点的画笔
     */
    private Paint pointPaint = new Paint();

    /**
     * 绘制当天背景的画笔
     */
    private Paint currentDayPaint = new Paint();

    /**
     * Badge radius in pixels, from 7dp.
     */
    private float schemeRadius;

    /**
     * Pixel inset (3dp) of the badge from the cell's top and right edges, also used to place the
     * dot.
     */
    private int dotOffset;

    /**
     * Dot radius in pixels, from 2dp.
     */
    private float pointSize;

    /**
     * 标记的日期背景的画笔
     */
    private Paint schemeBadgePaint = new Paint();

    /**
     * Offset of the badge text baseline below the badge inset, derived from font metrics.
     */
    private float schemeTextBaseline;

    public CustomMonthView(Context context) {
        super(context);

        schemeBadgeTextPaint.setTextSize(dp2px(context,8));
        schemeBadgeTextPaint.setColor(0xFFFFFFFF);
        schemeBadgeTextPaint.setAntiAlias(true);
        schemeBadgeTextPaint.setFakeBoldText(true);

        dayPaint.setColor(0xFF489DFF);
        dayPaint.setAntiAlias(true);
        dayPaint.setTextAlign(Paint.Align.CENTER);

        schemeBadgePaint.setAntiAlias(true);
        schemeBadgePaint.setStyle(Paint.Style.FILL);
        schemeBadgePaint.setTextAlign(Paint.Align.CENTER);
        schemeBadgePaint.setFakeBoldText(true);
        schemeBadgePaint.setColor(0xFFFFFFFF);

        currentDayPaint.setAntiAlias(true);
        currentDayPaint.setStyle(Paint.Style.FILL);
        currentDayPaint.setColor(0xFFEAEAEA);

        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setTextAlign(Paint.Align.CENTER);
        pointPaint.setColor(Color.RED);

        schemeRadius = dp2px(getContext(), 7);
        dotOffset = dp2px(getContext(), 3);
        pointSize = dp2px(context,2);
        Paint.FontMetrics metrics = schemeBadgePaint.getFontMetrics();
        // Metrics come from schemeBadgePaint. At density 3, with descent 4 and a full height of
        // 16, this gives 21 - 4 + 8 + 3 = 28 pixels.
        schemeTextBaseline = schemeRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 +
                dp2px(getContext(), 1);
    }

    /**
     * Converts dp to whole pixels, rounding to the nearest value for positive input: 7dp at
     * density 2.75 is 19.25 + 0.5, truncated to 19.
     */
    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // White when isSelected(calendar) is true, gray otherwise.
        pointPaint.setColor(isSelected(calendar) ? Color.WHITE : Color.GRAY);
        // The dot sits three dotOffsets above y + mItemHeight, centred at x + mItemWidth / 2.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dotOffset * 3, pointSize, pointPaint);
    }

    @Override
    protected void onPreviewHook() {
        // Solar-term text matches the lunar line's size.
        dayPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division runs first. A 110-pixel cell gives 110 / 11 * 5 = 50, and a 100-pixel
        // cell gives 9 * 5 = 45.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Uses the library's selected paint and the same radius as today's disc, centred in the
        // cell.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
        return true;
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // top is one sixth of mItemHeight above y. The first text line is drawn at top + mTextBaseLine.
        int top = y - mItemHeight / 6;
        //当天且未选中
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, circleRadius, currentDayPaint);
        }

        if (hasScheme) {
            // The badge centre sits dotOffset + radius/2 in from the right edge and dotOffset +
            // radius down; at density 3 that is 19.5 px in and 30 px down.
            canvas.drawCircle(x + mItemWidth - dotOffset - schemeRadius / 2, y + dotOffset + schemeRadius, schemeRadius, schemeBadgePaint);
            // The badge text color comes from each calendar's getSchemeColor().
            schemeBadgeTextPaint.setColor(calendar.getSchemeColor());
            // The text starts dotOffset + radius in from the right edge, 30 px at density 3, and
            // uses the text paint's default alignment.
            canvas.drawText(calendar.getScheme(), x + mItemWidth - dotOffset - schemeRadius, y + dotOffset + schemeTextBaseline, schemeBadgeTextPaint);
        }

        // The library's text paints are shared across cells, so every cell sets all six.
        // Current-month weekends get blue; other days get light gray in this month and a paler
        // gray outside it, with day numbers and lunar text coloured alike.
        if (calendar.isWeekend() && calendar.isCurrentMonth()){
            mCurMonthTextPaint.setColor(0xFF489DFF);
            mCurMonthLunarTextPaint.setColor(0xFF489DFF);
            mSchemeTextPaint.setColor(0xFF489DFF);
            mSchemeLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthTextPaint.setColor(0xFF489DFF);
        }else {
            mCurMonthTextPaint.setColor(0xFFCFCFCF);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xFFCFCFCF);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
            mOtherMonthLunarTextPaint.setColor(0xFFE1E1E1);
        }

        // With mItemHeight 120, top is y - 20, so the day line's baseline is y + mTextBaseLine -
        // 20 and the lunar line's is y + mTextBaseLine + 12, 32 px lower.
        if (isSelected) {
            // In every branch, "今" replaces the day number when isCurrentDay() is true.
            canvas.drawText(calendar.isCurrentDay() ? "今" :
                            String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, y + mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
                // On a scheme day, today still shows 今 but with the scheme paint rather than the
                // current-day paint; days outside the month use the other-month paint.
                canvas.drawText(calendar.isCurrentDay() ? "今" :
                                String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                        calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            // dayPaint is used only when getSolarTerm() is non-empty.
            canvas.drawText(calendar.getLunar(), cx, y + mTextBaseLine + mItemHeight / 10, TextUtils.isEmpty(calendar.getSolarTerm()) ? mSchemeLunarTextPaint : dayPaint);
        } else {
            // Without selection or scheme, the current-day paint wins over the month check.
            canvas.drawText(calendar.isCurrentDay() ? "今" :
                                String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // Paint order is today first, then other-month days, which never get dayPaint here,
            // then the solar-term check.
            canvas.drawText(calendar.getLunar(), cx, y + mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() ? mCurDayLunarTextPaint : !calendar.isCurrentMonth() ? mOtherMonthLunarTextPaint : TextUtils.isEmpty(calendar.getSolarTerm()) ? mCurMonthLunarTextPaint : dayPaint);
        }
    }
}
