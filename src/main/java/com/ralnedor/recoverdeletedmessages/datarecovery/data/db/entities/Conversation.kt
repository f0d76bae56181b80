/*
 * A single chat message with its time and deleted flag, kept in a Chat's list rather than in its
 * own table.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities

data class Conversation(var message:String="",
                        var time:Long=0,
                        var isDeleted:Boolean=false)
