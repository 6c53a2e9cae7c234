/*
 * Room DAO that reads and updates draft house listings in temp_publish_house by integer id; each
 * call runs its query only when the returned Rx type is subscribed.
 */
package com.mellelor.rent.room.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mellelor.rent.room.entity.TempPublishHouse
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface HouseDao {
    /**
     * The Single fails if no row has this id.
     */
    @Query("select * from temp_publish_house where id = :id")
    fun getTempHouse(id: Int): Single<TempPublishHouse>

    /**
     * This only changes an existing row with the same primary key; if there is none, nothing is
     * written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateTempHouse(tempPublishHouse: TempPublishHouse): Completable

}
