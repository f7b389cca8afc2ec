/*
 * Stores and reads travel diary rows through Room. insert and delete each wrap their whole
 * argument array in one transaction. They hand the entities to adapters, built in the constructor,
 * that bind entity fields to positional SQL parameters. queryByTime runs a pooled SELECT and
 * rebuilds entities from the cursor. The image path list is kept in a single text column, written
 * and read through the shared StringConver, so its text form must parse back into the same list.
 */
package com.weather.travel02.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weather.travel02.entitys.TravelDiaryEntity;
import com.weather.travel02.utils.StringConver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TravelDiaryDao_Impl implements TravelDiaryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TravelDiaryEntity> __insertionAdapterOfTravelDiaryEntity;

  private final EntityDeletionOrUpdateAdapter<TravelDiaryEntity> __deletionAdapterOfTravelDiaryEntity;

  private final EntityDeletionOrUpdateAdapter<TravelDiaryEntity> __updateAdapterOfTravelDiaryEntity;

  private final StringConver __stringConver = new StringConver();

  public TravelDiaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTravelDiaryEntity = new EntityInsertionAdapter<TravelDiaryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns a new key. Any other _id
        // replaces the row with that key because of OR REPLACE. For example, _id 0 adds a new row,
        // while _id 5 overwrites row 5 or creates it.
        return "INSERT OR REPLACE INTO `TravelDiaryEntity` (`_id`,`createTime`,`startTimeStr`,`context`,`title`,`imagePath`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TravelDiaryEntity value) {
        // Parameters follow the column list order. _id and createTime are bound directly as
        // numbers. Each string is bound as NULL when it is absent.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getCreateTime());
        if (value.getStartTimeStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTimeStr());
        }
        if (value.getContext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContext());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        final String _tmp;
        // The image path list is converted to text first, and a null conversion result is stored
        // as NULL.
        _tmp = __stringConver.objectToString(value.getImagePath());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfTravelDiaryEntity = new EntityDeletionOrUpdateAdapter<TravelDiaryEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on _id alone, so only the entity's key matters. An entity whose key has
        // no row deletes nothing.
        return "DELETE FROM `TravelDiaryEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TravelDiaryEntity value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfTravelDiaryEntity = new EntityDeletionOrUpdateAdapter<TravelDiaryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TravelDiaryEntity` SET `_id` = ?,`createTime` = ?,`startTimeStr` = ?,`context` = ?,`title` = ?,`imagePath` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TravelDiaryEntity value) {
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getCreateTime());
        if (value.getStartTimeStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTimeStr());
        }
        if (value.getContext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContext());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        final String _tmp;
        _tmp = __stringConver.objectToString(value.getImagePath());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.get_id());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(TravelDiaryEntity... diary) {
    __db.assertNotSuspendingTransaction();
    // All entities in one call share a transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the earlier inserts too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTravelDiaryEntity.insert(diary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(TravelDiaryEntity... diary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity in the array. An empty array deletes nothing but still
      // opens and commits a transaction.
      __deletionAdapterOfTravelDiaryEntity.handleMultiple(diary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TravelDiaryEntity> queryByTime(String startTimeStr) {
    // Matches startTimeStr by exact text equality, so the argument must use the same format the
    // rows were saved with.
    final String _sql = "SELECT * FROM TravelDiaryEntity  WHERE startTimeStr = ? ORDER  BY  startTimeStr ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL and matches no row, which gives an empty list.
    if (startTimeStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTimeStr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once. A missing column throws before the loop starts.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfStartTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeStr");
      final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final List<TravelDiaryEntity> _result = new ArrayList<TravelDiaryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TravelDiaryEntity _item;
        _item = new TravelDiaryEntity();
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOf_id);
        _item.set_id(_tmp_id);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpStartTimeStr;
        if (_cursor.isNull(_cursorIndexOfStartTimeStr)) {
          _tmpStartTimeStr = null;
        } else {
          _tmpStartTimeStr = _cursor.getString(_cursorIndexOfStartTimeStr);
        }
        _item.setStartTimeStr(_tmpStartTimeStr);
        final String _tmpContext;
        if (_cursor.isNull(_cursorIndexOfContext)) {
          _tmpContext = null;
        } else {
          _tmpContext = _cursor.getString(_cursorIndexOfContext);
        }
        _item.setContext(_tmpContext);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final List<String> _tmpImagePath;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImagePath);
        }
        // The imagePath text, or null, is rebuilt into a list by the same converter that wrote it.
        _tmpImagePath = __stringConver.stringToObject(_tmp);
        _item.setImagePath(_tmpImagePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
