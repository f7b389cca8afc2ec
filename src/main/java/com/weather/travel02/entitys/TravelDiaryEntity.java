/*
 * Room table row for a diary entry, with plain getters and setters that Room uses to read and
 * write each column.
 */
package com.weather.travel02.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.weather.travel02.utils.StringConver;

import java.util.List;

/**
 * A diary entry of one calendar day (startTimeStr); imagePath holds the picked photos.
 */
@Entity
public class TravelDiaryEntity {
    /**
     * Left at 0 on a new entry, so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;
    /**
     * Kept as a long, unlike startTimeStr, which is stored as text.
     */
    private long createTime;
    private String startTimeStr;
    private String context;
    private String title;
    /**
     * StringConver turns the list into one column value and back, since Room cannot store a List
     * directly.
     */
    @TypeConverters(StringConver.class)
    private List<String> imagePath;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImagePath() {
        return imagePath;
    }

    public void setImagePath(List<String> imagePath) {
        this.imagePath = imagePath;
    }
}
