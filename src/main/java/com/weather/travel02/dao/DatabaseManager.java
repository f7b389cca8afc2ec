/*
 * Builds the Room database lazily as a process-wide singleton from the application context and
 * hands out its DAOs. A creation callback seeds the content table from a bundled SQL asset the
 * first time the database file is made. Later starts open the existing file and skip the seeding.
 * Callers get DAOs through getInstance(context) and may query on any thread, including the main
 * one.
 */
package com.weather.travel02.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Holds the one AppDatabase of the app. Main-thread queries are allowed because several screens
 * call the DAOs on the main thread.
 */
public class DatabaseManager {
    /**
     * Room opens the file with this name, so changing the name makes Room open a different file.
     */
    private static final String DB_NAME = "travel02.db";
    /** One parameter-free statement per line; lines starting with "--" are comments. */
    private static final String CONTENT_SQL = "content.sql";
    private static volatile DatabaseManager instance;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        // Using the application context keeps the singleton from holding an Activity beyond its
        // lifetime.
        final Context appContext = context.getApplicationContext();
        database = Room.databaseBuilder(appContext, AppDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        // The articles of the content table ship with the app; the other tables
                        // start empty.
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                                appContext.getAssets().open(CONTENT_SQL), StandardCharsets.UTF_8))) {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                // Blank lines and lines starting with "--" are skipped, and each
                                // other line runs as one statement, so a statement must not span
                                // lines.
                                if (!line.trim().isEmpty() && !line.startsWith("--")) {
                                    db.execSQL(line);
                                }
                            }
                        } catch (IOException e) {
                            // A missing or unreadable asset makes database creation fail instead
                            // of leaving the content table empty.
                            throw new IllegalStateException("cannot read " + CONTENT_SQL, e);
                        }
                    }
                })
                .build();
    }

    public static DatabaseManager getInstance(Context context) {
        // Double-checked locking on the volatile field: only the first caller's context is used,
        // and the contexts of later callers are ignored.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public WeatherCityDao getWeatherCityDao() {
        return database.getWeatherCityDao();
    }

    public TravelDao getTravelDao() {
        return database.getTravelDao();
    }

    public TravelDiaryDao getTravelDiaryDao() {
        return database.getTravelDiaryDao();
    }

    public TravelListDao getTravelListDao() {
        return database.getTravelListDao();
    }
}
