/*
 * Lets Room keep a list of strings in one text column as a JSON array, for example ["a","b"], read
 * back with Gson.
 */
package com.weather.travel02.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converter: a List<String> column stored as JSON text.
 */
public class StringConver {
    private final Gson gson = new Gson();

    @TypeConverter
    public String objectToString(List<String> list) {
        return gson.toJson(list);
    }

    @TypeConverter
    public List<String> stringToObject(String json) {
        // The TypeToken keeps the List<String> element type through erasure.
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
