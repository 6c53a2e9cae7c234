/*
 * Declares the Room database file fs.db holding draft houses and image paths. It is built lazily,
 * once per process, by getInstance and exposes one DAO per table.
 */
package com.mellelor.rent.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mellelor.rent.App
import com.mellelor.rent.room.dao.HouseDao
import com.mellelor.rent.room.dao.ImgPathDao
import com.mellelor.rent.room.entity.ImgPath
import com.mellelor.rent.room.entity.TempPublishHouse

/**
 * Changing either entity requires raising the version and supplying a migration.
 */
@Database(entities = [TempPublishHouse::class,ImgPath::class], version = 1, exportSchema = false)
abstract class MyDataBase : RoomDatabase() {
    companion object {
        @Volatile
        private var myDataBase: MyDataBase? = null

        @JvmStatic
        fun getInstance(): MyDataBase {
            // The volatile field is checked once without the lock and again inside it, so racing
            // threads never build two databases.
            return myDataBase ?: synchronized(this) {
                myDataBase ?: buildDataBase().also { myDataBase = it }
            }
        }

        private fun buildDataBase(): MyDataBase {
            // App.appContext must already be set before the first getInstance call.
            return Room.databaseBuilder(App.appContext, MyDataBase::class.java, "fs.db").build()


        }
    }

    abstract fun mHouseDao(): HouseDao

    abstract fun mImgPathDao(): ImgPathDao


}
