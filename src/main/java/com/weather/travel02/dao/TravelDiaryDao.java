/*
 * Declares diary access: look up entries by exact start-time text, insert entries and replace any
 * with the same key, and delete entries.
 */
package com.weather.travel02.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.weather.travel02.entitys.TravelDiaryEntity;

import java.util.List;

@Dao
public interface TravelDiaryDao {
     @Query("SELECT * FROM TravelDiaryEntity  WHERE startTimeStr = :startTimeStr ORDER  BY  startTimeStr ASC")
     List<TravelDiaryEntity> queryByTime(String startTimeStr);

      @Insert(onConflict = OnConflictStrategy.REPLACE)
     void insert(TravelDiaryEntity... diary);

      @Delete
     void delete(TravelDiaryEntity... diary);


}
