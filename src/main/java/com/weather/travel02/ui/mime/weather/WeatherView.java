/*
 * Callbacks WeatherPresenterImpl uses to hand results back to the screen: current weather, air
 * quality, hourly rows and daily rows. Each is called only after a "200" response with non-null
 * data.
 */
package com.weather.travel02.ui.mime.weather;

import com.brarefen.common.base.BaseView;
import com.weather.travel02.entitys.HeF24HDTO;
import com.weather.travel02.entitys.HeF7DayDTO;
import com.weather.travel02.entitys.HeFAirQualityNowDTO;
import com.weather.travel02.entitys.HeFNowDTO;

import java.util.List;

/**
 * 天气接口契约类
 */
public interface WeatherView extends BaseView {

    void getCityAirQualitySuccess(HeFAirQualityNowDTO data);

    void getCityWeatherFor24HSuccess(List<HeF24HDTO> data);

    void getCityWeatherFor7DaySuccess(List<HeF7DayDTO> data);

    void getCityWeatherSuccess(HeFNowDTO data);

}
