/*
 * Lets Room keep a checklist's goods in one text column as a JSON array of objects with checked,
 * name and quantity fields.
 */
package com.weather.travel02.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weather.travel02.entitys.TravelItemBean;

import java.util.List;

/**
 * Room type converter: a List<TravelItemBean> column stored as JSON text.
 */
public class TravelItemConver {
    private final Gson gson = new Gson();

    @TypeConverter
    public String objectToString(List<TravelItemBean> list) {
        return gson.toJson(list);
    }

    @TypeConverter
    public List<TravelItemBean> stringToObject(String json) {
        // Gson fills the TravelItemBean fields directly, without calling its constructor.
        return gson.fromJson(json, new TypeToken<List<TravelItemBean>>() {
        }.getType());
    }
}
