/*
 * Shows all saved travel lists in a two-column grid, with counts of total and completed lists, and
 * routes taps to AddTravelListActivity for creating or editing a list. Data is reloaded on every
 * onResume, so changes saved on the add/edit screen appear when the user comes back.
 * showTravelList reads the rows and the completed count on an IO thread. It applies them on the
 * main thread into the same list instance the adapter was built with.
 */
package com.weather.travel02.ui.mime.detailedList;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenterContract;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.databinding.ActivityTravelDetailedListBinding;
import com.weather.travel02.entitys.TravelListEntity;
import com.weather.travel02.ui.adapter.TravelListAdapter;
import com.weather.travel02.utils.DimenUtil;

import dtx.lolly.xinshu.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TravelDetailedListActivity extends BaseActivity<ActivityTravelDetailedListBinding, BasePresenterContract> {
    public TravelListAdapter travelListAdapter;
    public List<TravelListEntity> travelLists;

    /**
     * Written on the IO thread inside showTravelList and read in the main-thread consumer of the
     * same emission. The count only travels through this field, not through the emitter.
     */
    int completedCount;
    private void showTravelList(){
        // Both DAO queries run on Schedulers.io(); the consumer runs on the Android main thread,
        // where views may be touched.
        Observable.create(new ObservableOnSubscribe<List<TravelListEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TravelListEntity>> emitter) throws Exception {
                List<TravelListEntity>  list = DatabaseManager.getInstance(mContext).getTravelListDao().getAll();
               completedCount = DatabaseManager.getInstance(mContext).getTravelListDao().getCompletedCount();
               emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TravelListEntity>>() {
                    @Override
                    public void accept(List<TravelListEntity> travelListEntities) throws Throwable {
                        // Clears and refills travelLists instead of replacing it, so the list the
                        // adapter was constructed with still holds the data.
                        travelLists.clear();
                        travelLists.addAll(travelListEntities);
                        // 展示一共多少、完成多少
                        binding.tvThreeFinish.setText(""+completedCount);
                        // The total is the number of rows returned, shown next to the completed
                        // count from the DAO.
                        binding.tvThreeCustomize.setText(""+travelLists.size());
                        travelListAdapter.setTravelLists(travelLists);
                        travelListAdapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    public void bindEvent() {
           binding.setOnClickListener(this::onClickCallback);
            // A plain item click opens the add screen without the "entitys" extra, so it starts in
            // create mode. An entity click passes the entity, so the same screen opens in edit
            // mode.
            travelListAdapter.setOnItemClickListener(new TravelListAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    skipAct(AddTravelListActivity.class);
                }
            });
            travelListAdapter.setOnEntityClickListener(new TravelListAdapter.EntityClickListener() {
                @Override
                public void onEntityClick(View view, int position, TravelListEntity entity) {
                    Intent intent = new Intent(mContext, AddTravelListActivity.class);
                    intent.putExtra("entitys", entity);
                    startActivity(intent);
                }
            });
    }

    @Override
    public void initView() {
        travelLists = new ArrayList<>();
        // 初始化 RecyclerView
        binding.rvThree.setLayoutManager(new GridLayoutManager(mContext, 2));
        travelListAdapter = new TravelListAdapter(mContext, travelLists);
        int SPACE_19 = DimenUtil.dp2px(mContext,19);
        int SPACE_7 = DimenUtil.dp2px(mContext,7);
        int SPACE_14 = DimenUtil.dp2px(mContext,14);
        binding.rvThree.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // With two columns, even adapter positions sit in the left column, with 19dp on
                // the outer edge and 7dp on the inner edge. Odd positions mirror this, so the gap
                // between columns is 14dp, matching the bottom gap. For example, position 3 gets
                // 7dp on the left and 19dp on the right.
                if(parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = SPACE_19;
                    outRect.right = SPACE_7;
                } else {
                    outRect.left = SPACE_7;
                    outRect.right = SPACE_19;
                }
                outRect.bottom = SPACE_14;
            }
        });
        binding.rvThree.setAdapter(travelListAdapter);
        AdManager.getInstance().showBanner(this,binding.container);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_three_all:
                skipAct(TravelListAllActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_travel_detailed_list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the edit screen. It relies on
        // initView having created travelLists and the adapter.
        showTravelList();
    }
}
