/*
 * Walks every main tab of the running app and writes each one as a PNG. Native graphics mode makes
 * View.draw produce real pixels, and the xhdpi 360x640 dp screen fixes the image size.
 */
package com.weather.travel02;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.travel02.ui.mime.main.MainActivity;
import com.weather.travel02.ui.mime.main.fra.MyMainFragment;
import com.weather.travel02.ui.mime.main.fra.OneMainFragment;
import com.weather.travel02.ui.mime.main.fra.TwoMainFragment;

import dtx.lolly.xinshu.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The README's run command: starts the app from its launcher, agrees to the consent dialog, waits
 * for the main screen and saves a screenshot of each screen reached under target/screenshots/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunAppTest extends AppTestSupport {

    @Test
    public void runApp() throws IOException {
        MainActivity main = startApp();
        TextView temperature = main.findViewById(R.id.tv_limit_top);
        // A non-empty temperature label shows that the weather answer has reached the main screen.
        waitFor(() -> temperature.getText().length() > 0);
        RecyclerView hours = main.findViewById(R.id.recycler_02);
        // Advances the main looper's clock by 1.5 s so tasks posted there with a delay of up to
        // that long run before the hourly list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> hours.getChildCount() > 0);
        save(main, "1-weather");
        tab(main, R.id.rb_two, TwoMainFragment.class);
        save(main, "2-travel");
        tab(main, R.id.rb_my, MyMainFragment.class);
        save(main, "3-mine");
        // Returning to the first tab checks that switching back also finds its fragment; tab
        // throws if it does not.
        tab(main, R.id.rb_one, OneMainFragment.class);
    }

    private static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which must be non-zero or createBitmap
        // throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
