package com.weather.travel02.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Month grid cell renderer. It draws a background for today when unselected, a badge in the
 * top-right corner when the day has a scheme, a day line and a second line below it.
 */
public class CustomMonthView extends MonthView {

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

    public CustomMonthView(Context context) {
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

        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setStyle(Paint.Style.FILL);
        selectedCirclePaint.setColor(0xFFEAEAEA);

        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setTextAlign(Paint.Align.CENTER);
        pointPaint.setColor(Color.RED);

        // dp values are rounded to whole pixels. For example, 7 dp at density 2.75 is 19.25 + 0.5,
        // which gives 19 px.
        schemeRadius = dp2px(getContext(), 7);
        dotOffset = dp2px(getContext(), 3);
        pointSize = dp2px(context,2);
        Paint.FontMetrics metrics = schemeTextPaint.getFontMetrics();
        // Badge text baseline, measured from the badge top: schemeRadius, minus descent, plus half
        // the line height, plus 1 dp.
        schemeTextBaseline = schemeRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 +
                dp2px(getContext(), 1);
    }

    /**
     * Adds 0.5 and truncates, so positive values round half up. For example, 1 dp at density 1.5
     * is 1.5 + 0.5, which gives 2 px.
     */
    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void I11L(Canvas canvas, Calendar calendar, int x, int y) {
        // White when Ilil(calendar) is true, gray otherwise.
        pointPaint.setColor(Ilil(calendar) ? Color.WHITE : Color.GRAY);
        // The dot sits three dotOffsets above y + LlLI1, centred at x + ll丨L1ii / 2.
        canvas.drawCircle(x + ll丨L1ii / 2, y + LlLI1 - dotOffset * 3, pointSize, pointPaint);
    }

    @Override
    protected void lI丨lii() {
        dayPaint.setTextSize(I丨L.getTextSize());
        // Division runs before the multiply. With a minimum of 100, 100 / 11 = 9 and 9 * 5 = 45,
        // not 45.45, so reordering changes the radius.
        circleRadius = Math.min(ll丨L1ii, LlLI1) / 11 * 5;
    }

    @Override
    protected boolean llliI(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + ll丨L1ii / 2, y + LlLI1 / 2, circleRadius, L丨1丨1丨I);
        return true;
    }


    @Override
    protected void 丨l丨(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + ll丨L1ii / 2;
        int cy = y + LlLI1 / 2;
        // top is one sixth of LlLI1 above y. The first text line is drawn at top + lI丨lii.
        int top = y - LlLI1 / 6;
        //当天且未选中
        if (calendar.LlLI1() && !isSelected) {
            // Drawn before the badge and the text so that both paint over it.
            canvas.drawCircle(cx, cy, circleRadius, selectedCirclePaint);
        }

        if (hasScheme) {
            canvas.drawCircle(x + ll丨L1ii - dotOffset - schemeRadius / 2, y + dotOffset + schemeRadius, schemeRadius, schemeTextPaint);
            // The badge text color comes from each calendar's I丨iL().
            selectedTextPaint.setColor(calendar.I丨iL());
            canvas.drawText(calendar.iI丨LLL1(), x + ll丨L1ii - dotOffset - schemeRadius, y + dotOffset + schemeTextBaseline, selectedTextPaint);
        }

        // These paints are recoloured for every cell. Each branch must set all six before any text
        // is drawn, or the previous cell's colour carries over.
        if (calendar.iIi1() && calendar.ll丨L1ii()){
            ILil.setColor(0xFF489DFF);
            I丨L.setColor(0xFF489DFF);
            丨il.setColor(0xFF489DFF);
            iI丨LLL1.setColor(0xFF489DFF);
            l丨Li1LL.setColor(0xFF489DFF);
            I1I.setColor(0xFF489DFF);
        }else {
            ILil.setColor(0xFFCFCFCF);
            I丨L.setColor(0xFFCFCFCF);
            丨il.setColor(0xFFCFCFCF);
            iI丨LLL1.setColor(0xFFCFCFCF);
            I1I.setColor(0xFFE1E1E1);
            l丨Li1LL.setColor(0xFFE1E1E1);
        }

        if (isSelected) {
            // In every branch, "今" replaces the day number when LlLI1() is true.
            canvas.drawText(calendar.LlLI1() ? "今" :
                            String.valueOf(calendar.I丨L()), cx, top + lI丨lii,
                    ILL);
            canvas.drawText(calendar.Ilil(), cx, y + lI丨lii + LlLI1 / 10, Ilil);
        } else if (hasScheme) {
                canvas.drawText(calendar.LlLI1() ? "今" :
                                String.valueOf(calendar.I丨L()), cx, top + lI丨lii,
                        calendar.ll丨L1ii() ? 丨il : I1I);
            // dayPaint is used only when 丨il() is non-empty.
            canvas.drawText(calendar.Ilil(), cx, y + lI丨lii + LlLI1 / 10, TextUtils.isEmpty(calendar.丨il()) ? iI丨LLL1 : dayPaint);
        } else {
            canvas.drawText(calendar.LlLI1() ? "今" :
                                String.valueOf(calendar.I丨L()), cx, top + lI丨lii,
                    calendar.LlLI1() ? Ll丨1 : calendar.ll丨L1ii() ? ILil : I1I);
            canvas.drawText(calendar.Ilil(), cx, y + lI丨lii + LlLI1 / 10, calendar.LlLI1() ? lIi丨I : !calendar.ll丨L1ii() ? l丨Li1LL : TextUtils.isEmpty(calendar.丨il()) ? I丨L : dayPaint);
        }
    }
}
