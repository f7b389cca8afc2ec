/*
 * Custom cell renderer for a single-row week strip of the calendar library. For each day it draws
 * a selection circle, a gray disc for today when unselected, an optional corner badge with scheme
 * text, a dot, and a day line above a lunar line. Cells are placed only by x; every vertical
 * position is measured from the row's top edge. The constructor fixes paint styles and pixel
 * sizes, and onPreviewHook derives the shared circle radius and the solar-term text size.
 * onDrawText recolours the library's text paints for each cell before picking one.
 */
package com.weather.travel02.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CustomWeekView extends WeekView {

    /**
     * Badge text paint at 8dp, recoloured for each cell from the scheme colour.
     */
    private Paint schemeBadgeTextPaint = new Paint();

    /**
     * Blue lunar-line paint for days that have a solar term; its size is copied in onPreviewHook.
     */
    private Paint dayPaint = new Paint();

    /**
     * Radius shared by the selection circle and today's disc.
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
     * Pixel inset (3dp) of the badge from the top and right edges, also used to lift the dot.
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
     * Badge text baseline below the top inset, from the badge paint's font metrics.
     */
    private float schemeTextBaseline;


    public CustomWeekView(Context context) {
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

        pointPaint.setAntiAlias(true);

        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setTextAlign(Paint.Align.CENTER);
        pointPaint.setColor(Color.RED);

        currentDayPaint.setAntiAlias(true);
        currentDayPaint.setStyle(Paint.Style.FILL);
        currentDayPaint.setColor(0xFFEAEAEA);

        schemeRadius = dp2px(getContext(), 7);
        dotOffset = dp2px(getContext(), 3);
        pointSize = dp2px(context,2);
        Paint.FontMetrics metrics = schemeBadgePaint.getFontMetrics();
        // At density 3, with descent 4 and a full height of 16, this gives 21 - 4 + 8 + 3 = 28
        // pixels.
        schemeTextBaseline = schemeRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 +
                dp2px(getContext(), 1);
    }

    /**
     * Rounds dp to pixels: 2dp at density 1.5 is 3.0 + 0.5, truncated to 3.
     */
    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // White when isSelected(calendar) is true, gray otherwise.
        pointPaint.setColor(isSelected(calendar) ? Color.WHITE : Color.GRAY);
        // The dot sits three dotOffsets above mItemHeight.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - dotOffset * 3, pointSize, pointPaint);
    }

    @Override
    protected void onPreviewHook() {
        // Solar-term lines use the same size as the lunar line.
        dayPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());

        // Integer steps: a 66-pixel cell gives 66 / 11 * 5 = 30, and a 70-pixel cell also gives 6
        // * 5 = 30.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Centred vertically on the row, since the cell has no y offset.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // Negative, one sixth of mItemHeight. The first text line is drawn at mTextBaseLine + top.
        int top = -mItemHeight / 6;
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, circleRadius, currentDayPaint);
        }

        if (hasScheme) {
            // The badge centre is dotOffset + radius/2 in from the cell's right edge and dotOffset
            // + radius below the top; at density 2 that is 6 + 7 = 13 px in and 20 px down.
            canvas.drawCircle(x + mItemWidth - dotOffset - schemeRadius / 2, dotOffset + schemeRadius, schemeRadius, schemeBadgePaint);
            schemeBadgeTextPaint.setColor(calendar.getSchemeColor());
            // Text starts dotOffset + radius in from the right edge, 20 px at density 2, with the
            // paint's default alignment.
            canvas.drawText(calendar.getScheme(), x + mItemWidth - dotOffset - schemeRadius, schemeTextBaseline + dotOffset, schemeBadgeTextPaint);
        }

        // All six paints are recoloured for every cell, so no colour carries over from the
        // previous one. In the else branch, mCurMonthTextPaint and mSchemeTextPaint get a different
        // colour from mCurMonthLunarTextPaint and mSchemeLunarTextPaint.
        if (calendar.isWeekend() && calendar.isCurrentMonth()){
            mCurMonthTextPaint.setColor(0xFF489DFF);
            mCurMonthLunarTextPaint.setColor(0xFF489DFF);
            mSchemeTextPaint.setColor(0xFF489DFF);
            mSchemeLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthTextPaint.setColor(0xFF489DFF);
        }else {
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
            mOtherMonthLunarTextPaint.setColor(0xFFE1E1E1);
        }

        // With mItemHeight 90, top is -15, so the day line sits at mTextBaseLine - 15 and the
        // lunar line at mTextBaseLine + 9, 24 px apart.
        if (isSelected) {
            canvas.drawText(calendar.isCurrentDay() ? "今" :
                            String.valueOf(calendar.getDay()), cx,  mTextBaseLine + top,
                    mSelectTextPaint);
            // Selected cells use the library's selected lunar paint, whether or not there is a
            // solar term.
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            // With a scheme and no selection, the first line always shows the number, even when
            // isCurrentDay() is true.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            // A solar term switches the lunar line to dayPaint whether or not the day is in this
            // month.
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, TextUtils.isEmpty(calendar.getSolarTerm()) ? mSchemeLunarTextPaint : dayPaint);
        } else {
            // Without selection or scheme, today gets the current-day paint; otherwise the month
            // decides.
            canvas.drawText(calendar.isCurrentDay() ? "今" :
                            String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            // When isCurrentDay() is false and getSolarTerm() is empty, the second line uses
            // mCurMonthLunarTextPaint or mOtherMonthLunarTextPaint depending on isCurrentMonth().
            // When getSolarTerm() is non-empty it uses dayPaint.
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() ? mCurDayLunarTextPaint : TextUtils.isEmpty(calendar.getSolarTerm()) ? (calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint) : dayPaint);
        }
    }

}
