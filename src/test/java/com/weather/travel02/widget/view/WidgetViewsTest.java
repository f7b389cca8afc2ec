/*
 * Robolectric tests that build four of the app's custom views in code, lay each out at an exact
 * size and then check drawn pixels, computed scale values, listener calls or the shown drawable.
 * The helpers are used in order: layout first, then drawn. drawn sizes its bitmap from the view's
 * laid-out width and height, which are zero before layout, and Bitmap.createBitmap rejects a zero
 * size.
 */
package com.weather.travel02.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dtx.lolly.xinshu.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static void layout(View view, int width, int height) {
        // EXACTLY specs fix the measured size to the given width and height, whatever size the
        // view would ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void cicleViewDrawsItsCircleWithTheXmlColourAndRadius() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cicle_color, "#FF00FF00")
                .addAttribute(R.attr.cicle_radius, "20px")
                .build();
        CicleView view = new CicleView(context, attrs);
        layout(view, 100, 100);
        Bitmap bitmap = drawn(view);
        // The view is 100 by 100, so the circle is centred at (50, 50).
        assertEquals(Color.GREEN, bitmap.getPixel(50, 50));
        // With radius 20, a point 17 px from the centre is inside the circle and one 23 px away is
        // outside. Both stay a few pixels off the edge, so anti-aliasing cannot change the colour.
        assertEquals(Color.GREEN, bitmap.getPixel(50 + 17, 50));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50 + 23, 50));

        // Without attributes: white, 10 px.
        CicleView plain = new CicleView(context);
        layout(plain, 100, 100);
        bitmap = drawn(plain);
        // The same check against the default radius of 10: 8 px from the centre is inside and 13
        // px is outside.
        assertEquals(Color.WHITE, bitmap.getPixel(50 + 8, 50));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50 + 13, 50));
    }

    @Test
    public void weatherDataViewScalesAndDrawsWindLevels() {
        WeatherDataView view = new WeatherDataView(context);
        // Before a draw the range is 0..0: level 0 is the top.
        assertEquals(1.0, view.scaleForHeight(0), 0);

        // The three lists are filled directly and have one entry per day, so they must stay the
        // same length.
        view.labels = new ArrayList<>(Arrays.asList("Mon", "Tue", "Wed"));
        view.windMaxList = new ArrayList<>(Arrays.asList(6, 8, 7));
        view.windMinList = new ArrayList<>(Arrays.asList(1, 3, 2));
        // The range behind scaleForHeight is only set once the view is drawn, so the scale checks
        // follow drawn.
        layout(view, 700, 800);
        Bitmap bitmap = drawn(view);
        // Range 1..8: the highest level at fraction 1, the lowest at 2, others on the line between.
        assertEquals(1.0, view.scaleForHeight(8), 0);
        assertEquals(2.0, view.scaleForHeight(1), 0);
        // Level 6 in the range 1..8 gives 1 + (8 - 6) / (8 - 1) = 1 + 2/7, about 1.2857.
        assertEquals(1 + 2 / 7.0, view.scaleForHeight(6), 1e-6);
        // chartBottom 700, x step 70: Tue's max (8) at (210, 300), Mon's min (1) at (140, 600),
        // Wed's max (7) at (280, 343).
        assertEquals(context.getColor(R.color.color6EE), bitmap.getPixel(210, 300));
        assertEquals(context.getColor(R.color.color6EE), bitmap.getPixel(280, 343));
        assertEquals(context.getColor(R.color.colorAff), bitmap.getPixel(140, 600));
        assertEquals(context.getColor(R.color.white), bitmap.getPixel(70, 400));
        // x = 600 is right of the last day at 280, so nothing is painted there.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(600, 100));

        // Maximums below the minimums give 0.
        view.labels = new ArrayList<>(Arrays.asList("Thu"));
        view.windMaxList = new ArrayList<>(Arrays.asList(1));
        view.windMinList = new ArrayList<>(Arrays.asList(5));
        // The size is unchanged, so drawing again without a new layout is enough to recompute the
        // range from the new lists.
        drawn(view);
        assertEquals(0.0, view.scaleForHeight(3), 0);
    }

    @Test
    public void changeColorScrollviewReportsScrollsToItsListener() {
        ChangeColorScrollview scrollView = new ChangeColorScrollview(context);
        View content = new View(context);
        content.setMinimumHeight(2000);
        // The content is 2000 px tall in a 500 px view, so the view can scroll as far as 1500.
        scrollView.addView(content);
        layout(scrollView, 100, 500);
        List<int[]> calls = new ArrayList<>();
        scrollView.setScrollViewListener((view, x, y, oldx, oldy) -> {
            // The listener receives the scroll view itself as its first argument.
            assertEquals(scrollView, view);
            calls.add(new int[]{x, y, oldx, oldy});
        });
        // The test expects the listener to run during each scrollTo call, without waiting for a
        // frame.
        scrollView.scrollTo(0, 300);
        scrollView.scrollTo(0, 120);
        assertEquals(2, calls.size());
        assertEquals("[0, 300, 0, 0]", Arrays.toString(calls.get(0)));
        // Each call reports the previous position as oldx and oldy, so the second call carries the
        // 300 from the first.
        assertEquals("[0, 120, 0, 300]", Arrays.toString(calls.get(1)));
    }

    @Test
    public void fullScreenImageViewScalesItsBitmapAtLayout() {
        FullScreenImageView view = new FullScreenImageView(context);
        FrameLayout parent = new FrameLayout(context);
        parent.addView(view, new FrameLayout.LayoutParams(200, 300));
        layout(parent, 200, 300);
        // Set after the first layout: the view asks for another, at the same size.
        view.setImageBitmap(Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888));
        // Right after setImageBitmap the view shows no drawable yet. The scaled bitmap only
        // appears after the next layout pass.
        assertNull(view.getDrawable());
        layout(parent, 200, 300);
        // Width scale 200/50 = 4, height scale 300/100 = 3: the bitmap fills the view.
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(200, shown.getWidth());
        assertEquals(300, shown.getHeight());
    }
}
