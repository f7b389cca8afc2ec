/*
 * Holds one daily forecast entry with every value, including the temperature range, kept as a
 * string. There are no setters or constructor, so the fields stay null unless something sets them
 * by reflection, and callers must parse numbers themselves.
 */
package com.weather.travel02.entitys;

/**
 * One day of the 7-day forecast (weather/7d).
 */
public class HeF7DayDTO {
    private String fxDate;
    private String tempMax;
    private String tempMin;
    private String iconDay;
    private String textDay;
    private String windDirDay;
    private String humidity;
    private String uvIndex;

    public String getFxDate() {
        return fxDate;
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

    public String getWindDirDay() {
        return windDirDay;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getUvIndex() {
        return uvIndex;
    }
}
