/*
 * Declares Room access to saved trips: list all by descending id, update, insert-or-replace,
 * delete, and count finished trips.
 */
package com.weather.travel02.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.weather.travel02.entitys.TravelListEntity;

import java.util.List;

@Dao
public interface TravelListDao {
    @Query("SELECT * FROM TravelListEntity ORDER  BY id DESC")
    List<TravelListEntity> getAll();

    @Update
    void update(TravelListEntity travelListEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TravelListEntity travelListEntities);

    /**
     * Compares end_time as text against today's UTC date. It counts correctly only when end_time
     * is stored as zero-padded year.month.day.
     */
    @Query("SELECT COUNT(*) FROM TravelListEntity WHERE end_time < strftime('%Y.%m.%d', 'now')")
    int getCompletedCount();

    @Delete
    void delete(TravelListEntity... travelListEntities);

}
