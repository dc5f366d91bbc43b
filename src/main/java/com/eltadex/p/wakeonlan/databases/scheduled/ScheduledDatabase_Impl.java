/*
 * Concrete ScheduledDatabase that builds the SQLite open helper for one table, Scheduled, at
 * schema version 1. Its RoomOpenHelper delegate creates and drops that table and passes create,
 * open and destructive-migration events on to the registered callbacks. On open it also compares
 * the live table with an expected TableInfo. The identity string written into room_master_table is
 * the one passed to RoomOpenHelper, which checks it on open, so a schema change must update it
 * together with createAllTables and onValidateSchema. scheduledDao builds one ScheduledDaoImpl per
 * database instance on first use.
 */
package com.eltadex.p.wakeonlan.databases.scheduled;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

import scheduled.dao.ScheduledDao;
import scheduled.dao.ScheduledDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduledDatabase_Impl extends ScheduledDatabase {
  public volatile ScheduledDaoImpl _scheduledDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version that the opened database is matched against.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // repeat, notify and enabled default to 0 here. The checks in onValidateSchema() expect the same "0"
        // defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Scheduled` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `broadcastIp` TEXT, `port` INTEGER NOT NULL, `ipAddress` TEXT, `mac` TEXT, `group` TEXT, `date` TEXT, `time` TEXT, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `repeat` INTEGER NOT NULL DEFAULT 0, `notify` INTEGER NOT NULL DEFAULT 0, `enabled` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // One fixed row, id 42, holds the identity string. INSERT OR REPLACE keeps that row unique
        // on every create.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07be0e0007e395a4aa548964a30debd9')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only Scheduled is dropped; callbacks learn of the destructive migration after the drop.
        db.execSQL("DROP TABLE IF EXISTS `Scheduled`");
        final List<? extends RoomDatabase.Callback> _callbacks = ScheduledDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ScheduledDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = ScheduledDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ScheduledDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set first because the invalidation tracker is initialised on this open
        // database. User callbacks run last, so they see a ready database.
        ScheduledDatabase_Impl.this.mDatabase = db;
        ScheduledDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = ScheduledDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ScheduledDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Any FTS sync triggers are removed before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // 19 entries: id, 8 other device and time columns, 7 weekdays and 3 flags. The last
        // third argument is true exactly for the NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsScheduled = new HashMap<String, TableInfo.Column>(19);
        // Column 1 of the primary key with notNull false, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT declared without NOT NULL.
        _columnsScheduled.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("broadcastIp", new TableInfo.Column("broadcastIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("port", new TableInfo.Column("port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("mac", new TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("monday", new TableInfo.Column("monday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("tuesday", new TableInfo.Column("tuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("wednesday", new TableInfo.Column("wednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("thursday", new TableInfo.Column("thursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("friday", new TableInfo.Column("friday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("saturday", new TableInfo.Column("saturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("sunday", new TableInfo.Column("sunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("notify", new TableInfo.Column("notify", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduled.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysScheduled = new HashSet(0);
        final HashSet _indicesScheduled = new HashSet(0);
        final TableInfo _infoScheduled = new TableInfo("Scheduled", _columnsScheduled, _foreignKeysScheduled, _indicesScheduled);
        // Reads the real table definition. Any difference in columns, types, nullability, key
        // position or defaults returns an invalid result that carries both descriptions, and Room
        // then refuses to open the database.
        final TableInfo _existingScheduled = TableInfo.read(db, "Scheduled");
        if (!_infoScheduled.equals(_existingScheduled)) {
          return new RoomOpenHelper.ValidationResult(false, "Scheduled(com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity).\n"
                  + " Expected:\n" + _infoScheduled + "\n"
                  + " Found:\n" + _existingScheduled);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "07be0e0007e395a4aa548964a30debd9", "5644d479c251a246340b74aa5da4311c");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context fails here, before any SQLite helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables exist, so "Scheduled" is the only name that observers can be
    // notified about.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Scheduled");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, so clearing never runs on the UI thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; finally ends it even if the delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Scheduled`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL is checkpointed first. VACUUM runs only outside an enclosing transaction, because
      // SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(ScheduledDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist; the array is empty.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ScheduledDao scheduledDao() {
    // Fast path without locking; the volatile field makes a fully constructed DAO visible to other
    // threads.
    if (_scheduledDao != null) {
      return _scheduledDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two racing callers never create two instances.
        if(_scheduledDao == null) {
          _scheduledDao = new ScheduledDaoImpl(this);
        }
        return _scheduledDao;
      }
    }
  }
}
