/*
 * Shows a month calendar and lists the diary entries saved for the chosen day, with an add button
 * and swipe-to-delete. Entries are looked up by a day string in year-month-day form with two-digit
 * month and day, so it matches what AddDiaryActivity stores. The same key is built from the
 * selected calendar day on a click, when the add screen returns and when launching it. showList
 * queries the DAO on an IO thread and replaces listAda on the main thread. listAda backs the
 * adapter, and swipe positions index into it, so it must stay in step with the rows on screen.
 */
package com.weather.travel02.ui.mime.diary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BasePresenterContract;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.databinding.ActivityTravelDiaryBinding;
import com.weather.travel02.entitys.TravelDiaryEntity;
import com.weather.travel02.ui.adapter.TravelDiaryAdapter;
import com.weather.travel02.utils.VTBTimeUtils;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import dtx.lolly.xinshu.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TravelDiaryActivity extends WrapperBaseActivity<ActivityTravelDiaryBinding, BasePresenterContract> {

    private TravelDiaryAdapter adapter;
    /**
     * Backing list for the adapter; its indexes are used as row positions when deleting, so it
     * must mirror the displayed rows.
     */
    private List<TravelDiaryEntity> listAda;

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Only a RESULT_OK return reloads the currently selected day.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Calendar selectedCalendar = binding.calendarView.getSelectedCalendar();
                // Pattern "00" zero-pads to two digits, for example month 3 and day 7 give
                // "-03-07", so the key matches the yyyy-MM-dd keys used elsewhere.
                DecimalFormat decimalFormat = new DecimalFormat("00");
                showList(selectedCalendar.getYear() + "-" + decimalFormat.format(selectedCalendar.getMonth()) + "-" + decimalFormat.format(selectedCalendar.getDay()), selectedCalendar.getYear(), selectedCalendar.getMonth(), selectedCalendar.getDay());
            }
        }
    });


    @Override
    public void bindEvent() {
        binding.setOnClickListener(v -> {
            onClickCallback(v);
        });
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The header follows every selection, including ones the calendar makes itself,
                // but the list reloads only when isClick is true (a user tap).
                binding.tvYear.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                if (isClick) {
                    DecimalFormat decimalFormat = new DecimalFormat("00");
                    showList(calendar.getYear() + "-" + decimalFormat.format(calendar.getMonth()) + "-" + decimalFormat.format(calendar.getDay()), calendar.getYear(), calendar.getMonth(), calendar.getDay());
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });


    }

    @Override
    public void initView() {
        initToolBar("旅行日记");
        binding.tvYear.setText(VTBTimeUtils.getCurrentDateOnPattern("yyyy") + "年" + VTBTimeUtils.getCurrentDateOnPattern("MM") + "月");
        listAda = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new TravelDiaryAdapter(mContext, listAda, R.layout.item_travel_diary);

        binding.recycler.setLayoutManager(manager);

        // The first load uses today's date in yyyy-MM-dd form, the same shape as the padded keys
        // built from the calendar.
        showList(VTBTimeUtils.getCurrentDateOnPattern("yyyy-MM-dd"),
                Integer.valueOf(VTBTimeUtils.getCurrentDateOnPattern("yyyy")),
                Integer.valueOf(VTBTimeUtils.getCurrentDateOnPattern("MM")),
                Integer.valueOf(VTBTimeUtils.getCurrentDateOnPattern("dd"))
        );
        // Every row gets a single delete button on the right side; height -1 is MATCH_PARENT (full
        // row height), and width is 140 pixels.
        binding.recycler.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                    deleteItem.setText("删除");
                    deleteItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRedFF0));
                    deleteItem.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
                    deleteItem.setHeight(-1);
                    deleteItem.setWidth(140);
                    swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
                }
            }
        });
        binding.recycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The menu is closed first, so the swiped row does not stay open after the data
                // under it changes.
                menuBridge.closeMenu();
                menuBridge.getDirection();
                menuBridge.getPosition();
                // The entity is read at position before it is removed, then deleted from the
                // database, dropped from listAda and pushed to the adapter. Reversing these steps
                // would delete the wrong entry.
                DatabaseManager.getInstance(mContext).getTravelDiaryDao().delete(listAda.get(position));
                listAda.remove(position);
                adapter.addAllAndClear(listAda);
            }
        });
        binding.recycler.setAdapter(adapter);
        // Asks the ad manager for an interstitial each time the view is set up.
        AdManager.getInstance().showInterstitial(this);
    }

    private void showList(String time, int year, int month, int day) {
        // The loading dialog is hidden in the subscriber once results arrive on the main thread.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<TravelDiaryEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<TravelDiaryEntity>> emitter) throws Exception {
                        // The DAO query runs on the IO scheduler, and its list is delivered to
                        // accept on the main thread.
                        emitter.onNext(DatabaseManager.getInstance(mContext).getTravelDiaryDao().queryByTime(time));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TravelDiaryEntity>>() {
                    @Override
                    public void accept(List<TravelDiaryEntity> travelDiaryEntities) throws Exception {
                        hideLoadingDialog();
                        // Contents are replaced in place rather than assigning a new list, so the
                        // list object the adapter was built with stays in use.
                        listAda.clear();
                        listAda.addAll(travelDiaryEntities);
                        adapter.addAllAndClear(listAda);
                    }
                });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                // Passes the selected day as "time" and starts the add screen through launcher, so
                // that its RESULT_OK reloads this day's list.
                Intent intent = new Intent(mContext, AddDiaryActivity.class);
                Calendar selectedCalendar = binding.calendarView.getSelectedCalendar();
                DecimalFormat decimalFormat = new DecimalFormat("00");
                intent.putExtra("time", selectedCalendar.getYear() + "-" + decimalFormat.format(selectedCalendar.getMonth()) + "-" + decimalFormat.format(selectedCalendar.getDay()));
                launcher.launch(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set right after super.onCreate.
        setDataBindingLayout(R.layout.activity_travel_diary);
    }
}
