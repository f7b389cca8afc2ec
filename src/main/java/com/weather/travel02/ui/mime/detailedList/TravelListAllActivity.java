/*
 * Shows every saved travel list in a two-column grid and lets the user select and delete them.
 * onResume reloads all rows from the DAO on an io thread and refills, on the main thread, the
 * single travelLists instance that the adapter was built with, so changes made while another
 * screen was in front appear on return. The right toolbar title is a two-stage button: the first
 * tap enters edit mode and reveals the edit bar, and later taps toggle select-all; cancel leaves
 * edit mode. Delete gathers the selected entities, asks for confirmation, then removes them from
 * the database and from the list.
 */
package com.weather.travel02.ui.mime.detailedList;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.base.BasePresenterContract;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.util.ToastHelper;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogListeners;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.databinding.ActivityAllTravelBinding;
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

public class TravelListAllActivity extends WrapperBaseActivity<ActivityAllTravelBinding, BasePresenterContract> {
    /**
     * Created in initView; bindEvent dereferences it, so initView has to have run first.
     */
    public TravelListAdapter travelListAdapter;
    /**
     * The same instance is handed to the adapter in initView and is afterwards only cleared,
     * refilled or trimmed, never reassigned.
     */
    public List<TravelListEntity> travelLists;
    private boolean isEdit;//是否是编辑状态
    /**
     * Reset to false each time edit mode is entered, so the first select-all tap selects
     * everything and the next one clears every selection.
     */
    private boolean isAll;//是否为全选
    /**
     * Rebuilt on each delete tap and read later by the confirm callback, so it holds the selection
     * as it stood when delete was tapped.
     */
    List<TravelListEntity> selectedList;//待删除的清单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_all_travel);
    }

    @Override
    public void bindEvent() {
        setRightTitleOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
        travelListAdapter.setOnItemClickListener(new TravelListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens AddTravelListActivity with no extras, unlike an entity tap, which passes
                // the entity under "entitys".
                skipAct(AddTravelListActivity.class);
            }
        });
        travelListAdapter.setOnEntityClickListener(new TravelListAdapter.EntityClickListener() {
            @Override
            public void onEntityClick(View view, int position, TravelListEntity travelListEntity) {
                // In edit mode the entity is picked by position from travelLists, so that
                // list and the adapter data must stay in the same order.
                if (isEdit) {
                    // Flips only the tapped entity's flag; notifyDataSetChanged redraws the whole
                    // grid so the new check state shows.
                    travelLists.get(position).setSelect(!travelLists.get(position).isSelect());
                    travelListAdapter.notifyDataSetChanged();
                } else {
                    Intent intent = new Intent(mContext, AddTravelListActivity.class);
                    intent.putExtra("entitys", travelListEntity);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("旅游清单");
        showRightTitle();
        setTitleResId("管理");
        travelLists = new ArrayList<>();
        binding.rvAll.setLayoutManager(new GridLayoutManager(mContext, 2));
        travelListAdapter = new TravelListAdapter(mContext, travelLists);
        // The offsets are converted from dp once here and captured by the decoration below.
        int SPACE_19 = DimenUtil.dp2px(mContext, 19);
        int SPACE_7 = DimenUtil.dp2px(mContext, 7);
        int SPACE_14 = DimenUtil.dp2px(mContext, 14);

        binding.rvAll.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // Even adapter positions are the left column and get 19dp on the outer left and
                // 7dp toward the middle; odd positions mirror this, giving a 14dp gap between
                // columns that matches the 14dp bottom spacing. For example, position 3 is odd, so
                // it gets left 7dp and right 19dp. A view with no adapter position returns -1, and
                // -1 % 2 is -1 in Java, so it takes the odd branch.
                if (pos % 2 == 0) {
                    outRect.left = SPACE_19;
                    outRect.right = SPACE_7;
                } else {
                    outRect.left = SPACE_7;
                    outRect.right = SPACE_19;
                }
                outRect.bottom = SPACE_14;
            }
        });
        binding.rvAll.setAdapter(travelListAdapter);


    }


    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_title_right) {//管理/全选
            // Outside edit mode this tap only enters edit mode; the title changes to select-all so
            // the same view handles the next tap differently.
            if (!isEdit) {
                isEdit = !isEdit;
                setTitleResId("全选");
                travelListAdapter.setShowEdit(isEdit);
                travelListAdapter.notifyDataSetChanged();
                isAll = false;
                binding.clEdit.setVisibility(View.VISIBLE);
            } else {
                // Sets every entity to the same new value instead of inverting each one, so a
                // partial selection becomes fully selected on the first tap.
                isAll = !isAll;
                for (int i = 0; i < travelLists.size(); i++) {
                    travelLists.get(i).setSelect(isAll);
                }
                travelListAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.tv_cancle) {
            // Leaving edit mode does not clear the entities' select flags.
            binding.clEdit.setVisibility(View.GONE);
            isEdit = false;
            setTitleResId("管理");
            travelListAdapter.setShowEdit(isEdit);
            travelListAdapter.notifyDataSetChanged();
        } else if (id == R.id.tv_delete) {
            selectedList = new ArrayList<>();
            for (int i = 0; i < travelLists.size(); i++) {
                if (travelLists.get(i).isSelect()) {//存有选中清单
                    selectedList.add(travelLists.get(i));
                }
            }
            // With nothing selected only a toast appears, and no dialog is opened.
            if (selectedList.size() == 0) {
                ToastHelper.show("请先选择需要删除的清单");
            } else {
                ConfirmDialog.show(mContext, "", "确认删除清单？", new DialogListeners.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Each selected row is deleted through the DAO before the in-memory list
                        // is trimmed, so the grid and the database agree after confirming.
                        for (TravelListEntity entity : selectedList) {
                            DatabaseManager.getInstance(mContext).getTravelListDao().delete(entity);
                        }
                        // removeAll matches against the same entity objects that were collected
                        // from travelLists.
                        travelLists.removeAll(selectedList);
                        travelListAdapter.setTravelLists(travelLists);
                        travelListAdapter.notifyDataSetChanged();
                        ToastHelper.show("删除成功");

                    }

                    @Override
                    public void cancel() {

                    }

                });
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up any database changes made while another screen was in
        // front.
        showTravelList();
    }

    private void showTravelList() {
        Observable.create(new ObservableOnSubscribe<List<TravelListEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<TravelListEntity>> emitter) throws Exception {
                // The DAO query runs on the io scheduler chosen below, and a single list is
                // emitted per call.
                emitter.onNext(DatabaseManager.getInstance(mContext).getTravelListDao().getAll());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TravelListEntity>>() {
                    @Override
                    public void accept(List<TravelListEntity> loadedLists) throws Throwable {
                        // Clearing and refilling keeps the instance the adapter holds and the one
                        // onEntityClick indexes; assigning loadedLists to the field instead would
                        // leave them on different lists.
                        travelLists.clear();
                        travelLists.addAll(loadedLists);
                        travelListAdapter.setTravelLists(travelLists);
                        travelListAdapter.notifyDataSetChanged();
                    }
                });
    }


}
