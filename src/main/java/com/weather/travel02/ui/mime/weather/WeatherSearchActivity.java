/*
 * Lets the user find a city in the local database and open its weather screen. A search runs from
 * the keyboard action, or from tapping one of seven fixed popular-city chips, which first copies
 * the chip text into the input. search queries the weather-city DAO and fills the result list,
 * which is shown only when it has rows. Tapping a result starts WeatherActivity with that entity
 * and hides the list again. bindEvent uses both adapters, so initView must have built them first.
 */
package com.weather.travel02.ui.mime.weather;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.basecore.AdManager;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenterContract;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.util.ToastHelper;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.databinding.ActivityWeatherSearchBinding;
import com.weather.travel02.entitys.WeatherCityEntity;
import com.weather.travel02.ui.adapter.PopularCityAdapter;
import com.weather.travel02.ui.adapter.WeatherCityAdapter;
import com.weather.travel02.utils.VTBStringUtils;
import com.weather.travel02.widget.view.AutoLineFeedLayoutManager;

import dtx.lolly.xinshu.R;

import java.util.ArrayList;
import java.util.List;

public class WeatherSearchActivity extends WrapperBaseActivity<ActivityWeatherSearchBinding, BasePresenterContract> {

    private WeatherCityAdapter adapter;
    private List<WeatherCityEntity> listAda;
    private PopularCityAdapter adapter02;
    private List<String> listAda02;


    @Override
    public void bindEvent() {
        // All data-bound clicks go to onClickCallback, which handles only the back icon.
        binding.setOnClickListener(this::onClickCallback);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH||actionId==
                        EditorInfo.IME_FLAG_NO_ENTER_ACTION){
                    search();
                    VTBStringUtils.closeSoftKeyboard(mContext);
                }
                // Returning false after searching lets the editor carry on with its default action
                // handling.
                return false;
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WeatherCityEntity>() {
            @Override
            public void onItemClick(View view, int position, WeatherCityEntity data) {
                WeatherActivity.start(mContext, data);
                // Hiding the results means that, on return from the weather screen, only the
                // popular cities show until the next search.
                binding.recycler02.setVisibility(View.GONE);
            }
        });
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The chip label becomes the query, so search reads it back from the field and
                // follows the same path as typed input.
                binding.etSearch.setText(data.toString());
                search();
            }
        });
    }

    private void search() {
        // Trimming makes input of only spaces count as empty, so it is rejected with a toast
        // before the database is touched.
        String searchKey = binding.etSearch.getText().toString().trim();
        if(TextUtils.isEmpty(searchKey)){
            ToastHelper.show("请先输入内容");
            return;
        }
        listAda.clear();
        // Results replace the previous ones. An empty match hides the list and shows a not-found
        // toast instead.
        listAda.addAll(DatabaseManager.getInstance(mContext).getWeatherCityDao().search(searchKey));
        adapter.addAllAndClear(listAda);
        if(listAda.size()>0){
            binding.recycler02.setVisibility(View.VISIBLE);
        }else{
            binding.recycler02.setVisibility(View.GONE);
            ToastHelper.show("暂未搜索到目的地");
        }
    }

    @Override
    public void initView() {
        initToolBar("");
        getImageViewLeft().setImageResource(R.mipmap.aa_fh);
        // 初始化第一个列表
        listAda = new ArrayList<WeatherCityEntity>();
        binding.recycler02.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler02.addItemDecoration(new ItemDecorationPading(14));
        adapter = new WeatherCityAdapter(mContext, listAda, R.layout.item_weather_city);
        binding.recycler02.setAdapter(adapter);
        // 初始化第二个列表
        listAda02 = new ArrayList<String>();
        listAda02.add("北京");
        listAda02.add("成都");
        listAda02.add("长沙");
        listAda02.add("杭州");
        listAda02.add("西安");
        listAda02.add("拉萨");
        listAda02.add("上海");
        // Lays the popular-city chips out in wrapping rows. Auto-measure lets the RecyclerView
        // size itself to fit them.
        AutoLineFeedLayoutManager autoLineFeedLayoutManager=new AutoLineFeedLayoutManager();
        autoLineFeedLayoutManager.setAutoMeasureEnabled(true);
        binding.recycler.setLayoutManager(autoLineFeedLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(2));
        adapter02 = new PopularCityAdapter(mContext, listAda02, R.layout.item_popular_city);
        binding.recycler.setAdapter(adapter02);

        // An interstitial ad is requested each time initView runs, after both lists are ready.
        AdManager.getInstance().showInterstitial(this);

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Only iv_01 is handled, and it closes the screen. Other ids fall through.
        if (id == R.id.iv_01) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_weather_search);
    }

    private void realGetWeather(WeatherCityEntity cityEntity, String cityor, String adm2, String adm) {

    }
}
