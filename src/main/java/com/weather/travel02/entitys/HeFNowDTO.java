/*
 * Holds current conditions as strings; fields have only getters, so they stay null unless set by
 * reflection.
 */
package com.weather.travel02.entitys;

/**
 * Current weather of a place (weather/now).
 */
public class HeFNowDTO {
    private String temp;
    private String icon;
    private String text;
    private String humidity;

    public String getTemp() {
        return temp;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getHumidity() {
        return humidity;
    }
}
