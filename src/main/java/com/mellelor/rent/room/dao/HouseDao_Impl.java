/*
 * A Room DAO implementation for the temp_publish_house table, backed by one RoomDatabase.
 * updateTempHouse writes every column of one row, matched by id, through an update adapter inside
 * a transaction. getTempHouse reads a row by id into a TempPublishHouse. Both return RxJava types
 * whose work runs only when subscribed, on whatever scheduler the subscriber chooses. The column
 * order in the UPDATE text, the bind positions and the 21-argument constructor call are all
 * positional and must stay aligned.
 */
package com.mellelor.rent.room.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mellelor.rent.room.entity.TempPublishHouse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HouseDao_Impl implements HouseDao {
  // The database handle shared by the update adapter and the query path; transactions and cursor
  // queries all go through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every updateTempHouse call.
  private final EntityDeletionOrUpdateAdapter<TempPublishHouse> __updateAdapterOfTempPublishHouse;

  public HouseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfTempPublishHouse = new EntityDeletionOrUpdateAdapter<TempPublishHouse>(__db) {
      @Override
      public String createQuery() {
        // The twenty-one SET placeholders take positions 1 to 21 in column order, and the WHERE id
        // placeholder is position 22. OR ABORT makes a constraint failure abort this statement and
        // undo its own changes, raising an exception instead of skipping the row.
        return "UPDATE OR ABORT `temp_publish_house` SET `id` = ?,`house_title` = ?,`house_desc` = ?,`house_type` = ?,`house_area` = ?,`house_floor` = ?,`rent_type` = ?,`pay_type` = ?,`house_address` = ?,`community_name` = ?,`house_linkman` = ?,`house_oriented` = ?,`publisher` = ?,`publish_time` = ?,`latitude` = ?,`longitude` = ?,`is_top` = ?,`province` = ?,`city` = ?,`area` = ?,`has_elevator` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempPublishHouse value) {
        // The id is bound both here, as the new value, and at position 22, as the key, so the row
        // keeps its id. For a house with id 7 the statement reads SET id = 7, … WHERE id = 7.
        stmt.bindLong(1, value.getId());
        // Each String field binds NULL when absent, since bindString does not accept a null value;
        // the same pattern repeats for positions 2 to 21.
        if (value.getHouseTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHouseTitle());
        }
        if (value.getHouseDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHouseDesc());
        }
        if (value.getHouseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHouseType());
        }
        if (value.getHouseArea() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHouseArea());
        }
        if (value.getHouseFloor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHouseFloor());
        }
        if (value.getRentType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRentType());
        }
        if (value.getPayType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPayType());
        }
        if (value.getHouseAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHouseAddress());
        }
        if (value.getCommunityName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCommunityName());
        }
        if (value.getHouseLinkman() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHouseLinkman());
        }
        if (value.getHouseOriented() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHouseOriented());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPublisher());
        }
        if (value.getPublishTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPublishTime());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLongitude());
        }
        if (value.isTop() == null) {
          stmt.bindNull(17);
        } else {
          // isTop is a String here, not a boolean, so it is stored as text like every other non-id
          // column.
          stmt.bindString(17, value.isTop());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProvince());
        }
        if (value.getCity() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCity());
        }
        if (value.getArea() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getArea());
        }
        if (value.getHasElevator() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHasElevator());
        }
        // Position 22 is the WHERE key. If no row has this id, the update changes nothing and
        // raises no error.
        stmt.bindLong(22, value.getId());
      }
    };
  }

  // Returns a deferred Completable: nothing touches the database until it is subscribed, and each
  // subscription runs the update again.
  @Override
  public Completable updateTempHouse(final TempPublishHouse house) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The update runs inside an explicit transaction. If handle throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // change back. The exception then reaches the Completable as its error.
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed; the value is not used here, and completion
          // is signalled either way.
          __updateAdapterOfTempPublishHouse.handle(house);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Binds the id into a pooled query at call time, then wraps the read in a Single that queries on
  // each subscription. The statement is released only when the callable is finalized, so
  // resubscribing reuses the same bound statement.
  @Override
  public Single<TempPublishHouse> getTempHouse(final int id) {
    // There is no LIMIT clause, but only the first row of the cursor is ever read.
    final String _sql = "select * from temp_publish_house where id = ? ";
    // Takes a statement with one argument slot from Room's shared pool; release in finalize
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<TempPublishHouse>() {
      @Override
      public TempPublishHouse call() throws Exception {
        // The cursor is opened inside the callable, so one is created per subscription. It is
        // closed in the finally block even when the mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so select * need not return columns in any
          // particular order. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHouseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "house_title");
          final int _cursorIndexOfHouseDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "house_desc");
          final int _cursorIndexOfHouseType = CursorUtil.getColumnIndexOrThrow(_cursor, "house_type");
          final int _cursorIndexOfHouseArea = CursorUtil.getColumnIndexOrThrow(_cursor, "house_area");
          final int _cursorIndexOfHouseFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "house_floor");
          final int _cursorIndexOfRentType = CursorUtil.getColumnIndexOrThrow(_cursor, "rent_type");
          final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_type");
          final int _cursorIndexOfHouseAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "house_address");
          final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "community_name");
          final int _cursorIndexOfHouseLinkman = CursorUtil.getColumnIndexOrThrow(_cursor, "house_linkman");
          final int _cursorIndexOfHouseOriented = CursorUtil.getColumnIndexOrThrow(_cursor, "house_oriented");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "is_top");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfHasElevator = CursorUtil.getColumnIndexOrThrow(_cursor, "has_elevator");
          final TempPublishHouse _result;
          // moveToFirst is false when no row matches; the result is then left null and turned into
          // an exception below.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read straight into a primitive int. Every other column is checked with
            // isNull so that a NULL value becomes a null String field.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpHouseTitle;
            if (_cursor.isNull(_cursorIndexOfHouseTitle)) {
              _tmpHouseTitle = null;
            } else {
              _tmpHouseTitle = _cursor.getString(_cursorIndexOfHouseTitle);
            }
            final String _tmpHouseDesc;
            if (_cursor.isNull(_cursorIndexOfHouseDesc)) {
              _tmpHouseDesc = null;
            } else {
              _tmpHouseDesc = _cursor.getString(_cursorIndexOfHouseDesc);
            }
            final String _tmpHouseType;
            if (_cursor.isNull(_cursorIndexOfHouseType)) {
              _tmpHouseType = null;
            } else {
              _tmpHouseType = _cursor.getString(_cursorIndexOfHouseType);
            }
            final String _tmpHouseArea;
            if (_cursor.isNull(_cursorIndexOfHouseArea)) {
              _tmpHouseArea = null;
            } else {
              _tmpHouseArea = _cursor.getString(_cursorIndexOfHouseArea);
            }
            final String _tmpHouseFloor;
            if (_cursor.isNull(_cursorIndexOfHouseFloor)) {
              _tmpHouseFloor = null;
            } else {
              _tmpHouseFloor = _cursor.getString(_cursorIndexOfHouseFloor);
            }
            final String _tmpRentType;
            if (_cursor.isNull(_cursorIndexOfRentType)) {
              _tmpRentType = null;
            } else {
              _tmpRentType = _cursor.getString(_cursorIndexOfRentType);
            }
            final String _tmpPayType;
            if (_cursor.isNull(_cursorIndexOfPayType)) {
              _tmpPayType = null;
            } else {
              _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
            }
            final String _tmpHouseAddress;
            if (_cursor.isNull(_cursorIndexOfHouseAddress)) {
              _tmpHouseAddress = null;
            } else {
              _tmpHouseAddress = _cursor.getString(_cursorIndexOfHouseAddress);
            }
            final String _tmpCommunityName;
            if (_cursor.isNull(_cursorIndexOfCommunityName)) {
              _tmpCommunityName = null;
            } else {
              _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
            }
            final String _tmpHouseLinkman;
            if (_cursor.isNull(_cursorIndexOfHouseLinkman)) {
              _tmpHouseLinkman = null;
            } else {
              _tmpHouseLinkman = _cursor.getString(_cursorIndexOfHouseLinkman);
            }
            final String _tmpHouseOriented;
            if (_cursor.isNull(_cursorIndexOfHouseOriented)) {
              _tmpHouseOriented = null;
            } else {
              _tmpHouseOriented = _cursor.getString(_cursorIndexOfHouseOriented);
            }
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            final String _tmpPublishTime;
            if (_cursor.isNull(_cursorIndexOfPublishTime)) {
              _tmpPublishTime = null;
            } else {
              _tmpPublishTime = _cursor.getString(_cursorIndexOfPublishTime);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpIsTop;
            if (_cursor.isNull(_cursorIndexOfIsTop)) {
              _tmpIsTop = null;
            } else {
              _tmpIsTop = _cursor.getString(_cursorIndexOfIsTop);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpArea;
            if (_cursor.isNull(_cursorIndexOfArea)) {
              _tmpArea = null;
            } else {
              _tmpArea = _cursor.getString(_cursorIndexOfArea);
            }
            final String _tmpHasElevator;
            if (_cursor.isNull(_cursorIndexOfHasElevator)) {
              _tmpHasElevator = null;
            } else {
              _tmpHasElevator = _cursor.getString(_cursorIndexOfHasElevator);
            }
            // The arguments follow the entity constructor's parameter order, which matches the SET
            // list above. Swapping two of them would put column values into the wrong fields.
            _result = new TempPublishHouse(_tmpId,_tmpHouseTitle,_tmpHouseDesc,_tmpHouseType,_tmpHouseArea,_tmpHouseFloor,_tmpRentType,_tmpPayType,_tmpHouseAddress,_tmpCommunityName,_tmpHouseLinkman,_tmpHouseOriented,_tmpPublisher,_tmpPublishTime,_tmpLatitude,_tmpLongitude,_tmpIsTop,_tmpProvince,_tmpCity,_tmpArea,_tmpHasElevator);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an absent row is reported as an EmptyResultSetException
          // carrying the SQL text. For id 42 with no matching row, subscribers get onError rather
          // than onSuccess.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing the pooled statement here rather than after the query keeps the bound statement
      // valid for later subscriptions. It goes back to the pool only when this callable is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: the mapped columns are only int and String, so no type converters are
  // involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
