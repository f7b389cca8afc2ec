/*
 * Holds one hourly forecast entry, every value a string as received; with no setters or
 * constructor, the fields stay null unless set by reflection.
 */
package com.weather.travel02.entitys;

/**
 * One hour of the 24-hour forecast (weather/24h).
 */
public class HeF24HDTO {
    private String fxTime;
    private String temp;
    private String icon;
    private String text;
    private String humidity;

    public String getFxTime() {
        return fxTime;
    }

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
