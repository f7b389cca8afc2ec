package com.weather.travel02.entitys;

import java.util.List;

/**
 * Answer of the weather service: code "200" on success, then now, daily or hourly by endpoint.
 */
public class HeFResult {
    /**
     * Text, so success is the string "200"; comparing it with a number never matches.
     */
    private String code;
    /**
     * Left as Object; callers convert now, daily or hourly into their own DTO type.
     */
    private Object now;
    private List<Object> daily;
    private List<Object> hourly;

    public String getCode() {
        return code;
    }

    public Object getNow() {
        return now;
    }

    public List<Object> getDaily() {
        return daily;
    }

    public List<Object> getHourly() {
        return hourly;
    }
}
