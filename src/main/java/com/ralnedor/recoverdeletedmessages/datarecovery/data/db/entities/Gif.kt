package com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Gif(val name:String,
         val path:String,
         var dateTime:Long,
               var isDelete:Boolean)

{
    /**
     * Zero counts as unset, so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id  =0
}
