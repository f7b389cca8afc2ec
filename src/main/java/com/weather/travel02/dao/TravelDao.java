/*
 * Declares Room queries on the content table. One returns a shuffled list of one kind's rows whose
 * image is an http link, and one sets a row's is_sc value.
 */
package com.weather.travel02.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.weather.travel02.entitys.TravelEntity;

import java.util.List;

@Dao
public interface TravelDao {
    @Query("SELECT * FROM content where img like 'http%' and  kind=:kind  ORDER BY RANDOM()")
    List<TravelEntity> getByType(String kind);

    @Query("UPDATE content SET is_sc = :is_sc WHERE id = :id")
    void update(int is_sc, int id);

}
