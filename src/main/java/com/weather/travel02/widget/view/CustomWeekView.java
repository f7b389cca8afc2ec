package com.weather.travel02.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * Single-week cell renderer. It matches the month cell, except that y is always 0, so every
 * position is measured from the row top.
 */
public class CustomWeekView extends WeekView {

    private Paint selectedTextPaint = new Paint();

    private Paint dayPaint = new Paint();

    private int circleRadius;

    /**
     * 绘制圆点的画笔
     */
    private Paint pointPaint = new Paint();

    /**
     * 绘制当天背景的画笔
     */
    private Paint selectedCirclePaint = new Paint();

    private float schemeRadius;

    private int dotOffset;

    private float pointSize;

    /**
     * 标记的日期背景的画笔
     */
    private Paint schemeTextPaint = new Paint();

    private float schemeTextBaseline;


    public CustomWeekView(Context context) {
        super(context);

        selectedTextPaint.setTextSize(dp2px(context,8));
        selectedTextPaint.setColor(0xFFFFFFFF);
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setFakeBoldText(true);

        dayPaint.setColor(0xFF489DFF);
        dayPaint.setAntiAlias(true);
        dayPaint.setTextAlign(Paint.Align.CENTER);

        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setStyle(Paint.Style.FILL);
        schemeTextPaint.setTextAlign(Paint.Align.CENTER);
        schemeTextPaint.setFakeBoldText(true);
        schemeTextPaint.setColor(0xFFFFFFFF);

        pointPaint.setAntiAlias(true);

        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setTextAlign(Paint.Align.CENTER);
        pointPaint.setColor(Color.RED);

        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setStyle(Paint.Style.FILL);
        selectedCirclePaint.setColor(0xFFEAEAEA);

        // Rounded whole pixels: 3 dp at density 2 gives 6 px.
        schemeRadius = dp2px(getContext(), 7);
        dotOffset = dp2px(getContext(), 3);
        pointSize = dp2px(context,2);
        Paint.FontMetrics metrics = schemeTextPaint.getFontMetrics();
        // Badge text baseline: schemeRadius, minus descent, plus half the line height, plus 1 dp.
        schemeTextBaseline = schemeRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 +
                dp2px(getContext(), 1);
    }

    /**
     * Adds 0.5 and truncates, so 2.5 px becomes 3.
     */
    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void I11L(Canvas canvas, Calendar calendar, int x) {
        // White when Ilil(calendar) is true, gray otherwise.
        pointPaint.setColor(Ilil(calendar) ? Color.WHITE : Color.GRAY);
        // The dot sits three dotOffsets above LlLI1.
        canvas.drawCircle(x + ll丨L1ii / 2, LlLI1 - dotOffset * 3, pointSize, pointPaint);
    }

    @Override
    protected void ll丨L1ii() {
        dayPaint.setTextSize(I丨L.getTextSize());

        // Division runs before the multiply. With a minimum of 120, 120 / 11 = 10 and 10 * 5 = 50.
        circleRadius = Math.min(ll丨L1ii, LlLI1) / 11 * 5;
    }

    @Override
    protected boolean llliI(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + ll丨L1ii / 2, LlLI1 / 2, circleRadius, L丨1丨1丨I);
        return true;
    }

    @Override
    protected void 丨l丨(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + ll丨L1ii / 2;
        int cy = LlLI1 / 2;
        // Negative, one sixth of LlLI1. The first text line is drawn at lI丨lii + top.
        int top = -LlLI1 / 6;
        if (calendar.LlLI1() && !isSelected) {
            // Drawn first so the badge and text paint over it.
            canvas.drawCircle(cx, cy, circleRadius, selectedCirclePaint);
        }

        if (hasScheme) {
            canvas.drawCircle(x + ll丨L1ii - dotOffset - schemeRadius / 2, dotOffset + schemeRadius, schemeRadius, schemeTextPaint);
            selectedTextPaint.setColor(calendar.I丨iL());
            canvas.drawText(calendar.iI丨LLL1(), x + ll丨L1ii - dotOffset - schemeRadius, schemeTextBaseline + dotOffset, selectedTextPaint);
        }

        // All six paints are recoloured for every cell, so no colour carries over from the
        // previous one. In the else branch, ILil and 丨il get a different colour from I丨L and
        // iI丨LLL1.
        if (calendar.iIi1() && calendar.ll丨L1ii()){
            ILil.setColor(0xFF489DFF);
            I丨L.setColor(0xFF489DFF);
            丨il.setColor(0xFF489DFF);
            iI丨LLL1.setColor(0xFF489DFF);
            l丨Li1LL.setColor(0xFF489DFF);
            I1I.setColor(0xFF489DFF);
        }else {
            ILil.setColor(0xFF333333);
            I丨L.setColor(0xFFCFCFCF);
            丨il.setColor(0xFF333333);
            iI丨LLL1.setColor(0xFFCFCFCF);
            I1I.setColor(0xFFE1E1E1);
            l丨Li1LL.setColor(0xFFE1E1E1);
        }

        if (isSelected) {
            canvas.drawText(calendar.LlLI1() ? "今" :
                            String.valueOf(calendar.I丨L()), cx,  lI丨lii + top,
                    ILL);
            canvas.drawText(calendar.Ilil(), cx, lI丨lii + LlLI1 / 10, Ilil);
        } else if (hasScheme) {
            // With a scheme and no selection, the first line always shows the number, even when
            // LlLI1() is true.
            canvas.drawText(String.valueOf(calendar.I丨L()), cx, lI丨lii + top,
                    calendar.ll丨L1ii() ? 丨il : I1I);
            canvas.drawText(calendar.Ilil(), cx, lI丨lii + LlLI1 / 10, TextUtils.isEmpty(calendar.丨il()) ? iI丨LLL1 : dayPaint);
        } else {
            canvas.drawText(calendar.LlLI1() ? "今" :
                            String.valueOf(calendar.I丨L()), cx, lI丨lii + top,
                    calendar.LlLI1() ? Ll丨1 : calendar.ll丨L1ii() ? ILil : I1I);
            // When LlLI1() is false and 丨il() is empty, the second line uses I丨L or l丨Li1LL
            // depending on ll丨L1ii(). When 丨il() is non-empty it uses dayPaint.
            canvas.drawText(calendar.Ilil(), cx, lI丨lii + LlLI1 / 10, calendar.LlLI1() ? lIi丨I : TextUtils.isEmpty(calendar.丨il()) ? (calendar.ll丨L1ii() ? I丨L : l丨Li1LL) : dayPaint);
        }
    }

}
