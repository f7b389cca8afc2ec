/*
 * Drives the travel diary from the travel tab on a tall 360x900 dp screen, with native graphics so
 * the calendar and rows are really drawn and laid out for touches. Entries are seeded straight
 * into the database under day keys built by day. Results are checked on screen and through the
 * DAO: the month view's drawn text, listing by tapped day, adding an entry with a photo through
 * the picture selector's result listener, refusals, the one-photo limit, and deletion from a
 * swiped row's menu. Dates come from now, read once when each test instance is made.
 */
package com.weather.travel02.ui.mime.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.weather.travel02.AppTestSupport;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.dao.TravelDiaryDao;
import com.weather.travel02.entitys.TravelDiaryEntity;
import com.weather.travel02.ui.mime.main.MainActivity;
import com.weather.travel02.ui.mime.main.fra.TwoMainFragment;
import com.weather.travel02.utils.VTBTimeUtils;
import com.weather.travel02.widget.view.CustomMonthView;
import com.weather.travel02.widget.view.CustomWeekBar;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import dtx.lolly.xinshu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class TravelDiaryTest extends AppTestSupport {
    private final Calendar now = Calendar.getInstance();
    /**
     * Today's key, in the same year-month-day form that day builds.
     */
    private final String today = day(now.get(Calendar.DAY_OF_MONTH));
    /**
     * The picker ignores a tap within 600 ms of its last one (kept across tests, while each test's
     * clock starts anew): each pick moves the clock on further than the one before.
     */
    private static int picks;

    @Test
    public void diaryShowsTheMonthInTheCustomCells() {
        TravelDiaryActivity diary = openDiary(startApp());
        // The header is the year, 年, the month counted from 1, then 月.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(diary, R.id.tv_year));
        ViewGroup calendar = diary.findViewById(R.id.calendarView);
        // The calendar view's first child is the week bar and its second is the month view.
        CustomWeekBar weekBar = (CustomWeekBar) calendar.getChildAt(0);
        String names = "";
        for (int i = 0; i < 7; i++) {
            names += ((TextView) weekBar.getChildAt(i)).getText();
        }
        // Weeks start on Sunday.
        assertEquals("日一二三四五六", names);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday, so subtracting one gives today's week-bar
        // cell.
        assertTrue(weekBar.getChildAt(now.get(Calendar.DAY_OF_WEEK) - 1).isSelected());

        CustomMonthView month = (CustomMonthView) calendar.getChildAt(1);
        List<String> drawn = new ArrayList<>();
        // A Canvas subclass records every string the month view draws instead of drawing it; the
        // bitmap needs the view's laid-out size, since createBitmap throws on zero.
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        assertTrue(drawn.contains("今"));
        int last = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= last; d++) {
            // Today's cell shows 今 instead of its number, so only its number may be missing.
            assertTrue("day " + d, d == now.get(Calendar.DAY_OF_MONTH) || drawn.contains(String.valueOf(d)));
        }
    }

    @Test
    public void tappedDayListsItsEntries() {
        MainActivity main = startApp();
        // Yesterday, or the 2nd when today is the 1st, so the other day is always in this month
        // and always differs from today.
        int other = now.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : now.get(Calendar.DAY_OF_MONTH) - 1;
        store(main, today, "今天的");
        store(main, day(other), "那天的");
        TravelDiaryActivity diary = openDiary(main);
        // The diary opens on today's entries.
        assertEquals("[今天的]", titles(diary).toString());
        tapDay(diary, other);
        // Waits for the latest dialog to close before reading the list that the tap reloads.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[那天的]", titles(diary).toString());
        tapDay(diary, now.get(Calendar.DAY_OF_MONTH));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[今天的]", titles(diary).toString());
    }

    @Test
    public void addedEntryShowsWithItsTimeAndPhoto() throws Exception {
        TravelDiaryActivity diary = openDiary(startApp());
        AddDiaryActivity add = openAdd(diary);
        // The add screen is given the selected day, today here, under the time extra.
        assertEquals(today, add.getIntent().getStringExtra("time"));
        ((EditText) add.findViewById(R.id.et_title)).setText("西湖");
        ((EditText) add.findViewById(R.id.et_content)).setText("断桥看雪");
        String photo = pickPhoto(add);
        click(add, R.id.iv_save);
        assertTrue(add.isFinishing());
        // Robolectric does not hand a finished activity's result back, so the diary is given it
        // here, after which its list updates.
        shadowOf(diary).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> titles(diary).size() == 1);

        List<TravelDiaryEntity> stored = dao(diary).queryByTime(today);
        assertEquals(1, stored.size());
        assertEquals("断桥看雪", stored.get(0).getContext());
        // The stored image list holds exactly the picked file's path.
        assertEquals("[" + photo + "]", stored.get(0).getImagePath().toString());
        View row = recycler(diary).getChildAt(0);
        assertEquals("西湖", text(row, R.id.tv_title));
        assertEquals("断桥看雪", text(row, R.id.tv_content));
        // The row's time is the entry's creation time formatted as HH:mm.
        assertEquals(VTBTimeUtils.formatDateTime(stored.get(0).getCreateTime(), "HH:mm"), text(row, R.id.tv_time));
        ImageView image = row.findViewById(R.id.iv_image);
        // The photo appears after the row is bound, so the test waits for it.
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void emptyTitleOrContentIsRefused() {
        TravelDiaryActivity diary = openDiary(startApp());
        AddDiaryActivity add = openAdd(diary);
        ((EditText) add.findViewById(R.id.et_title)).setText("西湖");
        click(add, R.id.iv_save);
        assertEquals("标题或内容不能为空", lastToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("");
        ((EditText) add.findViewById(R.id.et_content)).setText("断桥看雪");
        click(add, R.id.iv_save);
        assertEquals("标题或内容不能为空", lastToast());
        assertFalse(add.isFinishing());
        // Nothing is stored for today after either refusal.
        assertTrue(dao(add).queryByTime(today).isEmpty());
    }

    @Test
    public void aSecondPhotoIsRefused() throws Exception {
        AddDiaryActivity add = openAdd(openDiary(startApp()));
        pickPhoto(add);
        // Moves the clock a second past the first pick, beyond the 600 ms window, so the tap is
        // handled and then refused by the limit.
        SystemClock.sleep(Duration.ofSeconds(1).toMillis());
        click(add, R.id.iv_01);
        assertEquals("最多选择1张图片", lastToast());
        // The picker is not opened again.
        assertNull(shadowOf(add).getNextStartedActivity());
        assertEquals(1, recycler(add).getAdapter().getItemCount());
    }

    @Test
    public void swipedRowIsDeletedByItsMenu() {
        MainActivity main = startApp();
        store(main, today, "留下");
        store(main, today, "删掉");
        TravelDiaryActivity diary = openDiary(main);
        RecyclerView list = recycler(diary);
        assertEquals(2, list.getChildCount());
        // Takes the row by its title's index, since the order of the two rows is not asserted.
        View row = list.getChildAt(titles(diary).indexOf("删掉"));
        float y = row.getTop() + row.getHeight() / 2f;
        // Presses near the right edge, then moves left in 20 px steps towards x = 20, a leftward
        // swipe across nearly the whole row.
        touch(list, MotionEvent.ACTION_DOWN, list.getWidth() - 20, y);
        for (int x = list.getWidth() - 40; x > 20; x -= 20) {
            touch(list, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(list, MotionEvent.ACTION_UP, 20, y);
        // A second of looper time lets the menu finish opening before it is checked.
        shadowOf(diary.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((SwipeMenuLayout) row).isRightMenuOpen());
        // The right menu's first child is the delete control.
        View delete = ((ViewGroup) row.findViewById(R.id.swipe_right)).getChildAt(0);
        delete.performClick();
        idle();
        assertEquals("[留下]", titles(diary).toString());
        assertEquals(1, dao(diary).queryByTime(today).size());
        assertEquals("留下", dao(diary).queryByTime(today).get(0).getTitle());
    }

    private String day(int dayOfMonth) {
        // Calendar months count from 0, hence the plus one; %02d pads, so day 5 of March gives
        // year-03-05.
        return String.format("%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, dayOfMonth);
    }

    private static TravelDiaryDao dao(Activity activity) {
        return DatabaseManager.getInstance(activity).getTravelDiaryDao();
    }

    /**
     * Entries are keyed by the day string, which queryByTime matches; title and content get the
     * same text.
     */
    private static void store(Activity activity, String day, String title) {
        TravelDiaryEntity entry = new TravelDiaryEntity();
        entry.setStartTimeStr(day);
        entry.setTitle(title);
        entry.setContext(title);
        dao(activity).insert(entry);
    }

    /**
     * Shows the travel tab, taps iv_05 and opens the diary it started, then waits for the latest
     * dialog to close before the test reads the screen.
     */
    private static TravelDiaryActivity openDiary(MainActivity main) {
        tab(main, R.id.rb_two, TwoMainFragment.class);
        click(main, R.id.iv_05);
        TravelDiaryActivity diary = next(main, TravelDiaryActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return diary;
    }

    private static AddDiaryActivity openAdd(TravelDiaryActivity diary) {
        click(diary, R.id.iv_add);
        return next(diary, AddDiaryActivity.class);
    }

    /** Chooses a photo in the picker, answering through the picker's own result callback. */
    private static String pickPhoto(AddDiaryActivity add) throws Exception {
        // Storage permissions are granted up front; the selector's activity is then expected to
        // start on the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first pick in the run sleeps 2000 ms, the second 4000 ms, and so on.
        SystemClock.sleep(Duration.ofSeconds(2 * ++picks).toMillis());
        click(add, R.id.iv_01);
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // An 8x8 solid-colour PNG in the cache folder is the chosen photo.
        File file = new File(add.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF2E7D32);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the listener that the tap registered in the selector's config with the one chosen
        // item, as the selector does on finishing, then expects one photo row.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        idle();
        assertEquals(1, recycler(add).getChildCount());
        return file.getPath();
    }

    private void tapDay(TravelDiaryActivity diary, int dayOfMonth) {
        View month = ((ViewGroup) diary.findViewById(R.id.calendarView)).getChildAt(1);
        Calendar first = (Calendar) now.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The number of blank cells before day 1, which is 0 when the month starts on Sunday.
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1;
        int index = lead + dayOfMonth - 1;
        // Rows are the cells needed, rounded up to whole weeks. A month starting on Wednesday has
        // lead 3, so 31 days give (3 + 31 + 6) / 7 = 5 rows, and day 10 is index 12: column 5 of
        // row 1.
        int rows = (lead + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // Taps the cell centre, assuming the month view splits its width into seven equal columns
        // and its height into equal rows.
        float x = (index % 7 + 0.5f) * month.getWidth() / 7;
        float y = (index / 7 + 0.5f) * month.getHeight() / rows;
        touch(month, MotionEvent.ACTION_DOWN, x, y);
        touch(month, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same current uptime; metaState is 0.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        idle();
    }

    private static RecyclerView recycler(Activity activity) {
        return activity.findViewById(R.id.recycler);
    }

    /**
     * Reads only the attached rows, so only those laid out on screen count.
     */
    private static List<String> titles(Activity diary) {
        RecyclerView list = recycler(diary);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.tv_title));
        }
        return titles;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        // Fails the test when the view is absent, instead of throwing a NullPointerException.
        TextView view = parent.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }
}
