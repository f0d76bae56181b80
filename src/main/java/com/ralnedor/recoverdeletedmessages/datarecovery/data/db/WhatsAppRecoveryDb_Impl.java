/*
 * Implements the recovery database by hand in the way Room's generated code does. It builds an
 * invalidation tracker over eight tables and an SQLite open helper that uses
 * RecoveryDbOpenDelegate. It declares fourteen auto-migrations covering versions 1 to 15 and
 * creates each DAO lazily. RecoveryDbOpenDelegate must call onDatabaseOpened once the database is
 * open; only then are mDatabase and the tracker ready. Each DAO accessor uses double-checked
 * locking on this, so one DAO per type exists for the life of the database.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import kotlin.jvm.internal.Intrinsics;

import common.IndexedMigration;
import common.RecoveryDbOpenDelegate;

import android.content.Context;

import app.database.dao.AudioDao;
import app.database.dao.ChatDao;
import app.database.dao.DocumentDao;
import app.database.dao.GifDao;
import app.database.dao.ImageDao;
import app.database.dao.StickerDao;
import app.database.dao.VideoDao;
import app.database.dao.VoiceNoteDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WhatsAppRecoveryDb_Impl extends WhatsAppRecoveryDb {
   /**
    * Volatile so the unlocked first check in each accessor sees a DAO that another thread built
    * fully.
    */
   public volatile ImageDao imageDao;
   public volatile GifDao gifDao;
   public volatile VideoDao videoDao;
   public volatile ChatDao chatDao;
   public volatile VoiceNoteDao voiceNoteDao;
   public volatile DocumentDao documentDao;
   public volatile StickerDao stickerDao;
   public volatile AudioDao audioDao;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // No shadow tables or views, so both maps are empty.
      HashMap<String, String> shadowTables = new HashMap(0);
      HashMap<String, Set<String>> viewTables = new HashMap(0);
      // These eight names are the tables whose writes the tracker watches. They match the tables
      // emptied by clearAllTables.
      return new InvalidationTracker(this, shadowTables, viewTables, "chat", "Image", "Video", "Audio", "VoiceNote", "Gif", "Sticker", "Document");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // RoomOpenHelper checks the two strings against what is stored in the opened file.
      RoomOpenHelper callback = new RoomOpenHelper(config, new RecoveryDbOpenDelegate(this), "f0a76a8c491f11390917bc373a820af6", "11fdd445730a3b597bfcbb39dc3b04d9");
      Context context = config.context;
      // Throws right away if the configuration has no context, before any helper is built.
      Intrinsics.checkNotNullParameter(context, "context");
      // The two false flags turn off the no-backup directory and allowing data loss on recovery.
      Configuration helperConfig = new Configuration(context, config.name, callback, false, false);
      // The factory from the configuration decides which concrete helper is returned.
      return config.sqliteOpenHelperFactory.create(helperConfig);
   }

   @Override
   public final List getAutoMigrations(Map specs) {
      // Steps go one version at a time; a file at version 3, for example, runs 3→4 through 14→15,
      // which is twelve steps in list order.
      ArrayList<IndexedMigration> migrations = new ArrayList();
      migrations.add(new IndexedMigration(1, 2, 12));
      migrations.add(new IndexedMigration(2, 3, 13));
      migrations.add(new IndexedMigration(3, 4, 14));
      migrations.add(new IndexedMigration(4, 5, 15));
      migrations.add(new IndexedMigration(5, 6, 16));
      migrations.add(new IndexedMigration(6, 7, 17));
      migrations.add(new IndexedMigration(7, 8, 18));
      migrations.add(new IndexedMigration(8, 9, 19));
      migrations.add(new IndexedMigration(9, 10, 20));
      migrations.add(new IndexedMigration(10, 11, 7));
      migrations.add(new IndexedMigration(11, 12, 8));
      migrations.add(new IndexedMigration(12, 13, 9));
      migrations.add(new IndexedMigration(13, 14, 10));
      migrations.add(new IndexedMigration(14, 15, 11));
      return migrations;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      // No auto-migration needs a spec class, so the set is empty.
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      // Every DAO maps to an empty list because none of them needs a type converter.
      Map<Class<? extends Object>, List<Class<? extends Object>>> result = new HashMap<>();

      List<Class<?>> emptyList = Collections.emptyList();
      result.put(ChatDao.class, emptyList);
      result.put(ImageDao.class, emptyList);
      result.put(VideoDao.class, emptyList);
      result.put(AudioDao.class, emptyList);
      result.put(VoiceNoteDao.class, emptyList);
      result.put(GifDao.class, emptyList);
      result.put(StickerDao.class, emptyList);
      result.put(DocumentDao.class, emptyList);
      return result;

   }

   /**
    * What Room's generated open delegate does once the database is open: keep it and start the
    * invalidation tracker. The app's delegate (common.RecoveryDbOpenDelegate) lives outside this
    * class, so it cannot reach these protected members itself.
    */
   public final void onDatabaseOpened(SupportSQLiteDatabase db) {
      mDatabase = db;
      // Runs after mDatabase is set, so the tracker starts against the connection just opened.
      internalInitInvalidationTracker(db);
   }

   // RoomDatabase requires this; it empties the eight tables in one transaction.
   @Override
   public final void clearAllTables() {
      // Throws if called on the main thread, because the deletes block.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      // Either all eight tables are emptied, or, if an exception is thrown, endTransaction runs
      // without setTransactionSuccessful and the deletes are rolled back.
      super.beginTransaction();
      try {
         for (String table : new String[]{"chat", "Image", "Video", "Audio", "VoiceNote", "Gif", "Sticker", "Document"}) {
            // Backticks quote the table name; the names match those given to the invalidation
            // tracker.
            db.execSQL("DELETE FROM `" + table + "`");
         }
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
      }
   }

   @Override
   public final ChatDao chatDao() {
      // The fast path reads without locking. Inside the lock the field is checked again, so two
      // racing threads still create only one ChatDao.
      if(this.chatDao != null) {
         return this.chatDao;
      } else {
         synchronized (this){
            if(this.chatDao == null) {
               this.chatDao = new ChatDao(this);
            }

            return chatDao;
         }

      }
   }

   @Override
   public final ImageDao imageDao() {
      // Same double-checked creation as chatDao.
      if(this.imageDao != null) {
         return this.imageDao;
      } else {
         synchronized (this){
            if(this.imageDao == null) {
               this.imageDao = new ImageDao(this);
            }

            return imageDao;
         }

      }
   }

   @Override
   public final AudioDao audioDao() {
      // Same double-checked creation as chatDao.
      if(this.audioDao != null) {
         return this.audioDao;
      } else {
         synchronized (this){
            if(this.audioDao == null) {
               this.audioDao = new AudioDao(this);
            }

            return audioDao;
         }

      }
   }

   @Override
   public final DocumentDao documentDao() {
      // Same double-checked creation as chatDao.
      if(documentDao != null) {
         return documentDao;
      } else {
         synchronized (this){
            if(this.documentDao == null) {
               this.documentDao = new DocumentDao(this);
            }

            return documentDao;
         }

      }
   }

   @Override
   public final GifDao gifDao() {
      // Same double-checked creation, written without an else branch.
      if(gifDao != null) {
         return gifDao;
      }

      synchronized (this){
         if(gifDao == null) {
            gifDao = new GifDao(this);
         }

         return gifDao;
      }

   }

   @Override
   public final StickerDao stickerDao() {
      // Same double-checked creation as chatDao.
      if(stickerDao != null) {
         return stickerDao;
      } else {
         synchronized (this){
            if(stickerDao == null) {
               stickerDao = new StickerDao(this);
            }

            return stickerDao;
         }

      }
   }

   @Override
   public final VideoDao videoDao() {
      // Same double-checked creation as chatDao.
      if(videoDao != null) {
         return videoDao;
      } else {
         synchronized (this){
            if(this.videoDao == null) {
               this.videoDao = new VideoDao(this);
            }

            return videoDao;
         }

      }
   }

   @Override
   public final VoiceNoteDao voiceNoteDao() {
      // Same double-checked creation as chatDao.
      if(voiceNoteDao != null) {
         return voiceNoteDao;
      } else {
         synchronized (this){
            if(voiceNoteDao == null) {
               voiceNoteDao = new VoiceNoteDao(this);
            }

            return voiceNoteDao;
         }

      }
   }
}
