/*
 * A Room DAO implementation for the img_path table. insertImgPath stores an id and path pair
 * through an insertion adapter inside a transaction, and getImgPath reads one row back by id. Both
 * return RxJava types that touch the database only when subscribed. A conflicting row on insert is
 * replaced rather than causing an error.
 */
package com.mellelor.rent.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mellelor.rent.room.entity.ImgPath;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImgPathDao_Impl implements ImgPathDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImgPath> __insertionAdapterOfImgPath;

  public ImgPathDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImgPath = new EntityInsertionAdapter<ImgPath>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, when the new row violates a uniqueness constraint, SQLite deletes the
        // conflicting row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `img_path` (`id`,`path`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImgPath value) {
        // The id is a String and may be null, in which case NULL is bound at position 1.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
      }
    };
  }

  @Override
  public Completable insertImgPath(final ImgPath imgPath) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, the transaction ends without being marked successful. It rolls back,
        // and the error reaches the Completable.
        __db.beginTransaction();
        try {
          __insertionAdapterOfImgPath.insert(imgPath);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<ImgPath> getImgPath(final String id) {
    // limit 1 stops at the first match; the mapping below reads only that row anyway.
    final String _sql = "select * from img_path where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL is never true in SQL. So a null id always ends in the
    // empty-result error below, even if a row with a NULL id exists.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<ImgPath>() {
      @Override
      public ImgPath call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final ImgPath _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result = new ImgPath(_tmpId,_tmpPath);
          } else {
            _result = null;
          }
          // An absent row becomes an EmptyResultSetException delivered as the Single's error,
          // since a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the callable is garbage collected, so the bound
      // id stays usable across resubscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
