/*
 * Room row pairing a string id with its image path.
 */
package com.mellelor.rent.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "img_path")
data class ImgPath(
    @PrimaryKey var id: String,
    var path: String
)
