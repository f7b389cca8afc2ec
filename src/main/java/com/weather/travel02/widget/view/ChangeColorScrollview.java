/*
 * A ScrollView that, after its own scroll handling, passes every scroll-offset change with old and
 * new positions to at most one registered listener.
 */
package com.weather.travel02.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ChangeColorScrollview extends ScrollView {
    /**
     * The single receiver of scroll changes; null means changes are not forwarded.
     */
    private ScrollViewListener listener = null;


    public ChangeColorScrollview(Context context) {

        super(context);

    }

    public ChangeColorScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
        // The superclass handles the change before the listener is told about it.
        super.onScrollChanged(scrollX, scrollY, oldX, oldY);
        if (listener != null) {
            listener.onScrollChanged2(this, scrollX, scrollY, oldX, oldY);
        }
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        // Replaces any earlier listener; passing null stops forwarding.
        this.listener = listener;
    }


    public interface ScrollViewListener {

        void onScrollChanged2(ChangeColorScrollview scrollView,
                             int x, int y, int oldx, int oldy);


    }

}
