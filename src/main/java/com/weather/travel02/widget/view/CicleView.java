/*
 * Draws one filled, anti-aliased circle centred in the view, with colour and radius read from XML
 * attributes or defaults, and redraws when setColor changes the colour.
 */
package com.weather.travel02.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import dtx.lolly.xinshu.R;

public class CicleView extends View {
    private int color = Color.WHITE;
    /**
     * Radius in pixels; stays 10 when the attribute is absent.
     */
    private int radius = 10;
    private Paint paint;
    public CicleView(Context context) {
        // Delegation runs initAttributes inside the three-argument constructor, then each outer
        // constructor calls it again with the same arguments and gets the same values.
        this(context,null);
        initAttributes(context,null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        initAttributes(context,attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context,attrs);
    }
    private void initAttributes(Context context, AttributeSet attrs){
        // Below API 18 the view draws in a software layer.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        // Entries are read by index, 0 for colour and 1 for radius, each falling back to the
        // current field value.
        color = typedArray.getColor(0,color);
        radius  = typedArray.getDimensionPixelOffset(1,radius);
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        // Centre uses integer halving, so a view 101 pixels wide centres the circle at x 50.
        canvas.drawCircle(getWidth()/2,getHeight()/2,radius,paint);
    }

    public void setColor(int color) {
        this.color = color;
        // invalidate schedules a redraw with the new colour.
        invalidate();
    }
}
