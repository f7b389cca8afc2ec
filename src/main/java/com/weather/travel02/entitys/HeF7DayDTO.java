package com.weather.travel02.entitys;

/**
 * One day of the 7-day forecast (weather/7d).
 */
public class HeF7DayDTO {
    private String fxDate;
    private String sunrise;
    private String sunset;
    private String tempMax;
    private String tempMin;
    private String iconDay;
    private String textDay;
    private String iconNight;
    private String textNight;
    private String windDirDay;
    private String windScaleDay;
    private String humidity;
    private String precip;
    private String pressure;
    private String vis;
    private String uvIndex;

    public String getFxDate() {
        return fxDate;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public String getTempMax() {
        return tempMax;
    }

    public String getTempMin() {
        return tempMin;
    }

    public String getIconDay() {
        return iconDay;
    }

    public String getTextDay() {
        return textDay;
    }

    public String getIconNight() {
        return iconNight;
    }

    public String getTextNight() {
        return textNight;
    }

    public String getWindDirDay() {
        return windDirDay;
    }

    public String getWindScaleDay() {
        return windScaleDay;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getPrecip() {
        return precip;
    }

    public String getPressure() {
        return pressure;
    }

    public String getVis() {
        return vis;
    }

    public String getUvIndex() {
        return uvIndex;
    }
}
