/*
 * Runs the trip-list queries of TravelListDao against Room. The constructor builds adapters that
 * bind a TravelListEntity's fields to positional parameters for insert-or-replace, delete by id
 * and update by id. Each write method wraps one adapter call in its own transaction. getAll and
 * getCompletedCount run pooled SELECTs and release them in finally blocks. The content field
 * round-trips through one shared TravelItemConver: it becomes text on write and is rebuilt on
 * read.
 */
package com.weather.travel02.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weather.travel02.entitys.TravelListEntity;
import com.weather.travel02.utils.TravelItemConver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TravelListDao_Impl implements TravelListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TravelListEntity> __insertionAdapterOfTravelListEntity;

  private final EntityDeletionOrUpdateAdapter<TravelListEntity> __deletionAdapterOfTravelListEntity;

  private final EntityDeletionOrUpdateAdapter<TravelListEntity> __updateAdapterOfTravelListEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final TravelItemConver __travelItemConver = new TravelItemConver();

  public TravelListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTravelListEntity = new EntityInsertionAdapter<TravelListEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 insert as NULL, so SQLite picks a new key. A non-zero id
        // overwrites the row with that id under OR REPLACE. For example, id 3 replaces row 3 with
        // every column from the entity.
        return "INSERT OR REPLACE INTO `TravelListEntity` (`id`,`start_time`,`end_time`,`budget`,`title`,`content`,`kindName`,`kindResId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TravelListEntity value) {
        // The bind positions must match the column list above, with id first and kindResId eighth.
        stmt.bindLong(1, value.getId());
        if (value.getStart_time() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnd_time());
        }
        // budget is bound as text because its getter returns a string. A null budget becomes NULL.
        if (value.getBudget() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBudget());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        final String _tmp;
        // The content object is turned into text by the converter, and a null result is bound as
        // NULL.
        _tmp = __travelItemConver.objectToString(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getKindName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKindName());
        }
        stmt.bindLong(8, value.getKindResId());
      }
    };
    this.__deletionAdapterOfTravelListEntity = new EntityDeletionOrUpdateAdapter<TravelListEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only. An id with no matching row deletes nothing.
        return "DELETE FROM `TravelListEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TravelListEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTravelListEntity = new EntityDeletionOrUpdateAdapter<TravelListEntity>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice. SET id = ? rewrites it with the same value, and WHERE id = ?
        // selects the row. An entity whose id has no row updates nothing. OR ABORT makes a
        // constraint failure abort the statement.
        return "UPDATE OR ABORT `TravelListEntity` SET `id` = ?,`start_time` = ?,`end_time` = ?,`budget` = ?,`title` = ?,`content` = ?,`kindName` = ?,`kindResId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TravelListEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getStart_time() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnd_time());
        }
        if (value.getBudget() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBudget());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        final String _tmp;
        _tmp = __travelItemConver.objectToString(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getKindName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKindName());
        }
        stmt.bindLong(8, value.getKindResId());
        // The ninth parameter fills the WHERE clause with the same id that was bound first.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TravelListEntity";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(TravelListEntity travelListEntities) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only when setTransactionSuccessful is reached. If an exception occurs,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTravelListEntity.insert(travelListEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TravelListEntity... travelListEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity in the array is deleted in turn inside one transaction. A failure partway
      // through rolls back the earlier deletes.
      __deletionAdapterOfTravelListEntity.handleMultiple(travelListEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TravelListEntity travelListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the single row whose id matches the entity. The count of changed rows is not
      // returned to the caller.
      __updateAdapterOfTravelListEntity.handle(travelListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TravelListEntity> getAll() {
    // Returns higher ids first. With keys assigned by SQLite, this normally means later inserts
    // come first.
    final String _sql = "SELECT * FROM TravelListEntity ORDER  BY id DESC";
    // The query has no parameters, so it is acquired with a bind count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfKindName = CursorUtil.getColumnIndexOrThrow(_cursor, "kindName");
      final int _cursorIndexOfKindResId = CursorUtil.getColumnIndexOrThrow(_cursor, "kindResId");
      // An empty table gives an empty list.
      final List<TravelListEntity> _result = new ArrayList<TravelListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TravelListEntity _item;
        _item = new TravelListEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpBudget;
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmpBudget = null;
        } else {
          _tmpBudget = _cursor.getString(_cursorIndexOfBudget);
        }
        _item.setBudget(_tmpBudget);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        // The content text, or null, is rebuilt through the same converter used by insert and
        // update.
        _item.setContent(__travelItemConver.stringToObject(_tmp));
        final String _tmpKindName;
        if (_cursor.isNull(_cursorIndexOfKindName)) {
          _tmpKindName = null;
        } else {
          _tmpKindName = _cursor.getString(_cursorIndexOfKindName);
        }
        _item.setKindName(_tmpKindName);
        final int _tmpKindResId;
        _tmpKindResId = _cursor.getInt(_cursorIndexOfKindResId);
        _item.setKindResId(_tmpKindResId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCompletedCount() {
    // strftime('%Y.%m.%d', 'now') gives today's UTC date as zero-padded year.month.day. The
    // comparison with end_time is plain text, so it orders dates correctly only when end_time uses
    // that same layout. Trips ending today are not counted, because the test is strictly less
    // than. A NULL end_time is never counted.
    final String _sql = "SELECT COUNT(*) FROM TravelListEntity WHERE end_time < strftime('%Y.%m.%d', 'now')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row. The else branch returns 0 if the cursor is somehow empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released after the count is read, even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
