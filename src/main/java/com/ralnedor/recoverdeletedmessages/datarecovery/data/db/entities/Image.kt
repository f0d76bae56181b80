/*
 * Room entity for one image, with name, path, icon bytes, timestamp and deletion flag.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Image(val name:String,
    val path:String ,
    val icon :ByteArray,
    var dateTime:Long,
    var isDelete:Boolean)

{
    @PrimaryKey(autoGenerate = true)
    var id =0
}
