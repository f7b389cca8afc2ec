/*
 * Measures a scrolling view's vertical offset, either distance scrolled from the top or distance
 * left to the bottom. It handles ScrollView, ListView and RecyclerView, and returns 0 for null,
 * any other type, a list with no children or one with no adapter. The list cases estimate total
 * length by assuming every item is as tall as the visible item measured.
 */
package com.weather.travel02.widget.view.slidinguppanel;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetCalculator {
    /**
     * Get the vertical scroll offset of a View
     * @param fromTop true for the distance scrolled from the top, false for the distance left to the bottom
     */
    public int getScrollOffset(View scrollView, boolean fromTop){
        if (scrollView == null){
            return 0;
        }else if (scrollView instanceof ScrollView){
            if (fromTop) {
                return scrollView.getScrollY();
            }
            ScrollView view = (ScrollView) scrollView;
            // Content bottom minus viewport bottom: child bottom 2000, height 800 and scrollY 500
            // give 700.
            return view.getChildAt(0).getBottom() - (view.getHeight() + view.getScrollY());
        }else if (scrollView instanceof ListView){
            ListView listView = (ListView) scrollView;
            // A ListView with no children falls through to the final return of 0.
            if (listView.getChildCount() > 0){
                if (listView.getAdapter() == null) {
                    return 0;
                }
                if (fromTop){
                    // Position 5, item height 100 and top -30 give 530.
                    View firstVisibleItem = listView.getChildAt(0);
                    //第一个可见的item位置*item的高度-相对于ListView的顶部偏移量
                    return  listView.getFirstVisiblePosition()  * firstVisibleItem.getHeight()- firstVisibleItem.getTop();
                }else {
                    // 20 items, last visible at 9, height 100, bottom 850 and list height 800 give
                    // 10 * 100 + 850 - 800 = 1050.
                    View lastVisibleItem =  listView.getChildAt( listView.getChildCount() - 1);
                    //（item总数-可见item的位置）*item高度+底部可见item的底部位置-mListView的高度
                    return  (listView.getAdapter().getCount() -  listView.getLastVisiblePosition() - 1) * lastVisibleItem.getHeight() + lastVisibleItem.getBottom() -  listView.getHeight();
                }
            }
        }else if (scrollView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollView;
            if (recyclerView.getChildCount() > 0) {
                // The calls on manager below expect a layout manager to be attached whenever
                // children exist.
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter() == null) return 0;
                if (fromTop){
                    View firstVisibleItem = recyclerView.getChildAt(0);
                    //第一个可见的item位置*item的高度-相对于RecyclerView的顶部偏移量
                    return  recyclerView.getChildLayoutPosition(firstVisibleItem) * manager.getDecoratedMeasuredHeight(firstVisibleItem)- manager.getDecoratedTop(firstVisibleItem);
                }else {
                    View lastVisibleItem =  recyclerView.getChildAt( recyclerView.getChildCount() - 1);
                    //（item总数-可见item的位置）*item高度+底部可见item的底部位置-RecyclerView的高度
                    return  (recyclerView.getAdapter().getItemCount() - recyclerView.getChildLayoutPosition(lastVisibleItem) - 1) * manager.getDecoratedMeasuredHeight(lastVisibleItem) + manager.getDecoratedBottom(lastVisibleItem) -  recyclerView.getHeight();
                }

            }

        }
        // Reached for null-free views of other types and for lists without children.
        return 0;
    }
}
