/*
 * Lets Room store an article's content blocks in one text column by turning the list into JSON and
 * back with Gson.
 */
package com.weather.travel02.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weather.travel02.entitys.ContentBean;

import java.util.List;

/**
 * Room type converter: a List<ContentBean> column stored as JSON text.
 */
public class ContentConver {
    private final Gson gson = new Gson();

    @TypeConverter
    public String objectToString(List<ContentBean> list) {
        return gson.toJson(list);
    }

    @TypeConverter
    public List<ContentBean> stringToObject(String json) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds ContentBean
        // objects, not maps.
        return gson.fromJson(json, new TypeToken<List<ContentBean>>() {
        }.getType());
    }
}
