/*
 * Room implementation of the device database, which has the single table WoL_Devices.
 * createOpenHelper wraps a version-5 RoomOpenHelper delegate in the configured SQLite factory.
 * That delegate creates the schema on first install, validates it on every open, notifies
 * registered callbacks, and hooks the invalidation tracker to the live connection. Room applies
 * the migration chain from getAutoMigrations to upgrade older files. getDeviceDao lazily builds
 * one DAO instance that all callers share.
 */
package com.eltadex.p.wakeonlan.databases.wol;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.wol.database.Migration2To3;
import app.wol.database.Migration3To4;
import app.wol.database.Migration4To5;
import app.wol.database.WoLDeviceDao;
import app.wol.database.WolDeviceDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

public final class WOLDatabase_Impl extends WOLDatabase {
  /**
   * Volatile so that the double-checked locking in getDeviceDao never publishes a partly built DAO
   * to another thread.
   */
  public volatile WolDeviceDaoImpl _woLDeviceDaoImpl;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    // Only WoL_Devices is observed, and there are no FTS shadow tables or views, so both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WoL_Devices");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread, because the DELETE, the checkpoint and the VACUUM all block
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // delete back.
      _db.execSQL("DELETE FROM `WoL_Devices`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, even after a failure. SQLite refuses VACUUM inside a
      // transaction, so it is skipped while an outer transaction still holds the connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 5 here must equal the last target in the migration list from getAutoMigrations(), or upgrades
    // from older files have no path.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // This DDL and onValidateSchema must agree column by column, or every open fails
        // validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WoL_Devices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `broadcastAddress` TEXT, `port` INTEGER NOT NULL, `ipAddress` TEXT, `macAddress` TEXT, `group` TEXT, `bookmarked` INTEGER NOT NULL DEFAULT 0, `wearOS` INTEGER NOT NULL DEFAULT 0, `online` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table holds the identity hash, which RoomOpenHelper checks on open
        // against the hash passed below to detect a changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1680a97f06fca76773d442e145ddb83')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        // This runs on destructive fallback; callbacks are told only after the table has gone.
        db.execSQL("DROP TABLE IF EXISTS `WoL_Devices`");
        final List<? extends RoomDatabase.Callback> _callbacks = WOLDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            WOLDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = WOLDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            WOLDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before internalInitInvalidationTracker so the tracker installs on this
        // connection, and callbacks then see a ready database.
        WOLDatabase_Impl.this.mDatabase = db;
        WOLDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = WOLDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            WOLDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // This clears any FTS sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // In each Column, the int is the primary-key position (1 for id, 0 otherwise), the boolean
        // means NOT NULL, and the string is the default. The three flags use "0" to match DEFAULT
        // 0 in the DDL.
        final HashMap<String, TableInfo.Column> _columnsWoLDevices = new HashMap<String, TableInfo.Column>(10);
        _columnsWoLDevices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWoLDevices.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWoLDevices.put("broadcastAddress", new TableInfo.Column("broadcastAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWoLDevices.put("port", new TableInfo.Column("port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWoLDevices.put("ipAddress", new TableInfo.Column("ipAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWoLDevices.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWoLDevices.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWoLDevices.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWoLDevices.put("wearOS", new TableInfo.Column("wearOS", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWoLDevices.put("online", new TableInfo.Column("online", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysWoLDevices = new HashSet(0);
        final HashSet _indicesWoLDevices = new HashSet(0);
        final TableInfo _infoWoLDevices = new TableInfo("WoL_Devices", _columnsWoLDevices, _foreignKeysWoLDevices, _indicesWoLDevices);
        final TableInfo _existingWoLDevices = TableInfo.read(db, "WoL_Devices");
        // Any difference in type, nullability, default, key, foreign keys or indices yields an
        // invalid result that carries both descriptions, and Room then refuses to open the
        // database.
        if (!_infoWoLDevices.equals(_existingWoLDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "WoL_Devices(com.eltadex.p.wakeonlan.databases.wol.WOLEntity).\n"
              + " Expected:\n" + _infoWoLDevices + "\n"
              + " Found:\n" + _existingWoLDevices);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b1680a97f06fca76773d442e145ddb83", "496cba001e7e44472bfc21bce29efb54");
    final Context _context = config.context;
    final String _name = config.name;
    // A missing context fails here, before any SQLite configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public List getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The migrations run as a chain, each starting where the previous one ends: 1 to 2, 2 to 3, 3
    // to 4, then 4 to 5.
    return Arrays.asList(new WoLMigration1To2(), new Migration2To3(), new Migration3To4(), new Migration4To5());
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This set is empty, so the builder must supply no spec; WoLMigration1To2 creates its own.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, hence the empty list.
    _typeConvertersMap.put(WoLDeviceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public WoLDeviceDao getDeviceDao() {
    // The lock-free fast path serves later calls. The re-check inside synchronized ensures that
    // two threads racing on the first call still create only one instance.
    if (_woLDeviceDaoImpl != null) {
      return _woLDeviceDaoImpl;
    } else {
      synchronized(this) {
        if(_woLDeviceDaoImpl == null) {
          _woLDeviceDaoImpl = new WolDeviceDaoImpl(this);
        }
        return _woLDeviceDaoImpl;
      }
    }
  }
}
