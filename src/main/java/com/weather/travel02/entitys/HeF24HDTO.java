package com.weather.travel02.entitys;

/**
 * One hour of the 24-hour forecast (weather/24h).
 */
public class HeF24HDTO {
    private String fxTime;
    private String temp;
    private String icon;
    private String text;
    private String windDir;
    private String windScale;
    private String humidity;
    private String pop;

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

    public String getWindDir() {
        return windDir;
    }

    public String getWindScale() {
        return windScale;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getPop() {
        return pop;
    }
}
