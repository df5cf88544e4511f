/*
 * Concrete Room database for schema version 1 with one table, rumbles_user. createOpenHelper
 * builds the SQLite helper whose callback creates, drops, opens and validates that table.
 * createInvalidationTracker lets Flow queries notice writes to the table, and rumbleDao hands
 * every caller the same lazily created DAO.
 */
package com.lannotia.erotic.happyrumble.data.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RumbleDatabase_Impl extends RumbleDatabase {
  // volatile makes sure the double-checked locking in rumbleDao sees a fully built DAO from any
  // thread.
  private volatile RumbleDao _rumbleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version that Room compares with the stored database's version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // timeStart is the primary key, so two rumbles with the same start time cannot both be
        // stored. Only data may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rumbles_user` (`timeStart` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`timeStart`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the first hash given to RoomOpenHelper, and Room
        // compares the two on open to detect a schema change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96ded8c8ecc2f2625fe7b7e11e46cf58')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `rumbles_user`");
        // After the table is dropped, each registered callback is told that the data was
        // destroyed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection and starts invalidation tracking before the callbacks run, so
        // observers are ready before any callback touches the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Describes the expected table column by column. The fourth argument is the primary-key
        // position, which is 1 only for timeStart.
        final HashMap<String, TableInfo.Column> _columnsRumblesUser = new HashMap<String, TableInfo.Column>(4);
        _columnsRumblesUser.put("timeStart", new TableInfo.Column("timeStart", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRumblesUser.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRumblesUser.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRumblesUser.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRumblesUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRumblesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRumblesUser = new TableInfo("rumbles_user", _columnsRumblesUser, _foreignKeysRumblesUser, _indicesRumblesUser);
        final TableInfo _existingRumblesUser = TableInfo.read(db, "rumbles_user");
        // Any difference from the table on disk, whether in columns, types, nullability or keys,
        // fails validation with both descriptions in the message.
        if (!_infoRumblesUser.equals(_existingRumblesUser)) {
          return new RoomOpenHelper.ValidationResult(false, "rumbles_user(com.lannotia.erotic.happyrumble.data.dao.RumbleEntity).\n"
                  + " Expected:\n" + _infoRumblesUser + "\n"
                  + " Found:\n" + _existingRumblesUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "96ded8c8ecc2f2625fe7b7e11e46cf58", "487a65fdec08ccf7447c00206d9d8043");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so only rumbles_user
    // itself is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "rumbles_user");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `rumbles_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends and forces a full write-ahead-log checkpoint.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while one is still open, for
      // example when this call is nested in an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RumbleDao.class, RumbleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RumbleDao rumbleDao() {
    // This fast path takes no lock. The second null check inside synchronized stops two threads
    // that both saw null from building two DAOs.
    if (_rumbleDao != null) {
      return _rumbleDao;
    } else {
      synchronized(this) {
        if(_rumbleDao == null) {
          _rumbleDao = new RumbleDao_Impl(this);
        }
        return _rumbleDao;
      }
    }
  }
}
