/*
 * Declares the Room database with one abstract accessor for each of its eight DAOs;
 * WhatsAppRecoveryDb_Impl implements them. The static instance and lock fields are meant to hold
 * one shared database and the monitor for creating it.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.data.db;

import androidx.room.RoomDatabase;

import app.database.dao.AudioDao;
import app.database.dao.ChatDao;
import app.database.dao.DocumentDao;
import app.database.dao.GifDao;
import app.database.dao.ImageDao;
import app.database.dao.StickerDao;
import app.database.dao.VideoDao;
import app.database.dao.VoiceNoteDao;

public abstract class WhatsAppRecoveryDb extends RoomDatabase {
   /**
    * Volatile so an instance published by one thread is seen fully by others.
    */
   public static volatile WhatsAppRecoveryDb instance;
   public static final Object lock = new Object();

   public abstract ImageDao imageDao();

   public abstract GifDao gifDao();

   public abstract VideoDao videoDao();

   public abstract ChatDao chatDao();

   public abstract VoiceNoteDao voiceNoteDao();

   public abstract DocumentDao documentDao();

   public abstract StickerDao stickerDao();

   public abstract AudioDao audioDao();
}
