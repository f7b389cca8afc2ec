/*
 * Runs the four weather requests for a city code and passes the parsed results to the WeatherView.
 * Each fetch shows the loading dialog, builds a URL from the endpoint path, the city code and the
 * key from VTBStringUtils.getHeFengKey, and runs it through the base executeRequest. The callback
 * re-encodes the untyped response with gson into HeFResult and accepts only the string code "200".
 * It then re-encodes the matching section (now, daily or hourly) into its DTO before calling the
 * view.
 */
package com.weather.travel02.ui.mime.weather;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.brarefen.common.http.HttpCallback;
import com.brarefen.common.error.HttpError;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.ToastHelper;
import com.weather.travel02.entitys.HeF24HDTO;
import com.weather.travel02.entitys.HeF7DayDTO;
import com.weather.travel02.entitys.HeFAirQualityNowDTO;
import com.weather.travel02.entitys.HeFNowDTO;
import com.weather.travel02.entitys.HeFResult;
import com.weather.travel02.utils.VTBStringUtils;

import java.util.List;

/**
 * 天气契约接口实现
 */
public class WeatherPresenterImpl extends BasePresenter<WeatherView> implements WeatherPresenter {
    public WeatherPresenterImpl(WeatherView mView) {
        super(mView);
    }

    @Override
    public void fetchCityAirQuality(Context context, String cityCode) {
        mView.showLoadingDialog();
        // Air quality is read from the same now section as current weather, but it is mapped to
        // HeFAirQualityNowDTO instead.
        String url = "https://devapi.qweather.com/v7/air/now?location=" + cityCode + "&key=" + VTBStringUtils.getHeFengKey(context);
        executeRequest(RequestHelper.buildRequest(url), new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                // The response arrives as a generic object tree, so it is serialised back to JSON
                // and parsed again to get a typed HeFResult.
                HeFResult result = gson.fromJson(gson.toJson(response), HeFResult.class);
                // The code is compared as a string. Any other value, including a missing code,
                // takes the toast branch and leaves the view unchanged.
                if ("200".equals(result.getCode())) {
                    HeFAirQualityNowDTO data = gson.fromJson(gson.toJson(result.getNow()), HeFAirQualityNowDTO.class);
                    // A null DTO, for example when the now section is absent, is dropped without
                    // calling the view or showing a toast.
                    if (data != null) {
                        mView.getCityAirQualitySuccess(data);
                    }
                } else {
                    ToastHelper.show("获取空气质量数据失败");
                }
            }

            @Override
            public void onFailure(HttpError error) {
                // Transport failures are left to the base HttpCallback handling, and no view
                // callback fires.
                super.onFailure(error);
            }
        });
    }

    @Override
    public void fetchCityWeatherNow(Context context, String cityCode) {
        mView.showLoadingDialog();
        String url = "https://devapi.qweather.com/v7/weather/now?location=" + cityCode + "&key=" + VTBStringUtils.getHeFengKey(context);
        executeRequest(RequestHelper.buildRequest(url), new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                HeFResult result = gson.fromJson(gson.toJson(response), HeFResult.class);
                if ("200".equals(result.getCode())) {
                    HeFNowDTO data = gson.fromJson(gson.toJson(result.getNow()), HeFNowDTO.class);
                    if (data != null) {
                        mView.getCityWeatherSuccess(data);
                    }
                } else {
                    ToastHelper.show("获取天气数据失败");
                }
            }

            @Override
            public void onFailure(HttpError error) {
                super.onFailure(error);
            }
        });
    }

    @Override
    public void fetchCityWeather7Day(Context context, String cityCode) {
        mView.showLoadingDialog();
        String url = "https://devapi.qweather.com/v7/weather/7d?location=" + cityCode + "&key=" + VTBStringUtils.getHeFengKey(context);
        executeRequest(RequestHelper.buildRequest(url), new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                HeFResult result = gson.fromJson(gson.toJson(response), HeFResult.class);
                if ("200".equals(result.getCode())) {
                    // The TypeToken is needed because generic list types are erased at runtime.
                    // Without it gson would not produce HeF7DayDTO elements.
                    List<HeF7DayDTO> data = gson.fromJson(gson.toJson(result.getDaily()), new TypeToken<List<HeF7DayDTO>>() {
                    }.getType());
                    if (data != null) {
                        mView.getCityWeatherFor7DaySuccess(data);
                    }
                } else {
                    ToastHelper.show("获取天气数据失败");
                }
            }

            @Override
            public void onFailure(HttpError error) {
                super.onFailure(error);
            }
        });
    }

    @Override
    public void fetchCityWeather24H(Context context, String cityCode) {
        mView.showLoadingDialog();
        String url = "https://devapi.qweather.com/v7/weather/24h?location=" + cityCode + "&key=" + VTBStringUtils.getHeFengKey(context);
        executeRequest(RequestHelper.buildRequest(url), new HttpCallback() {
            @Override
            public void onSuccess(Object response) {
                HeFResult result = gson.fromJson(gson.toJson(response), HeFResult.class);
                if ("200".equals(result.getCode())) {
                    // Follows the same pattern as the 7-day fetch, but reads the hourly section
                    // into HeF24HDTO rows.
                    List<HeF24HDTO> data = gson.fromJson(gson.toJson(result.getHourly()), new TypeToken<List<HeF24HDTO>>() {
                    }.getType());
                    if (data != null) {
                        mView.getCityWeatherFor24HSuccess(data);
                    }
                } else {
                    ToastHelper.show("获取天气数据失败");
                }
            }

            @Override
            public void onFailure(HttpError error) {
                super.onFailure(error);
            }
        });
    }
}
