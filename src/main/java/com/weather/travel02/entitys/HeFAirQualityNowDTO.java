package com.weather.travel02.entitys;

/**
 * Current air quality of a place (air/now).
 */
public class HeFAirQualityNowDTO {
    /**
     * No setter, so this stays null unless filled from the service's answer.
     */
    private String category;

    public String getCategory() {
        return category;
    }
}
