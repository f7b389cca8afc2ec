/*
 * Describes one travel checklist row for Room. The trip dates, budget and title are text, and
 * TravelItemConver turns the goods into JSON. The kind is kept both as a name and as a resource
 * id. Serializable lets a whole checklist be passed to another screen in an Intent extra.
 */
package com.weather.travel02.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.weather.travel02.utils.TravelItemConver;

import java.io.Serializable;
import java.util.List;

/**
 * A travel checklist; start_time and end_time are kept as yyyy.MM.dd text.
 */
@Entity
public class TravelListEntity implements Serializable {
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns the next row id on insert. A
     * non-zero id is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String start_time;
    private String end_time;
    /**
     * The budget is free text, so it has to be parsed before any sum or comparison.
     */
    private String budget;
    private String title;
    @TypeConverters(TravelItemConver.class)
    private List<TravelItemBean> content;
    private String kindName;
    private int kindResId;
    /** Ticked in the manage mode of the all-lists screen; not stored. */
    @Ignore
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TravelItemBean> getContent() {
        return content;
    }

    public void setContent(List<TravelItemBean> content) {
        this.content = content;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public int getKindResId() {
        return kindResId;
    }

    public void setKindResId(int kindResId) {
        this.kindResId = kindResId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
