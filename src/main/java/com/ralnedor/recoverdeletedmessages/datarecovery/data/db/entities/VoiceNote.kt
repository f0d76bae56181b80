package com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class VoiceNote(
    val name: String,
    val path: String,
    val dateTime: Long,
    var isDelete: Boolean
) {
    /**
     * id is declared outside the constructor, so the generated equals, hashCode, toString and copy
     * ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
