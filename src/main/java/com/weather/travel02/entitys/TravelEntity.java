/*
 * Holds one travel article for Room and for use in memory. Id, kind, title, time, tag, image and
 * description are plain columns. ContentConver turns the content blocks into one JSON text column,
 * and is_sc is an int flag. praiseCount and viewVolume are marked @Ignore, so they live only on
 * the object and are never read from or written to the table. Serializable lets a whole article be
 * put in a Bundle or an Intent extra.
 */
package com.weather.travel02.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.weather.travel02.utils.ContentConver;

import java.io.Serializable;
import java.util.List;

/**
 * A travel article: a row of the content table, or an entry of the lvxingchuanzang.json asset.
 */
@Entity(tableName = "content")
public class TravelEntity implements Serializable {
    @PrimaryKey
    private int id;
    private String kind;
    private String title;
    private String publish_time;
    private String tag;
    private String img;
    private String desc;
    @TypeConverters(ContentConver.class)
    private List<ContentBean> content;
    private int is_sc;
    /**
     * Reads 0 on any article that Room builds from a row, since no column backs it; the same holds
     * for viewVolume below.
     */
    @Ignore
    private int praiseCount;
    @Ignore
    private int viewVolume;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public int getIs_sc() {
        return is_sc;
    }

    public void setIs_sc(int is_sc) {
        this.is_sc = is_sc;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getViewVolume() {
        return viewVolume;
    }

    public void setViewVolume(int viewVolume) {
        this.viewVolume = viewVolume;
    }
}
