/*
 * Exercises the travel tab and its article pages: the five-row article list, an article's content
 * blocks, image dialog and favourite icon, the place text and its location flow, the four category
 * lists, and the stored favourite flag. Lists are laid out through rows(), which forces a
 * RecyclerView to 1080 by 20000 pixels so that every adapter position has a bound holder for row()
 * to find. Favourite state is checked twice, on screen by the resource id the iv_sc drawable was
 * created from, and in the database through stored(). The place lookup is fed by assigning
 * PlaceGeocoder.places and a last known location on the LocationManager shadow before a tap.
 */
package com.weather.travel02.ui.mime.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.widget.dialog.ImageDialog;
import com.weather.travel02.AppTestSupport;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.entitys.TravelEntity;
import com.weather.travel02.ui.mime.details.TravelMoreActivity;
import com.weather.travel02.ui.mime.details.TravelShowActivity;
import com.weather.travel02.ui.mime.main.MainActivity;
import com.weather.travel02.ui.mime.main.fra.TwoMainFragment;

import dtx.lolly.xinshu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TravelTest extends AppTestSupport {


    @Test
    public void travelTabListsTheArticlesWithCounts() {
        MainActivity main = startApp();
        TwoMainFragment two = tab(main, R.id.rb_two, TwoMainFragment.class);
        RecyclerView list = two.requireView().findViewById(R.id.recycler);
        // rows lays the list out before any row is read, so all five positions are bound.
        assertEquals(5, rows(list).getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("走进凤凰古城", text(first, R.id.tv_name));
        assertEquals("沱江边的吊脚楼，夜里灯一亮，整座小城都安静下来。", text(first, R.id.tv_desc));
        assertEquals("青海湖环湖记", text(row(list, 4), R.id.tv_name));
        for (int i = 0; i < 5; i++) {
            // Each count is read by removing its label and parsing the rest; for example "点赞 5000"
            // gives 5000, which lies inside 3000..100000.
            int praise = count(text(row(list, i), R.id.tv_01), "点赞 ");
            int views = count(text(row(list, i), R.id.tv_02), "浏览 ");
            assertTrue(praise >= 3000 && praise <= 100000);
            assertTrue(views >= 100000 && views <= 1000000);
        }
    }

    @Test
    public void articleShowsItsBlocksImageDialogAndFavourite() {
        MainActivity main = startApp();
        RecyclerView list = tab(main, R.id.rb_two, TwoMainFragment.class).requireView().findViewById(R.id.recycler);
        // The list is laid out so that row 0 exists to be clicked.
        rows(list);
        row(list, 0).performClick();
        TravelShowActivity page = next(main, TravelShowActivity.class);
        assertEquals("走进凤凰古城", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-05-11", ((TextView) page.findViewById(R.id.tv_time)).getText().toString());
        // The first article opens already marked as a favourite.
        assertIcon(page, R.mipmap.aa_sc_btn_selected);
        RecyclerView blocks = rows(page.findViewById(R.id.ry));
        assertEquals(4, blocks.getAdapter().getItemCount());
        assertEquals("凤凰古城不大，沿着沱江走一圈只要一个多小时。", text(row(blocks, 0), R.id.tv_content));
        // Block 0 is a text block, so its image view is gone.
        assertEquals(View.GONE, row(blocks, 0).findViewById(R.id.iv_image).getVisibility());
        assertEquals("住在哪里", text(row(blocks, 2), R.id.tv_content));

        row(blocks, 0).performClick();
        idle();
        // Tapping a text block opens no image dialog; whether the latest dialog is null or an
        // earlier one, instanceof is false.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ImageDialog);
        // Block 1 is an image block, with the text hidden and the image shown, the reverse of
        // block 0.
        View image = row(blocks, 1);
        assertEquals(View.GONE, image.findViewById(R.id.tv_content).getVisibility());
        assertEquals(View.VISIBLE, image.findViewById(R.id.iv_image).getVisibility());
        image.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ImageDialog && dialog.isShowing());

        // One tap clears the favourite, the back button finishes the page, and the next article,
        // row 1, opens with the unselected icon.
        click(page, R.id.iv_sc);
        assertIcon(page, R.mipmap.aa_btn_sc);
        click(page, R.id.iv_back);
        assertTrue(page.isFinishing());
        row(list, 1).performClick();
        assertIcon(next(main, TravelShowActivity.class), R.mipmap.aa_btn_sc);

        // An article without content blocks opens with no blocks; the page opened without an
        // article ignores a tap on the icon.
        TravelEntity bare = new TravelEntity();
        bare.setTitle("无内容");
        TravelShowActivity.start(main, bare);
        page = next(main, TravelShowActivity.class);
        assertEquals("无内容", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // An article with no blocks gets no adapter at all, not an empty one.
        assertNull(((RecyclerView) page.findViewById(R.id.ry)).getAdapter());
        main.startActivity(new Intent(main, TravelShowActivity.class));
        // No assertion follows; the step passes as long as the tap on a page opened without an
        // article does not throw.
        click(next(main, TravelShowActivity.class), R.id.iv_sc);
    }

    @Test
    public void placeTextAsksForLocationThenShowsThePlace() {
        MainActivity main = startApp();
        TwoMainFragment two = tab(main, R.id.rb_two, TwoMainFragment.class);
        TextView place = two.requireView().findViewById(R.id.tv_01);
        // The place text starts as the location prompt.
        assertEquals("定位", place.getText().toString());

        // Refused: the explanation is declined, the location settings open and a toast asks again.
        place.performClick();
        idle();
        AlertDialog explain = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(explain);
        // The negative button declines the explanation dialog.
        explain.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("请授予位置权限", lastToast());
        // Declining opens the system location-source settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals("定位", place.getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted on the application shadow, so the next tap can
        // read a location.
        shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        place.performClick();
        // With permission but no last known location set yet, the tap yields "未知".
        assertEquals("未知", place.getText().toString());

        // A GPS fix is set as the last known location, and the geocoder list is replaced by a
        // single address, so the text shows that address's sub-locality.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.18);
        here.setLongitude(112.94);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("湖南省");
        address.setLocality("长沙市");
        address.setSubLocality("岳麓区");
        PlaceGeocoder.places = Collections.singletonList(address);
        place.performClick();
        assertEquals("岳麓区", place.getText().toString());
    }

    @Test
    public void categoryButtonsListOnlyThatKindAndOpenAnArticle() {
        MainActivity main = startApp();
        tab(main, R.id.rb_two, TwoMainFragment.class);
        // buttons, titles and articles are parallel arrays indexed by b.
        int[] buttons = {R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04};
        String[] titles = {"推荐景点", "推荐攻略", "国内旅游", "国外旅游"};
        // Each kind also has one article whose image is not on the web; it is left out.
        String[][] articles = {{"岳麓山半日慢行", "张家界的云雾早晨", "西湖边的一个下午"},
                {"第一次去拉萨要注意什么", "成都三天吃什么", "行李怎么收得又少又全"},
                {"桂林阳朔四日行", "三亚的海和风", "大理洱海骑行"},
                {"清迈的慢日子", "京都的红叶季", "新加坡两日城市漫步"}};
        for (int b = 0; b < 4; b++) {
            click(main, buttons[b]);
            TravelMoreActivity more = next(main, TravelMoreActivity.class);
            assertEquals(titles[b], ((TextView) more.findViewById(R.id.tv_title)).getText().toString());
            RecyclerView list = rows(more.findViewById(R.id.recycler));
            // Each kind lists three rows.
            assertEquals(3, list.getAdapter().getItemCount());
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                shown.add(text(row(list, i), R.id.tv_content));
            }
            // containsAll leaves the row order unasserted; the printed list is the failure
            // message.
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList(articles[b])));

            // Whichever article is in row 0 opens a page titled with that row's text and at least
            // one block.
            row(list, 0).performClick();
            TravelShowActivity page = next(more, TravelShowActivity.class);
            assertEquals(shown.get(0), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            assertTrue(rows(page.findViewById(R.id.ry)).getAdapter().getItemCount() > 0);
            // Going back finishes the list page, so the next iteration starts again from main.
            click(more, R.id.iv_title_back);
            assertTrue(more.isFinishing());
        }
    }

    @Test
    public void favouriteTapsFlipTheIconAndTheStoredArticle() {
        MainActivity main = startApp();
        tab(main, R.id.rb_two, TwoMainFragment.class);
        String title = "张家界的云雾早晨";
        TravelShowActivity page = openScenic(main, title);
        assertIcon(page, R.mipmap.aa_sc_btn_selected);
        click(page, R.id.iv_sc);
        assertIcon(page, R.mipmap.aa_btn_sc);
        assertEquals(0, stored(main, title));
        click(page, R.id.iv_back);
        page = openScenic(main, title);
        assertIcon(page, R.mipmap.aa_btn_sc);
        click(page, R.id.iv_sc);
        assertIcon(page, R.mipmap.aa_sc_btn_selected);
        assertEquals(1, stored(main, title));
    }

    /** Opens the article from a newly loaded list of the scenic-spot kind. */
    private static TravelShowActivity openScenic(MainActivity main, String title) {
        click(main, R.id.iv_01);
        TravelMoreActivity more = next(main, TravelMoreActivity.class);
        RecyclerView list = rows(more.findViewById(R.id.recycler));
        // The loop has no bound. If the title is absent, row() fails its assertNotNull at the
        // first unbound position, so the search ends with an assertion error instead of looping
        // forever.
        for (int i = 0; ; i++) {
            if (title.equals(text(row(list, i), R.id.tv_content))) {
                row(list, i).performClick();
                return next(more, TravelShowActivity.class);
            }
        }
    }

    /**
     * Finds the article by title among the rows of type "景区" and returns its is_sc value; a title
     * that is not found fails the test instead of returning a default.
     */
    private static int stored(Context context, String title) {
        for (TravelEntity entity : DatabaseManager.getInstance(context).getTravelDao().getByType("景区")) {
            if (title.equals(entity.getTitle())) {
                return entity.getIs_sc();
            }
        }
        throw new AssertionError("no article " + title);
    }

    /** Lays the list out tall enough that every row is bound. */
    private static RecyclerView rows(RecyclerView list) {
        // EXACTLY specs impose this size whatever the parent allows; 20000 pixels of height leaves
        // room for every row these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /**
     * Returns the item view bound at an adapter position, failing with the position in the message
     * when no holder is bound.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Checks the label prefix, then parses the remainder; for example "浏览 250000" with the label
     * "浏览 " gives 250000. A remainder that is not a number throws NumberFormatException.
     */
    private static int count(String text, String label) {
        assertTrue(text, text.startsWith(label));
        return Integer.parseInt(text.substring(label.length()));
    }

    /**
     * The icon is identified through its Robolectric shadow by the resource id the drawable was
     * created from.
     */
    private static void assertIcon(TravelShowActivity page, int resId) {
        ImageView icon = page.findViewById(R.id.iv_sc);
        assertEquals(resId, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
