package com.weather.travel02.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.weather.travel02.entitys.WeatherCityEntity;

import java.util.List;

@Dao
public interface WeatherCityDao {

    /**
     * Substring match on either column; an empty str matches every row with a non-null region or
     * city.
     */
    @Query("SELECT * FROM WeatherCityEntity  WHERE region LIKE '%' || :str || '%' or city LIKE '%' || :str || '%' ")
    List<WeatherCityEntity> search(String str);

    @Query("SELECT * FROM WeatherCityEntity  WHERE region = :name AND   city = :name2")
    List<WeatherCityEntity> findCityByRegionAndName(String name, String name2);

    /**
     * REPLACE lets a repeated import overwrite rows instead of failing on key conflicts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<WeatherCityEntity> weatherCityList);

    @Query("SELECT * FROM WeatherCityEntity  WHERE region = :name")
    List<WeatherCityEntity> query(String name);

    /**
     * Regions starting with the shortened name that are themselves a prefix of the full address:
     * "岳麓区" finds "岳麓", and "长沙市" finds "长沙" but not "长沙县".
     */
    @Query("SELECT * FROM WeatherCityEntity  WHERE region LIKE :shortName || '%' AND :fullName LIKE region || '%'")
    List<WeatherCityEntity> queryLike(String shortName, String fullName);

    /**
     * Returns long because COUNT(*) is read from an SQLite integer.
     */
    @Query("SELECT count(*)  FROM WeatherCityEntity")
    long count();


}
