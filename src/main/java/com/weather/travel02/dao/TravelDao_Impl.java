/*
 * Runs the two content-table queries of TravelDao against a Room database on the calling thread.
 * getByType binds the kind and runs a pooled query. It then copies each cursor row into a new
 * TravelEntity, passing the content text through ContentConver. update binds two integers into a
 * reusable prepared statement and runs it in its own transaction. Both methods share only the
 * database handle, that statement and the converter.
 */
package com.weather.travel02.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weather.travel02.entitys.TravelEntity;
import com.weather.travel02.utils.ContentConver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TravelDao_Impl implements TravelDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // One converter instance serves every row that getByType reads. It turns the stored content text
  // into the entity's content value.
  private final ContentConver __contentConver = new ContentConver();

  public TravelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Prepared UPDATE statement held for reuse by update().
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE content SET is_sc = ? WHERE id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<TravelEntity> getByType(String kind) {
    // Keeps only rows whose img begins with http, then shuffles them. SQLite LIKE ignores ASCII
    // case here, so HTTP also matches. Two calls with the same kind may return the same rows in
    // different orders.
    final String _sql = "SELECT * FROM content where img like 'http%' and  kind=?  ORDER BY RANDOM()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null kind is bound as NULL. Because kind = NULL is never true in SQL, the result is then
    // an empty list, not an error.
    if (kind == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kind);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsSc = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sc");
      // The capacity comes from the row count. An empty result gives an empty list, never null.
      final List<TravelEntity> _result = new ArrayList<TravelEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TravelEntity _item;
        _item = new TravelEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKind;
        if (_cursor.isNull(_cursorIndexOfKind)) {
          _tmpKind = null;
        } else {
          _tmpKind = _cursor.getString(_cursorIndexOfKind);
        }
        _item.setKind(_tmpKind);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpPublish_time;
        if (_cursor.isNull(_cursorIndexOfPublishTime)) {
          _tmpPublish_time = null;
        } else {
          _tmpPublish_time = _cursor.getString(_cursorIndexOfPublishTime);
        }
        _item.setPublish_time(_tmpPublish_time);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.setTag(_tmpTag);
        final String _tmpImg;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg);
        }
        _item.setImg(_tmpImg);
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _item.setDesc(_tmpDesc);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContent);
        }
        // content is the only column not copied as-is. Its text, or null, goes through the
        // converter first.
        _item.setContent(__contentConver.stringToObject(_tmp));
        final int _tmpIs_sc;
        _tmpIs_sc = _cursor.getInt(_cursorIndexOfIsSc);
        _item.setIs_sc(_tmpIs_sc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final int is_sc, final int id) {
    // Room throws here if the call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. Positions follow the SQL: is_sc is bound first, then id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, is_sc);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      // The write commits only if setTransactionSuccessful runs. If an exception skips it,
      // endTransaction rolls back. An id with no matching row changes nothing and raises no error.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is handed back in the outer finally, so it stays reusable even when the
      // transaction fails.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }
}
