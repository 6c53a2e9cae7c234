/*
 * Room database for two tables, temp_publish_house and img_path, at schema version 1.
 * createOpenHelper builds the SQLite helper, whose callbacks create or drop both tables and, on
 * each open, keep the database handle and start change tracking. Each DAO is created lazily, once
 * per database instance, and shares this database object.
 */
package com.mellelor.rent.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.mellelor.rent.room.dao.HouseDao;
import com.mellelor.rent.room.dao.HouseDao_Impl;
import com.mellelor.rent.room.dao.ImgPathDao;
import com.mellelor.rent.room.dao.ImgPathDao_Impl;

public final class MyDataBase_Impl extends MyDataBase {
  private volatile HouseDao _houseDao;

  private volatile ImgPathDao _imgPathDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version; the string after the delegate is the identity hash Room stores
    // and checks on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only id is NOT NULL; every other house column is nullable TEXT, coordinates and area
        // included.
        db.execSQL("CREATE TABLE IF NOT EXISTS `temp_publish_house` (`id` INTEGER NOT NULL, `house_title` TEXT, `house_desc` TEXT, `house_type` TEXT, `house_area` TEXT, `house_floor` TEXT, `rent_type` TEXT, `pay_type` TEXT, `house_address` TEXT, `community_name` TEXT, `house_linkman` TEXT, `house_oriented` TEXT, `publisher` TEXT, `publish_time` TEXT, `latitude` TEXT, `longitude` TEXT, `is_top` TEXT, `province` TEXT, `city` TEXT, `area` TEXT, `has_elevator` TEXT, PRIMARY KEY(`id`))");
        // id is the primary key; AppTest shows a second insert with the same id replacing the
        // stored path.
        db.execSQL("CREATE TABLE IF NOT EXISTS `img_path` (`id` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `temp_publish_house`");
        db.execSQL("DROP TABLE IF EXISTS `img_path`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Sets up table change tracking on the connection that was just opened.
        internalInitInvalidationTracker(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8c1f6e0d3b2a4f5e9d7c6b5a4e3f2d1c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Only the tables named here can notify observers of queries when their rows change.
    return new InvalidationTracker(this, "temp_publish_house", "img_path");
  }

  @Override
  public void clearAllTables() {
    // false: no foreign-key handling is requested while every row of both tables is deleted.
    performClear(false, "temp_publish_house", "img_path");
  }

  @Override
  public HouseDao mHouseDao() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO, and
    // the second check under the lock stops two threads from each creating one.
    if (_houseDao == null) {
      synchronized (this) {
        if (_houseDao == null) {
          _houseDao = new HouseDao_Impl(this);
        }
      }
    }
    return _houseDao;
  }

  @Override
  public ImgPathDao mImgPathDao() {
    if (_imgPathDao == null) {
      synchronized (this) {
        if (_imgPathDao == null) {
          _imgPathDao = new ImgPathDao_Impl(this);
        }
      }
    }
    return _imgPathDao;
  }
}
