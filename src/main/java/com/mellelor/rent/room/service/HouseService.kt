/*
 * Wraps HouseDao so callers load a TempPublishHouse by id as a Single and write it back as a
 * Completable, with each call passed straight through.
 */
package com.mellelor.rent.room.service

import com.mellelor.rent.room.dao.HouseDao
import com.mellelor.rent.room.entity.TempPublishHouse
import io.reactivex.Completable
import io.reactivex.Single

class HouseService(private val houseDao: HouseDao) {

     fun getTempHouse(id: Int): Single<TempPublishHouse> {
        return houseDao.getTempHouse(id)
    }

    fun updateTempHouse(house: TempPublishHouse): Completable {
        return houseDao.updateTempHouse(house)
    }
}
