/*
 * Declares the four city-code fetches (now, air quality, 24-hour and 7-day) that WeatherActivity
 * triggers and WeatherPresenterImpl carries out.
 */
package com.weather.travel02.ui.mime.weather;

import android.content.Context;

import com.brarefen.common.base.BasePresenterContract;

public interface WeatherPresenter extends BasePresenterContract {

    void fetchCityAirQuality(Context context, String cityCode);

    void fetchCityWeatherNow(Context context, String cityCode);

    void fetchCityWeather7Day(Context context, String cityCode);

    void fetchCityWeather24H(Context context, String cityCode);
}
