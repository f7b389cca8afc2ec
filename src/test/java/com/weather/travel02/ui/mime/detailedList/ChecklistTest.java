/*
 * Drives the travel checklist screens as a user would: the overview opened from the travel tab,
 * the add/edit screen reached from its add tile or a list row, and the all-lists screen with its
 * manage mode. Lists are seeded straight into the database through the DAO before a screen opens,
 * and results are checked both on screen and in the DAO. The overview and all-lists adapters carry
 * an extra row at position 0, so titles starts at 1. Future dates use next year.
 */
package com.weather.travel02.ui.mime.detailedList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.weather.travel02.AppTestSupport;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.dao.TravelListDao;
import com.weather.travel02.entitys.TravelItemBean;
import com.weather.travel02.entitys.TravelListEntity;
import com.weather.travel02.ui.mime.main.MainActivity;
import com.weather.travel02.ui.mime.main.fra.TwoMainFragment;

import dtx.lolly.xinshu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class ChecklistTest extends AppTestSupport {
    private static final int NEXT_YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;

    /**
     * JUnit makes a new test instance for each method, so this is null at the start of each test
     * and openOverview starts the app once per test.
     */
    private MainActivity main;

    @Test
    public void overviewShowsAddTileListsTotalAndFinished() {
        // One past and one upcoming list; the overview then has three rows: the add tile plus both
        // lists.
        seed("旧行程", "2020.01.01", "2020.01.05", 1);
        seed("新行程", NEXT_YEAR + ".05.01", NEXT_YEAR + ".05.03", 2);
        TravelDetailedListActivity overview = openOverview(3);
        // There are two lists in all, and only the 2020 list, whose dates have passed, counts as
        // finished.
        assertEquals("2", text(overview.findViewById(R.id.tv_three_customize)));
        assertEquals("1", text(overview.findViewById(R.id.tv_three_finish)));
        RecyclerView rv = overview.findViewById(R.id.rv_three);
        assertNotNull(row(rv, 0).findViewById(R.id.iv_add));
        // Row 1 is the first list after the add tile; seed's type 2 picks 海岛, and its fixed budget
        // of 500 shows with a ￥ sign.
        View newest = row(rv, 1);
        assertEquals("海岛", text(newest.findViewById(R.id.tv_kind_text)));
        assertEquals("￥500", text(newest.findViewById(R.id.tv_budget)));
        // The list seeded second, which also has the later dates, is listed first.
        assertEquals("新行程旧行程", titles(rv, false));
    }

    @Test
    public void newChecklistIsSavedAndShown() {
        TravelDetailedListActivity overview = openOverview(1);
        row(overview.findViewById(R.id.rv_three), 0).findViewById(R.id.iv_add).performClick();
        AddTravelListActivity add = next(overview, AddTravelListActivity.class);
        // Row 2 of the kind list gives the same kind name that seed maps from type 2.
        row(add.findViewById(R.id.recycler), 2).performClick();
        pick(add, R.id.et_start_time, 3, 10);
        pick(add, R.id.et_end_time, 3, 15);
        ((EditText) add.findViewById(R.id.et_money)).setText("1200");
        ((EditText) add.findViewById(R.id.et_name)).setText("海岛游");
        RecyclerView goods = add.findViewById(R.id.rv_list_travel);
        // Row 0 of the default goods is 身份证 and row 1 is 手机充电器. Checking a row includes it with
        // quantity 1, and each plus tap adds one, so two taps give 3.
        row(goods, 0).findViewById(R.id.item_check_box).performClick();
        View charger = row(goods, 1);
        charger.findViewById(R.id.item_check_box).performClick();
        charger.findViewById(R.id.iv_add).performClick();
        charger.findViewById(R.id.iv_add).performClick();
        assertEquals("3", text(charger.findViewById(R.id.item_quantity)));
        // The default goods fill rows 0 to 7 and the last row holds the add control, so the new
        // item lands at row 8.
        addItem(goods, "相机");
        row(goods, 8).findViewById(R.id.item_check_box).performClick();
        // iv_add_goods saves; only checked rows are stored, each with its quantity.
        click(add, R.id.iv_add_goods);
        assertEquals("行程已保存", lastToast());
        assertTrue(add.isFinishing());

        List<TravelListEntity> saved = dao().getAll();
        assertEquals(1, saved.size());
        TravelListEntity list = saved.get(0);
        // One string covers kind, title, budget, date range and goods; goods ends each item with a
        // space.
        assertEquals("海岛 海岛游 1200 " + NEXT_YEAR + ".03.10-" + NEXT_YEAR + ".03.15 身份证x1 手机充电器x3 相机x1 ",
                list.getKindName() + " " + list.getTitle() + " " + list.getBudget() + " " + list.getStart_time()
                        + "-" + list.getEnd_time() + " " + goods(list.getContent()));

        assertEquals("海岛游", titles(openOverview(2).findViewById(R.id.rv_three), false));
    }

    @Test
    public void refusalsGiveTheirMessageAndSaveNothing() {
        TravelDetailedListActivity overview = openOverview(1);
        row(overview.findViewById(R.id.rv_three), 0).findViewById(R.id.iv_add).performClick();
        AddTravelListActivity add = next(overview, AddTravelListActivity.class);
        // The kind check comes first: with nothing entered, saving gives the kind message.
        click(add, R.id.iv_add_goods);
        assertEquals("请选择活动类型", lastToast());

        row(add.findViewById(R.id.recycler), 0).performClick();
        pick(add, R.id.et_start_time, 3, 10);
        pick(add, R.id.et_end_time, 3, 15);
        ((EditText) add.findViewById(R.id.et_money)).setText("300");
        // Kind, dates and budget are set but the name is empty, so the required-fields message
        // appears.
        click(add, R.id.iv_add_goods);
        assertEquals("请填写所有必填项", lastToast());

        ((EditText) add.findViewById(R.id.et_name)).setText("周末");
        // March 9 is before the chosen start of March 10, so the pick is refused and the end keeps
        // March 15.
        pick(add, R.id.et_end_time, 3, 9);
        assertEquals("结束时间不能小于开始时间", lastToast());
        assertEquals(NEXT_YEAR + ".03.15", text(add.findViewById(R.id.et_end_time)));
        // A start after the chosen end empties the end, so saving is refused again.
        pick(add, R.id.et_start_time, 3, 20);
        assertEquals("", text(add.findViewById(R.id.et_end_time)));
        click(add, R.id.iv_add_goods);
        assertEquals("请填写所有必填项", lastToast());

        RecyclerView goods = add.findViewById(R.id.rv_list_travel);
        // An empty name is refused and not added: 8 default goods plus the add row still make 9.
        addItem(goods, "");
        assertEquals("请输入物品名称", lastToast());
        assertEquals(9, goods.getAdapter().getItemCount());
        assertFalse(add.isFinishing());
        // No refusal closed the screen or wrote a list.
        assertTrue(dao().getAll().isEmpty());
    }

    @Test
    public void tappedListOpensFilledInAndSavingUpdatesIt() {
        // Kind type 4 with two checked goods; 身份证 also appears among the defaults, 帐篷 does not.
        seed("露营周末", NEXT_YEAR + ".06.10", NEXT_YEAR + ".06.12", 4,
                new TravelItemBean(true, "身份证", 2), new TravelItemBean(true, "帐篷", 1));
        TravelDetailedListActivity overview = openOverview(2);
        // Row 1 is the seeded list; tapping it opens the edit screen filled in from it.
        row(overview.findViewById(R.id.rv_three), 1).performClick();
        AddTravelListActivity edit = next(overview, AddTravelListActivity.class);
        assertEquals("露营周末", text(edit.findViewById(R.id.et_name)));
        assertEquals(NEXT_YEAR + ".06.12", text(edit.findViewById(R.id.et_end_time)));
        // Row 4 shows the selected camp icon even though seed stores the drive icon's id, so the
        // selection is not taken from the stored icon id.
        assertEquals(R.mipmap.ic_trip_camp_se, shadowOf(((ImageView) row(edit.findViewById(R.id.recycler), 4)
                .findViewById(R.id.iv_img)).getDrawable()).getCreatedFromResId());
        RecyclerView goods = edit.findViewById(R.id.rv_list_travel);
        // The saved 身份证 is merged into its default row 0, checked and with its saved quantity; 帐篷,
        // which is not a default, is appended at row 8.
        assertTrue(((CheckBox) row(goods, 0).findViewById(R.id.item_check_box)).isChecked());
        assertEquals("2", text(row(goods, 0).findViewById(R.id.item_quantity)));
        assertEquals("帐篷", text(row(goods, 8).findViewById(R.id.item_check_box)));

        // The saved start date bounds the end date.
        pick(edit, R.id.et_end_time, 6, 9);
        assertEquals("结束时间不能小于开始时间", lastToast());
        ((EditText) edit.findViewById(R.id.et_name)).setText("山里露营");
        row(goods, 0).findViewById(R.id.iv_reduce).performClick();
        click(edit, R.id.iv_add_goods);
        // Saving an opened list updates it in place: the message differs and there is still one
        // row.
        assertEquals("行程已更新", lastToast());
        List<TravelListEntity> all = dao().getAll();
        assertEquals(1, all.size());
        assertEquals("山里露营 身份证x1 帐篷x1 ", all.get(0).getTitle() + " " + goods(all.get(0).getContent()));
    }

    @Test
    public void allListsManageSelectCancelAndDelete() {
        // Three past lists with type 0, seeded in the order 甲, 乙, 丙.
        seed("甲", "2020.01.01", "2020.01.02", 0);
        seed("乙", "2020.02.01", "2020.02.02", 0);
        seed("丙", "2020.03.01", "2020.03.02", 0);
        TravelDetailedListActivity overview = openOverview(4);
        click(overview, R.id.iv_three_all);
        TravelListAllActivity all = next(overview, TravelListAllActivity.class);
        RecyclerView rv = all.findViewById(R.id.rv_all);
        // rv_all also has a row at position 0 ahead of the three lists, which titles skips.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        TextView right = all.findViewById(R.id.tv_title_right);

        // The first tap enters manage mode: the right label changes, the edit bar shows and
        // nothing is selected, so delete only warns.
        click(all, R.id.tv_title_right);
        assertEquals("全选", text(right));
        assertEquals(View.VISIBLE, all.findViewById(R.id.cl_edit).getVisibility());
        click(all, R.id.tv_delete);
        assertEquals("请先选择需要删除的清单", lastToast());
        assertEquals("", titles(rv, true));

        // A tap in manage mode selects every list, shown newest first.
        click(all, R.id.tv_title_right);
        assertEquals("丙乙甲", titles(rv, true));
        // Cancel leaves manage mode, clears the selection and restores the label.
        click(all, R.id.tv_cancle);
        assertEquals(View.GONE, all.findViewById(R.id.cl_edit).getVisibility());
        assertEquals("管理", text(right));
        assertEquals("", titles(rv, true));

        // Enter, select all, then a third tap clears the selection again.
        click(all, R.id.tv_title_right);
        click(all, R.id.tv_title_right);
        click(all, R.id.tv_title_right);
        assertEquals("", titles(rv, true));
        // Rows 1 to 3 hold 丙, 乙 and 甲, so tapping row 2 selects only 乙.
        row(rv, 2).performClick();
        idle();
        assertEquals("乙", titles(rv, true));

        click(all, R.id.tv_delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除清单？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(3, dao().getAll().size());
        click(all, R.id.tv_delete);
        // Confirming deletes just the selected list and refreshes the rows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("删除成功", lastToast());
        assertEquals("丙甲", titles(rv, false));
        assertEquals(2, dao().getAll().size());
    }

    /**
     * Each call taps iv_06 on the same main activity and opens the overview it started, then waits
     * until the adapter holds exactly rows items, add tile included.
     */
    private TravelDetailedListActivity openOverview(int rows) {
        if (main == null) {
            main = startApp();
            tab(main, R.id.rb_two, TwoMainFragment.class);
        }
        click(main, R.id.iv_06);
        TravelDetailedListActivity overview = next(main, TravelDetailedListActivity.class);
        waitFor(() -> ((RecyclerView) overview.findViewById(R.id.rv_three)).getAdapter().getItemCount() == rows);
        return overview;
    }

    private static TravelListDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getTravelListDao();
    }

    /**
     * Writes a list straight through the DAO. Type indexes the five kind names, so only 0 to 4 are
     * valid, while budget and icon id are the same for every list.
     */
    private static void seed(String title, String start, String end, int type, TravelItemBean... goods) {
        TravelListEntity list = new TravelListEntity();
        list.setTitle(title);
        list.setStart_time(start);
        list.setEnd_time(end);
        list.setBudget("500");
        list.setKindName(new String[]{"自驾", "徒步", "海岛", "出差", "露营"}[type]);
        list.setKindResId(R.mipmap.ic_trip_drive);
        list.setContent(Arrays.asList(goods));
        dao().insert(list);
    }

    /** Taps a date field, sets the picker's wheels to next year's month and day and confirms. */
    private static void pick(AddTravelListActivity add, int field, int month, int day) {
        click(add, field);
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        // Wheel children 0, 1 and 2 are year, month and day; the confirm control is the second
        // child of the wheel layout's parent.
        ViewGroup wheels = picker.getWheelLayout();
        ((NumberPicker) wheels.getChildAt(0)).setValue(NEXT_YEAR);
        ((NumberPicker) wheels.getChildAt(1)).setValue(month);
        ((NumberPicker) wheels.getChildAt(2)).setValue(day);
        ((ViewGroup) wheels.getParent()).getChildAt(1).performClick();
        idle();
    }

    private static void addItem(RecyclerView goods, String name) {
        // The last goods row holds the add control.
        row(goods, goods.getAdapter().getItemCount() - 1).findViewById(R.id.add_item).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolling first binds the row; findViewHolderForAdapterPosition gives null for a
        // position with no laid-out holder.
        rv.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Titles of the rows shown, or of those whose selection mark shows. */
    private static String titles(RecyclerView rv, boolean selectedOnly) {
        StringBuilder titles = new StringBuilder();
        // Starts at 1 to skip the leading row at position 0.
        for (int i = 1; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (!selectedOnly || row.findViewById(R.id.iv_se).getVisibility() == View.VISIBLE) {
                titles.append(text(row.findViewById(R.id.tv_title)));
            }
        }
        return titles.toString();
    }

    private static String goods(List<TravelItemBean> items) {
        StringBuilder text = new StringBuilder();
        for (TravelItemBean item : items) {
            // Each item prints as name, 'x', quantity and a space, for example 手机充电器x3 followed by
            // a space.
            text.append(item.getName()).append('x').append(item.getQuantity()).append(' ');
        }
        return text.toString();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
