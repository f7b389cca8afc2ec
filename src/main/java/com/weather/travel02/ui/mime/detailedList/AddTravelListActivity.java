/*
 * Lets the user create a new travel checklist or edit an existing one, then saves it through the
 * travel list DAO and closes the screen. initView builds the type grid, the goods list, the
 * calendars and the date picker. When the launching intent carries an entity under "entitys",
 * initData fills the form from it and travelListEntity stays set, so the save button updates that
 * entity instead of inserting a new one. Both date fields share one picker, and
 * isSelectingStartDate records which field opened it. startCalendar and endCalendar follow the two
 * text fields so that the end date can be checked against the start date.
 */
package com.weather.travel02.ui.mime.detailedList;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenterContract;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.weather.travel02.common.TravelDataProvider;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.databinding.ActivityAddTravelBinding;
import com.weather.travel02.entitys.TravelDetailedTypeEntity;
import com.weather.travel02.entitys.TravelItemBean;
import com.weather.travel02.entitys.TravelListEntity;
import com.weather.travel02.ui.adapter.TravelDetailedTypeAdapter;
import com.weather.travel02.ui.adapter.TravelGoodsAdapter;
import com.weather.travel02.utils.DimenUtil;

import dtx.lolly.xinshu.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class AddTravelListActivity extends WrapperBaseActivity<ActivityAddTravelBinding, BasePresenterContract>implements OnDatePickedListener{
    private TravelDetailedTypeAdapter typeAdapter;
    private TravelGoodsAdapter travelGoodsAdapter;
    /**
     * Goods shown in the lower list. Their checked flags and quantities are read back at save
     * time, and initData replaces this list with a merged one in edit mode.
     */
    private List<TravelItemBean> itemList;

    private List<TravelListEntity> list=new ArrayList<>();
    /**
     * Non-null only when an entity arrived through the intent; onClickCallback uses it to choose
     * between updateList and insertList.
     */
    TravelListEntity travelListEntity;

    /**
     * startCalendar and endCalendar hold the dates behind the two time fields. Both start at the
     * current time until a date is picked or parsed.
     */
    private Calendar startCalendar;

    private Calendar endCalendar;

    private Calendar nowCalendar;
    private DatePicker datePicker;

    /**
     * Tells onDatePicked which field the shared picker was opened for. onClickCallback sets it
     * just before calling show().
     */
    private boolean isSelectingStartDate = true;

    /**
     * Selects the type whose name matches the entity's kindName. If several types match, the last
     * one wins; if none match, the selection is left as it was.
     */
    private void initData(TravelListEntity entity) throws JSONException {
        // 设置类型
        for (int i = 0; i < TravelDataProvider.getDetailedTypes().size(); i++) {
            if (entity.getKindName().equals(TravelDataProvider.getDetailedTypes().get(i).getName())) {
                typeAdapter.setSeIndex(i);
            }
        }
        // 设置开始时间、结束时间、预算和标题
        binding.etStartTime.setText(entity.getStart_time());
        binding.etEndTime.setText(entity.getEnd_time());
        binding.etMoney.setText(entity.getBudget());
        binding.etName.setText(entity.getTitle());

        // 设置项目列表内容
        itemList = TravelDataProvider.getTravelItems();
        // 设置日历时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        // Stored times use the same dot pattern that onDatePicked writes. If parsing fails, the
        // stack trace is printed and the calendars keep the current time, so later start/end
        // checks compare against now.
        try {
            startCalendar.setTime(dateFormat.parse(entity.getStart_time()));
            endCalendar.setTime(dateFormat.parse(entity.getEnd_time()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 设置项目列表内容
        for (TravelItemBean item : entity.getContent()) {
            String name = item.getName();
            boolean isChecked = item.isChecked();
            int currentNumber = item.getQuantity();

            // 查找名称相同的项目并更新isChecked和number的值
            boolean found = false;
            for (TravelItemBean itemBean : itemList) {
                if (itemBean.getName().equals(name)) {
                    itemBean.setChecked(isChecked);
                    itemBean.setQuantity(currentNumber);
                    found = true;
                    break;
                }
            }

            // 如果未找到相同名称的项目，则添加新的项目
            if (!found) {
                itemList.add(new TravelItemBean(isChecked, name, currentNumber));
            }
        }
        // 刷新RecyclerView的数据
        travelGoodsAdapter.updateItemList(itemList);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        datePicker.setOnDatePickedListener(this);
        typeAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object entity) {
                typeAdapter.setSeIndex(position);
            }
        });

    }

    @Override
    public void initView() {
        initToolBar("新增清单");

        typeAdapter = new TravelDetailedTypeAdapter(mContext,TravelDataProvider.getDetailedTypes(),R.layout.item_travel_detailed_type);
        binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setAdapter(typeAdapter);


        itemList = TravelDataProvider.getTravelItems();
        travelGoodsAdapter = new TravelGoodsAdapter(itemList,this);
        binding.rvListTravel.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Adds a 20dp gap below each goods row, converted to pixels for the screen
                // density.
                outRect.bottom = DimenUtil.dp2px(mContext,20);
            }
        });
        binding.rvListTravel.setLayoutManager(new LinearLayoutManager(this));
        binding.rvListTravel.setAdapter(travelGoodsAdapter);
        // 初始化 Calendar 对象
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        nowCalendar = Calendar.getInstance();

        datePicker = new DatePicker(mContext);
        DateWheelLayout wheelLayout = datePicker.getWheelLayout();
        wheelLayout.setDateMode(0);
        // The picker allows fifty years either side of the current year and defaults to today.
        // Calendar months are zero-based while the picker's are one-based, hence the +1.
        wheelLayout.setRange(DateEntity.yearOnFuture(-50), DateEntity.yearOnFuture(50));
        wheelLayout.setDefaultValue(DateEntity.target(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH) + 1, nowCalendar.get(Calendar.DAY_OF_MONTH)));
        //获取列表数据显示
        Intent intent = getIntent();
        // Edit mode: this extra is put by the list screen's entity click. It switches the title
        // and fills the form.
        if (intent.hasExtra("entitys")) {
            setTitleResId("编辑清单");
            travelListEntity=(TravelListEntity) intent.getSerializableExtra("entitys");
            try {
                initData(travelListEntity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdManager.getInstance().showBanner(this,binding.container);
        AdManager.getInstance().showInterstitial(this);
    }

    /**
     * Validates the form and saves a new entity. A selection index of -1 means no type was chosen;
     * after that, all four text fields must be non-empty. The budget is stored as raw text with no
     * numeric check.
     */
    public void insertList(){
        if (typeAdapter.getSeIndex() == -1) {
            Toast.makeText(this, "请选择活动类型", Toast.LENGTH_SHORT).show();
            return;
        }

        String startTime = binding.etStartTime.getText().toString();
        String endTime = binding.etEndTime.getText().toString();
        String budget = binding.etMoney.getText().toString();
        String title = binding.etName.getText().toString();

        if (startTime.isEmpty() || endTime.isEmpty() || budget.isEmpty() || title.isEmpty()) {
            Toast.makeText(this, "请填写所有必填项", Toast.LENGTH_SHORT).show();
            return;
        }

        TravelListEntity entity = new TravelListEntity();
        // The kind name and the icon resource both come from the provider entry at the selected
        // index.
        entity.setKindName(TravelDataProvider.getDetailedTypes().get(typeAdapter.getSeIndex()).getName());
        entity.setKindResId(TravelDataProvider.getDetailedTypes().get(typeAdapter.getSeIndex()).getResId());
        entity.setStart_time(startTime);
        entity.setEnd_time(endTime);
        entity.setBudget(budget);
        entity.setTitle(title);
        // Only goods whose checked flag is set become the list's content; unchecked rows are
        // dropped.
        List<TravelItemBean> list=new ArrayList<>();
        for (TravelItemBean item:itemList){
            if (item.isChecked()){
               list.add(item);
            }
        }
        entity.setContent(list);

        // The DAO is called directly from the click handler, before the toast and finish.
        DatabaseManager.getInstance(mContext).getTravelListDao().insert(entity);
        Toast.makeText(this, "行程已保存", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onClickCallback(View view) {
        // iv_add_goods acts as the save button: it updates in edit mode and inserts otherwise.
        // Both time fields open the same picker and differ only in the flag set first.
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_add_goods:
                if (travelListEntity!=null){
                    updateList(travelListEntity);
                }else {
                    insertList();
                }
                break;
            case R.id.et_start_time:
                isSelectingStartDate = true;
                datePicker.show();
                break;
            case R.id.et_end_time:
                isSelectingStartDate = false;
                datePicker.show();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_travel);
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Builds text in the same yyyy.MM.dd shape that initData parses; for example, month 3 and
        // day 5 become "03.05" after the year.
        String formattedDate = String.format("%1$d.%2$02d.%3$02d", year, month, day);

        if (isSelectingStartDate) {
            // month - 1 converts the picker's one-based month to Calendar's zero-based one.
            startCalendar.set(year, month - 1, day);
            binding.etStartTime.setText(formattedDate);

            // 如果结束时间小于开始时间，清空结束时间
            if (endCalendar.before(startCalendar)) {
                binding.etEndTime.setText("");
            }
        } else {
            // A rejected date is taken back, so endCalendar keeps matching the text field.
            long previousEnd = endCalendar.getTimeInMillis();
            endCalendar.set(year, month - 1, day);

            // 如果结束时间小于开始时间，显示错误提示并不设置结束时间
            if (endCalendar.before(startCalendar)) {
                endCalendar.setTimeInMillis(previousEnd);
                Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                return;
            }

            // The text is written only after the check passes, so a rejected end date never
            // reaches the field.
            binding.etEndTime.setText(formattedDate);
        }
    }


    /**
     * Uses the same validation and item filtering as insertList. Here, though, the entity received
     * through the intent is changed in place and passed to the DAO's update. The parameter named
     * list shadows the list field.
     */
    public void updateList(TravelListEntity list){
        if (typeAdapter.getSeIndex() == -1) {
            Toast.makeText(this, "请选择活动类型", Toast.LENGTH_SHORT).show();
            return;
        }

        String startTime = binding.etStartTime.getText().toString();
        String endTime = binding.etEndTime.getText().toString();
        String budget = binding.etMoney.getText().toString();
        String title = binding.etName.getText().toString();

        if (startTime.isEmpty() || endTime.isEmpty() || budget.isEmpty() || title.isEmpty()) {
            Toast.makeText(this, "请填写所有必填项", Toast.LENGTH_SHORT).show();
            return;
        }

        list.setKindName(TravelDataProvider.getDetailedTypes().get(typeAdapter.getSeIndex()).getName());
        list.setKindResId(TravelDataProvider.getDetailedTypes().get(typeAdapter.getSeIndex()).getResId());
        list.setStart_time(startTime);
        list.setEnd_time(endTime);
        list.setBudget(budget);
        list.setTitle(title);
        List<TravelItemBean> items=new ArrayList<>();
        for (TravelItemBean item:itemList){
            if (item.isChecked()){
                items.add(item);
            }
        }
        list.setContent(items);

        DatabaseManager.getInstance(mContext).getTravelListDao().update(list);
        Toast.makeText(this, "行程已更新", Toast.LENGTH_SHORT).show();
        finish();
    }



}
