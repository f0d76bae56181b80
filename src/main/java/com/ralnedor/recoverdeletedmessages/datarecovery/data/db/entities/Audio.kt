package com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is declared in the body, so equals, hashCode and copy ignore it.
 */
@Entity
data class Audio(
    val name:String,
         val path:String,
         var dateTime:Long,
         var isDelete:Boolean){


/**
 * Room's auto-generation treats an id of 0 as unset on insert.
 */
@PrimaryKey(autoGenerate = true)
var id  =0
}
