/*
 * Robolectric tests of ScrollOffsetCalculator.getScrollOffset on a ScrollView, a RecyclerView and
 * a ListView, each 500 px tall over 2000 px of content. With true the call gives the distance
 * scrolled from the top, and with false the distance still left to the bottom. Every view is laid
 * out before it is queried. The RecyclerView and ListView are also shifted 40 px down with
 * offsetTopAndBottom, and the expected values do not change, so the view's own position is not
 * part of the offset.
 */
package com.weather.travel02.widget.view.slidinguppanel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollOffsetCalculatorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance for each test, so each test gets its own calculator.
     */
    private final ScrollOffsetCalculator calculator = new ScrollOffsetCalculator();

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void scrollViewOffsetsFromTopAndToBottom() {
        ScrollView scrollView = new ScrollView(context);
        View content = new View(context);
        content.setMinimumHeight(2000);
        scrollView.addView(content);
        layout(scrollView, 100, 500);
        scrollView.scrollTo(0, 300);
        assertEquals(300, calculator.getScrollOffset(scrollView, true));
        // 2000 - 500 - 300 = 1200 px left below the visible part.
        assertEquals(2000 - 500 - 300, calculator.getScrollOffset(scrollView, false));
    }

    @Test
    public void recyclerViewOffsetsFromTopAndToBottom() {
        RecyclerView recyclerView = new RecyclerView(context);
        // A layout manager has to be set before the RecyclerView can lay out or scroll anything.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // No children laid out yet.
        assertEquals(0, calculator.getScrollOffset(recyclerView, true));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // Each item is a fixed 100 px high, so 20 items make 2000 px of content.
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        // Laid out first, because scrollBy moves the children that layout has created.
        layout(recyclerView, 100, 500);
        recyclerView.scrollBy(0, 250);
        // 20 items of 100 px in a 500 px list scrolled by 250, the list 40 px below its parent's top.
        recyclerView.offsetTopAndBottom(40);
        assertEquals(250, calculator.getScrollOffset(recyclerView, true));
        // 2000 - 500 - 250 = 1250.
        assertEquals(2000 - 500 - 250, calculator.getScrollOffset(recyclerView, false));
    }

    @Test
    public void listViewOffsetToBottomIsInTheListsOwnCoordinates() {
        ListView listView = new ListView(context);
        // Without a divider the content is exactly 20 × 100 = 2000 px, with no divider heights
        // added between rows.
        listView.setDivider(null);
        // The array holds 20 null strings. Only the count matters, because getView never reads the
        // items.
        listView.setAdapter(new ArrayAdapter<String>(context, 0, new String[20]) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View item = new View(context);
                item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return item;
            }
        });
        layout(listView, 100, 500);
        listView.offsetTopAndBottom(40);
        // The list was never scrolled, so the offset from the top is 0.
        assertEquals(0, calculator.getScrollOffset(listView, true));
        // 2000 - 500 = 1500. The 40 px shift does not change it, because the value is measured in
        // the list's own coordinates.
        assertEquals(2000 - 500, calculator.getScrollOffset(listView, false));
    }
}
