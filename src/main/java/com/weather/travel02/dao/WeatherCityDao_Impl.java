/*
 * Maps rows of the WeatherCityEntity table to and from WeatherCityEntity. Inserts go through an
 * EntityInsertionAdapter inside one transaction. The four lookups share __queryCities, which binds
 * string arguments and copies all thirteen columns of each row into a new entity. __columns fixes
 * the order used by bind and by the setter calls, so the three must change together.
 */
package com.weather.travel02.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weather.travel02.entitys.WeatherCityEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of WeatherCityDao, written in the form Room generates; every column is TEXT.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherCityDao_Impl implements WeatherCityDao {
  // Index i here is parameter i+1 in the insert and slot i in the read-back array.
  private static final String[] __columns = {"code", "region_pinyin", "region", "country_abbreviation",
      "country_en", "country", "city_pinyin", "city", "city_pinyin_2", "city_2", "longitude", "latitude",
      "postalCode"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeatherCityEntity> __insertionAdapterOfWeatherCityEntity;

  public WeatherCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherCityEntity = new EntityInsertionAdapter<WeatherCityEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE makes a row with an existing code overwrite the stored row instead of failing.
        return "INSERT OR REPLACE INTO `WeatherCityEntity` (`code`,`region_pinyin`,`region`,`country_abbreviation`,`country_en`,`country`,`city_pinyin`,`city`,`city_pinyin_2`,`city_2`,`longitude`,`latitude`,`postalCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherCityEntity value) {
        // Parameter order follows __columns.
        final String[] _values = {value.getCode(), value.getRegion_pinyin(), value.getRegion(),
            value.getCountry_abbreviation(), value.getCountry_en(), value.getCountry(),
            value.getCity_pinyin(), value.getCity(), value.getCity_pinyin_2(), value.getCity_2(),
            value.getLongitude(), value.getLatitude(), value.getPostalCode()};
        // Parameters are 1-based, so value i goes to slot i+1, and null fields are written as SQL
        // NULL.
        for (int i = 0; i < _values.length; i++) {
          if (_values[i] == null) {
            stmt.bindNull(i + 1);
          } else {
            stmt.bindString(i + 1, _values[i]);
          }
        }
      }
    };
  }

  // No type converters are needed, because every field is a String stored as TEXT.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(List<WeatherCityEntity> weatherCityList) {
    // One transaction covers the whole list: either all rows land or, if any insert throws, none
    // do, and a long list avoids a commit per row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeatherCityEntity.insert(weatherCityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WeatherCityEntity> search(String str) {
    // The same text is bound twice, once per LIKE, and matches when it appears anywhere in region
    // or city; for example, "an" matches region "Sichuan". A null argument makes both patterns
    // NULL, so no row matches.
    return __queryCities("SELECT * FROM WeatherCityEntity  WHERE region LIKE '%' || ? || '%' or city LIKE '%' || ? || '%' ", str, str);
  }

  @Override
  public List<WeatherCityEntity> findCityByRegionAndName(String name, String name2) {
    // Exact match on both columns: name is compared with region and name2 with city.
    return __queryCities("SELECT * FROM WeatherCityEntity  WHERE region = ? AND   city = ?", name, name2);
  }

  @Override
  public List<WeatherCityEntity> query(String name) {
    return __queryCities("SELECT * FROM WeatherCityEntity  WHERE region = ?", name);
  }

  @Override
  public List<WeatherCityEntity> queryLike(String shortName, String fullName) {
    // Keeps rows whose region starts with shortName and is itself a prefix of fullName; with
    // shortName "Guang" and fullName "Guangdong Province", region "Guangdong" passes both tests.
    return __queryCities("SELECT * FROM WeatherCityEntity  WHERE region LIKE ? || '%' AND ? LIKE region || '%'", shortName, fullName);
  }

  @Override
  public long count() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*)  FROM WeatherCityEntity", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // count(*) always yields one row, so the 0 fallback only covers a cursor with no rows.
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the arguments in order (null as SQL NULL) and reads every row into an entity.
   */
  private List<WeatherCityEntity> __queryCities(String _sql, String... args) {
    // The placeholder count equals args.length, so callers pass one argument per "?", in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, args[i]);
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so SELECT * may return the columns in any
      // order; a missing column throws.
      final int[] _index = new int[__columns.length];
      for (int i = 0; i < __columns.length; i++) {
        _index[i] = CursorUtil.getColumnIndexOrThrow(_cursor, __columns[i]);
      }
      // Sized from the row count so the list does not grow while it fills; zero rows give an empty
      // list, never null.
      final List<WeatherCityEntity> _result = new ArrayList<WeatherCityEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String[] _v = new String[__columns.length];
        for (int i = 0; i < __columns.length; i++) {
          _v[i] = _cursor.isNull(_index[i]) ? null : _cursor.getString(_index[i]);
        }
        final WeatherCityEntity _item = new WeatherCityEntity();
        _item.setCode(_v[0]);
        _item.setRegion_pinyin(_v[1]);
        _item.setRegion(_v[2]);
        _item.setCountry_abbreviation(_v[3]);
        _item.setCountry_en(_v[4]);
        _item.setCountry(_v[5]);
        _item.setCity_pinyin(_v[6]);
        _item.setCity(_v[7]);
        _item.setCity_pinyin_2(_v[8]);
        _item.setCity_2(_v[9]);
        _item.setLongitude(_v[10]);
        _item.setLatitude(_v[11]);
        _item.setPostalCode(_v[12]);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
