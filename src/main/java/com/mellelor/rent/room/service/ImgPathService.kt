/*
 * Passes ImgPath inserts and lookups by string id to the DAO and returns its Completable and
 * Single unchanged, so callers choose the scheduling.
 */
package com.mellelor.rent.room.service

import com.mellelor.rent.room.dao.ImgPathDao
import com.mellelor.rent.room.entity.ImgPath
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Forwards to ImgPathDao.
 */
class ImgPathService(private val mImgPathDao: ImgPathDao) {
    fun insertImgPath(imgPath: ImgPath): Completable {
        return mImgPathDao.insertImgPath(imgPath)
    }

    fun getImgPath(id: String): Single<ImgPath> {
        return mImgPathDao.getImgPath(id)
    }

}
