/*
 * Declares the Room database over four entity classes at schema version 1, with one abstract
 * getter per DAO for the implementation class to fill in.
 */
package com.weather.travel02.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.weather.travel02.entitys.TravelDiaryEntity;
import com.weather.travel02.entitys.TravelEntity;
import com.weather.travel02.entitys.TravelListEntity;
import com.weather.travel02.entitys.WeatherCityEntity;

/**
 * The app's Room database; Room.databaseBuilder instantiates the hand-written AppDatabase_Impl.
 */
@Database(entities = {WeatherCityEntity.class, TravelEntity.class, TravelDiaryEntity.class,
        TravelListEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // AppDatabase_Impl creates the DAO lazily and keeps it, so repeated calls return the same
    // instance.
    public abstract WeatherCityDao getWeatherCityDao();

    public abstract TravelDao getTravelDao();

    public abstract TravelDiaryDao getTravelDiaryDao();

    public abstract TravelListDao getTravelListDao();
}
