/*
 * Room DAO that stores and looks up image paths by string id, returning Rx types that run on
 * subscription.
 */
package com.mellelor.rent.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mellelor.rent.room.entity.ImgPath
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ImgPathDao {
    /**
     * The Single fails if no row matches.
     */
    @Query("select * from img_path where id = :id")
    fun getImgPath(id:String) :Single<ImgPath>

    /**
     * An insert with an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImgPath(imgPath: ImgPath): Completable
}
