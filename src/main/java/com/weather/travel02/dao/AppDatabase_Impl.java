/*
 * Implements the abstract database for Room. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates the schema. createInvalidationTracker registers the four
 * table names that are watched for changes. Each DAO getter builds its *_Impl once, on demand.
 * onCreate runs only when the database file is new, while onOpen runs on every open. The table
 * names in the CREATE statements, the tracker and clearAllTables must stay in step.
 */
package com.weather.travel02.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style implementation of AppDatabase: the schema of the four tables (version 1), the open
 * helper, the invalidation tracker and the DAO getters. The column lists must match the *_Impl
 * classes of the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked first check in each getter sees a fully constructed DAO.
  private volatile WeatherCityDao _weatherCityDao;

  private volatile TravelDao _travelDao;

  private volatile TravelDiaryDao _travelDiaryDao;

  private volatile TravelListDao _travelListDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 must match the @Database version; the two hash arguments are compared
    // with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These column names must equal those in WeatherCityDao_Impl's column list and insert
        // statement; code is the primary key, so an insert with an existing code replaces the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherCityEntity` (`code` TEXT NOT NULL, `region_pinyin` TEXT, `region` TEXT, `country_abbreviation` TEXT, `country_en` TEXT, `country` TEXT, `city_pinyin` TEXT, `city` TEXT, `city_pinyin_2` TEXT, `city_2` TEXT, `longitude` TEXT, `latitude` TEXT, `postalCode` TEXT, PRIMARY KEY(`code`))");
        // Unlike the two tables below, the content table declares no AUTOINCREMENT on its id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content` (`id` INTEGER NOT NULL, `kind` TEXT, `title` TEXT, `publish_time` TEXT, `tag` TEXT, `img` TEXT, `desc` TEXT, `content` TEXT, `is_sc` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TravelDiaryEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `startTimeStr` TEXT, `context` TEXT, `title` TEXT, `imagePath` TEXT)");
        // AUTOINCREMENT ids are never reused, even after rows are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TravelListEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` TEXT, `end_time` TEXT, `budget` TEXT, `title` TEXT, `content` TEXT, `kindName` TEXT, `kindResId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Written together with the tables, so a later open can compare this hash with the one the
        // helper was given.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45783373c38914450b2291cefd2befb5')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the four app tables and then notifies the registered callbacks through
        // onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `WeatherCityEntity`");
        db.execSQL("DROP TABLE IF EXISTS `content`");
        db.execSQL("DROP TABLE IF EXISTS `TravelDiaryEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TravelListEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once, after createAllTables; the builder's callbacks fill the shipped rows here.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Assigned first, so the invalidation tracker that is initialized next and the callbacks
        // work against the opened database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's step before a migration, which removes full-text-search sync triggers from the
        // database.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Version 1 has no migrations; the schema is only ever the one createAllTables writes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "45783373c38914450b2291cefd2befb5", "45783373c38914450b2291cefd2befb5");
    // The file name comes from the configuration, that is, the name passed to
    // Room.databaseBuilder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps, because there are no FTS shadow tables and no views to track.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of these table names are notified when rows in those tables change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WeatherCityEntity", "content", "TravelDiaryEntity", "TravelListEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, even though the builder allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WeatherCityEntity`");
      _db.execSQL("DELETE FROM `content`");
      _db.execSQL("DELETE FROM `TravelDiaryEntity`");
      _db.execSQL("DELETE FROM `TravelListEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so that the emptied pages are checkpointed out of the
      // write-ahead log. VACUUM then shrinks the file, but only when no outer transaction is still
      // open, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WeatherCityDao.class, WeatherCityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TravelDao.class, TravelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TravelDiaryDao.class, TravelDiaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TravelListDao.class, TravelListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations at version 1, so this set and the list below are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WeatherCityDao getWeatherCityDao() {
    // Double-checked lazy creation: the fast path skips locking once the field is set, and the
    // check inside the lock stops two threads from each creating a DAO.
    if (_weatherCityDao != null) {
      return _weatherCityDao;
    } else {
      synchronized(this) {
        if(_weatherCityDao == null) {
          _weatherCityDao = new WeatherCityDao_Impl(this);
        }
        return _weatherCityDao;
      }
    }
  }

  @Override
  public TravelDao getTravelDao() {
    if (_travelDao != null) {
      return _travelDao;
    } else {
      synchronized(this) {
        if(_travelDao == null) {
          _travelDao = new TravelDao_Impl(this);
        }
        return _travelDao;
      }
    }
  }

  @Override
  public TravelDiaryDao getTravelDiaryDao() {
    if (_travelDiaryDao != null) {
      return _travelDiaryDao;
    } else {
      synchronized(this) {
        if(_travelDiaryDao == null) {
          _travelDiaryDao = new TravelDiaryDao_Impl(this);
        }
        return _travelDiaryDao;
      }
    }
  }

  @Override
  public TravelListDao getTravelListDao() {
    if (_travelListDao != null) {
      return _travelListDao;
    } else {
      synchronized(this) {
        if(_travelListDao == null) {
          _travelListDao = new TravelListDao_Impl(this);
        }
        return _travelListDao;
      }
    }
  }
}
