/*
 * Draws a wind-force chart: two arrowed axes, four value labels on the vertical axis, and two
 * polylines with circle markers for the high and low wind levels of up to seven columns. onDraw
 * first scans the lists to find the overall max and min and stores them in fields. It then calls
 * scaleForHeight, which reads those fields, to turn each level into a vertical position. Sizes are
 * derived from the view's current width and height on every draw.
 */
package com.weather.travel02.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import dtx.lolly.xinshu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:着重处理折线图，风力大小变化图
 */

public class WeatherDataView extends View {
    public WeatherDataView(Context context) {
        super(context);
        initDimens(context);
    }

    public WeatherDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimens(context);
    }

    public WeatherDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens(context);
    }


    /**
     * Pixel sizes filled by initDimens from dp values; at a density of 2, 20 dp becomes 40 px.
     */
    public float gridSpacing;
    public float labelWidth;//长
    public float labelHeight;//宽
    public float lineStrokeWidth;//画笔宽度
    public float textSize;//字体大小
    public float markerRadius;//大圆镖记号
    private int viewWidth, chartBottom;
/**
 * Parallel lists: index i of labels, windMaxList and windMinList together describe one column of
 * the chart.
 */
List<String> labels=new ArrayList<>();
List<Integer> windMaxList=new ArrayList<>();
List<Integer> windMinList=new ArrayList<>();
/**
 * Converts fixed dp sizes to pixels using the default display's metrics, so every constructor
 * calls it before any drawing.
 */
private void initDimens(Context context) {
    WindowManager wm = (WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics displaysMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(displaysMetrics);

    labelWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, displaysMetrics);
    labelHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, displaysMetrics);
    gridSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displaysMetrics);
    lineStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displaysMetrics);
    textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displaysMetrics);
    markerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displaysMetrics);
}

    /**
     * Shared state: onDraw sets both before calling scaleForHeight, which reads them to place
     * points.
     */
    int maxValue = 0;
    int minValue = 0;

    //用于求出风力变化占高度的具体值
    public double scaleForHeight(int windLevel) {

        // Only reached after onDraw has set maxValue and minValue; until then both are 0, so the
        // value 0 returns 1 and every other level falls through to the formula (an infinite value).
        if (maxValue < minValue) {
            // A fraction of 0 places the point at y = 0, the top edge of the view.
            return 0;
        } else if (windLevel == maxValue) {
            // Testing max before min means that when max and min are equal, the level returns 1
            // and never reaches the division.
            return 1F;
        } else if (windLevel == minValue) {
            return 2;
        } else {
            // The middle case of a linear mapping of wind level to a screen fraction between
            // maxValue (1.0) and minValue (2.0): with min 1 and max 3, level 2 gives 1.5.
            float v = 1F + (maxValue - windLevel) / (float) (maxValue - minValue);
            Log.i("hei", "height:" + windLevel + "\thei:" + v);
            return v;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        viewWidth = getWidth();
        // Integer division reserves the bottom eighth for the day labels: a height of 801 gives
        // 100 * 7 = 700.
        chartBottom = getHeight()/8*7;
        //横坐标，纵坐标作为初始点
        int startX_Y =getWidth()/10;
        //定义字体画笔类
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getContext().getColor(R.color.white));
        paint.setTextSize(textSize);
        Rect rect = new Rect();

        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(getContext().getColor(R.color.white));
        paint1.setStrokeWidth(4);
        //绘制纵坐标
        //箭头
        canvas.drawLine(startX_Y - paint.getTextSize(), startX_Y + paint.getTextSize(), startX_Y,  startX_Y, paint1);
        // The two strokes meet at (startX_Y, startX_Y), forming the arrowhead at the top of the
        // vertical axis.
        canvas.drawLine(startX_Y + paint.getTextSize(), startX_Y + paint.getTextSize(), startX_Y,  startX_Y, paint1);
        //纵线
        canvas.drawLine( startX_Y, chartBottom,  startX_Y,  startX_Y, paint1);
//绘制横坐标
        //箭头
        canvas.drawLine(startX_Y * 8 + paint.getTextSize() * 2, chartBottom - paint.getTextSize(),  viewWidth - startX_Y, chartBottom, paint1);
        // This arrowhead's tip is at viewWidth - startX_Y; with a width of 1000 it starts near x =
        // 800 and ends at 900.
        canvas.drawLine(startX_Y * 8 + paint.getTextSize() * 2, chartBottom + paint.getTextSize(),  viewWidth - startX_Y, chartBottom, paint1);
        //横线
        canvas.drawLine(startX_Y, chartBottom,  viewWidth - startX_Y, chartBottom, paint1);


        Log.i("cc", "width:" + viewWidth + "\theight:" + chartBottom);


        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(getContext().getColor(R.color.color6EE));
        paint2.setStrokeWidth(60);
        // paint1 is reused for the data lines, which are thicker than the axes at 8 px.
        paint1.setColor(getContext().getColor(R.color.white));
        paint1.setStrokeWidth(8);

        // With empty lists, only the axes are drawn.
        if (labels != null && labels .size() > 0) {
            if (windMinList.size() > 0 && windMaxList.size() > 0) {
                // Seeds the range with the first entries, then widens it while scanning up to the
                // shorter list's length.
                maxValue = windMaxList.get(0);
                minValue = windMinList.get(0);
                for (int i = 0; i < windMaxList.size()&&i<windMinList.size(); i++) {

                    if (maxValue < windMaxList.get(i)) {
                        maxValue = windMaxList.get(i);
                    }
                    if (minValue > windMinList.get(i)) {
                        minValue = windMinList.get(i);
                    }

                    Log.i("listWindM", "listWindMin:" + String.valueOf(windMinList.get(i)) + "\tlistWindMax:" + String.valueOf(windMaxList.get(i)));
                }


                //刻度
                for (int i = 0; i < 4; i++) {
                    // The cast truncates: with min 1 and max 3, i = 1 gives 1.67, which is drawn
                    // as 1. The labels sit at 6/7 down to 3/7 of chartBottom, matching where
                    // scaleForHeight places min and max.
                    int tickValue = (int) (minValue + (maxValue - minValue) / 3F * i);
                    //画刻度值
                    canvas.drawText("" + tickValue, startX_Y - paint.getTextSize() * 2, chartBottom / 7 * (6 - i), paint);
                }
                //记录最大，最小值点，以便最后画折线
                List<Float> floatMax = new ArrayList<>();
                List<Float> floatMin = new ArrayList<>();

                //画点
                for (int i = 0; i < 7&&i<labels.size(); i++) {
                    //底部星期，风级

                    canvas.drawText(labels.get(i), startX_Y + startX_Y * (i + 1), chartBottom + paint.getTextSize(), paint);
                    // Fraction 1 sits at 3/7 of chartBottom, by the highest tick label, and fraction 2
                    // at 6/7, by the lowest. With chartBottom 700, they give y = 300 and y = 600.
                    float maxY = (float)(chartBottom / 70f * 30 * scaleForHeight(windMaxList.get(i)));
                    float minY = (float)(chartBottom / 70f * 30 * scaleForHeight(windMinList.get(i)));
                    // The y values are kept so the line loop can join neighbouring points.
                    floatMax.add(maxY);
                    floatMin.add(minY);
                    paint2.setColor(getContext().getColor(R.color.color6EE));
                    // Radii are fixed pixel values: 20 for the high-level marker and 10 for the
                    // low one.
                    canvas.drawCircle(startX_Y * (i + 2), maxY, 20, paint2);
                    paint2.setColor(getContext().getColor(R.color.colorAff));
                    canvas.drawCircle(startX_Y * (i + 2), minY, 10, paint2);
                }
                //画线
                for (int i = 1; i < floatMax.size(); i++) {
                    paint1.setColor(getContext().getColor(R.color.color6EE));
                    canvas.drawLine(startX_Y + startX_Y * (i), floatMax.get(i - 1), startX_Y + startX_Y * (i + 1), floatMax.get(i), paint1);
                    paint1.setColor(getContext().getColor(R.color.colorAff));
                    canvas.drawLine(startX_Y + startX_Y * (i), floatMin.get(i - 1), startX_Y + startX_Y * (i + 1), floatMin.get(i), paint1);
                }


            }
        }
    }
}
