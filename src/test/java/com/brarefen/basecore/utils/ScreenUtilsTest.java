/*
 * Checks ScreenUtils conversions and sizes on a 360x640 dp xhdpi screen, where one dp is two
 * pixels: 360 dp gives 720 px wide and 640 dp gives 1280 px tall.
 */
package com.brarefen.basecore.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenUtilsTest {

    @Test
    public void convertsAtDensityTwo() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(150, ScreenUtils.px2dip(context, 300));
        // 301 px is 150.5 dp, reported as 151, so halves round up rather than being cut off.
        assertEquals(151, ScreenUtils.px2dip(context, 301));
        assertEquals(720, ScreenUtils.getScreenWidthPx(context));
        assertEquals(360.5f, ScreenUtils.getScreenWidthDp(context), 0f);
        assertEquals(1280, ScreenUtils.getScreenHeightPx(context));
        // The platform's status bar is 24dp: 48 px at this density.
        assertEquals(48f, ScreenUtils.getStatusBarHeight(context), 0f);
        // Total height is the screen height plus the status bar: 1280 + 48 = 1328.
        assertEquals(1280 + 48, ScreenUtils.getTotalScreenHeight(context));
    }
}
