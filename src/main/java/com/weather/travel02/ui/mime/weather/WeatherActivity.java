/*
 * Shows current weather, air quality, a 24-hour strip and a 7-day list for one city passed in
 * through the launching Intent. start puts the city under the "data" extra, and initView reads it
 * back, builds both lists and their adapters, then creates WeatherPresenterImpl and fires four
 * fetches keyed by the city code. The presenter answers through the WeatherView callbacks, which
 * fill the bound views or replace the adapters' rows. mCity must be set before any fetch because
 * getCityWeatherSuccess reads it again.
 */
package com.weather.travel02.ui.mime.weather;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.brarefen.common.base.BaseActivity;
import com.weather.travel02.databinding.ActivityWeatherBinding;
import com.weather.travel02.entitys.HeF24HDTO;
import com.weather.travel02.entitys.HeF7DayDTO;
import com.weather.travel02.entitys.HeFAirQualityNowDTO;
import com.weather.travel02.entitys.HeFNowDTO;
import com.weather.travel02.entitys.WeatherCityEntity;
import com.weather.travel02.ui.adapter.HeF24HAdapter;
import com.weather.travel02.ui.adapter.HeF7DayAdapter;
import com.weather.travel02.utils.VTBStringUtils;

import dtx.lolly.xinshu.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class WeatherActivity extends BaseActivity<ActivityWeatherBinding, WeatherPresenter>
        implements WeatherView {

    /**
     * City read from the "data" extra in initView. Its code keys every fetch, and its name and
     * region head the current-weather line.
     */
    private WeatherCityEntity mCity;
    private HeF24HAdapter heF24HAdapter;
    private HeF7DayAdapter heF7DayAdapter;
    private List<HeF24HDTO> hf24FList;
    private List<HeF7DayDTO> hf7DayList;

    /**
     * Used by the search screen to open this one. The extra key must match the one initView reads,
     * and the entity is read back as a Serializable.
     */
    public static void start(Context context, WeatherCityEntity cityEntity) {
        Intent intent = new Intent(context, WeatherActivity.class);
        intent.putExtra("data", cityEntity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void getCityAirQualitySuccess(HeFAirQualityNowDTO data) {
        binding.textView24.setText("空气质量 :" + data.getCategory());
    }

    @Override
    public void getCityWeatherFor24HSuccess(List<HeF24HDTO> data) {
        // Clearing first means a repeated delivery replaces the old hours in the backing list
        // instead of adding to them.
        hf24FList.clear();
        hf24FList.addAll(data);
        heF24HAdapter.addAllAndClear(hf24FList);
    }

    @Override
    public void getCityWeatherFor7DaySuccess(List<HeF7DayDTO> data) {
        hf7DayList.clear();
        hf7DayList.addAll(data);
        heF7DayAdapter.addAllAndClear(hf7DayList);
    }

    @Override
    public void getCityWeatherSuccess(HeFNowDTO data) {
        // Example: city "Chengdu", region "Sichuan" and text "Sunny" give "Chengdu Sichuan |
        // Sunny"; a temperature of "23" shows as "23°C".
        binding.tvDw.setText(MessageFormat.format("{0} {1} | {2}", mCity.getCity(), mCity.getRegion(), data.getText()));
        binding.tvLimitTop.setText(data.getTemp() + "°C");
        binding.ivWeatherTop.setImageResource(VTBStringUtils.getIcon(data.getIcon(), 1));
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        mCity = (WeatherCityEntity) getIntent().getSerializableExtra("data");
        // 24h
        hf24FList = new ArrayList<>();
        heF24HAdapter = new HeF24HAdapter(mContext, hf24FList, R.layout.item_weather_24h);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHour.setLayoutManager(layoutManager);
        // Converted to pixels once and captured by the decoration, so every hour cell, the last
        // included, gets this gap on its right edge.
        final int padding = ConvertUtils.dp2px(10);
        binding.rvHour.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = padding;
            }
        });
        binding.rvHour.setAdapter(heF24HAdapter);
        // 7d
        hf7DayList = new ArrayList<>();
        heF7DayAdapter = new HeF7DayAdapter(mContext, hf7DayList, R.layout.item_weather_7day);
        binding.rvWeatherDay7.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvWeatherDay7.setAdapter(heF7DayAdapter);
        // The presenter is created only after both lists and adapters exist, because its callbacks
        // write straight into them.
        createPresenter(new WeatherPresenterImpl(this));
        presenter.fetchCityWeatherNow(mContext, mCity.getCode());
        presenter.fetchCityAirQuality(mContext, mCity.getCode());
        presenter.fetchCityWeather24H(mContext, mCity.getCode());
        presenter.fetchCityWeather7Day(mContext, mCity.getCode());
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back arrow is handled here. Other clicks routed to this method are ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_weather);
    }
}
