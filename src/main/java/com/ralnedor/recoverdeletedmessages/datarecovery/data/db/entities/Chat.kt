/*
 * Room entity for one chat in the "chat" table, holding its list of messages, latest message text,
 * timestamp and icon bytes.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.converter.Converters

@Entity(tableName = "chat")
@TypeConverters(Converters::class)
         data class Chat(var name:String,
                   var allChats:java.util.ArrayList<Conversation>,
                   var dateTime:Long,
                   var lastMessage:String,
                   var icon : ByteArray,
                   @PrimaryKey(autoGenerate = false)
                   var id:Int)
