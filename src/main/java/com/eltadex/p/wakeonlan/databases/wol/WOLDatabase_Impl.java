package com.eltadex.p.wakeonlan.databases.wol;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.f_2;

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

import l1.g_2;

public final class WOLDatabase_Impl extends WOLDatabase {
  public volatile WolDeviceDaoImpl _woLDeviceDaoImpl;

  @Override
  public g_2 e() {
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    // Only WoL_Devices is tracked for changes; there are no shadow or view tables.
    return new g_2(this, _shadowTablesMap, _viewTables, "WoL_Devices");
  }

  @Override
  public p1.d_2 f(final androidx.room.a_2 config) {
    // Schema version 5 here must equal the last target in the migration list from g(), or upgrades
    // from older files have no path.
    final f_2 _openCallback = new f_2(config, new f_2.a_2(5) {
      @Override
      public final void a(final q1.a_2 db) {
        db.f("CREATE TABLE IF NOT EXISTS `WoL_Devices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `broadcastAddress` TEXT, `port` INTEGER NOT NULL, `ipAddress` TEXT, `macAddress` TEXT, `group` TEXT, `bookmarked` INTEGER NOT NULL DEFAULT 0, `wearOS` INTEGER NOT NULL DEFAULT 0, `online` INTEGER NOT NULL DEFAULT 0)");
        db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed at the end of this callback's constructor; a
        // stored hash that differs means the schema changed without a version bump.
        db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1680a97f06fca76773d442e145ddb83')");
      }

      @Override
      public final void b(final q1.a_2 db) {
        // Drops all device rows, for when the database is recreated instead of migrated.
        db.f("DROP TABLE IF EXISTS `WoL_Devices`");
        final List<RoomDatabase.b_2> _callbacks = WOLDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            WOLDatabase_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        final List<RoomDatabase.b_2> _callbacks = WOLDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            WOLDatabase_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(final q1.a_2 db) {
        // The opened database is stored before the callbacks run, so they can already use it.
        WOLDatabase_Impl.this.a = db;
        WOLDatabase_Impl.this.k(db);
        final List<RoomDatabase.b_2> _callbacks = WOLDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            WOLDatabase_Impl.this.f.get(_i).a(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(final q1.a_2 db) {
        n1.c_2.a(db);
      }

      @Override
      public final f_2.b_2 g(final q1.a_2 db) {
        // Expected columns, types, nullability and defaults must match the CREATE statement above,
        // including the three INTEGER flags defaulting to 0.
        final HashMap<String, n1.d_2.a_2> _columnsWoLDevices = new HashMap<String, n1.d_2.a_2>(10);
        _columnsWoLDevices.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsWoLDevices.put("name", new n1.d_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsWoLDevices.put("broadcastAddress", new n1.d_2.a_2(0, 1, "broadcastAddress", "TEXT", null, false));
        _columnsWoLDevices.put("port", new n1.d_2.a_2(0, 1, "port", "INTEGER", null, true));
        _columnsWoLDevices.put("ipAddress", new n1.d_2.a_2(0, 1, "ipAddress", "TEXT", null, false));
        _columnsWoLDevices.put("macAddress", new n1.d_2.a_2(0, 1, "macAddress", "TEXT", null, false));
        _columnsWoLDevices.put("group", new n1.d_2.a_2(0, 1, "group", "TEXT", null, false));
        _columnsWoLDevices.put("bookmarked", new n1.d_2.a_2(0, 1, "bookmarked", "INTEGER", "0", true));
        _columnsWoLDevices.put("wearOS", new n1.d_2.a_2(0, 1, "wearOS", "INTEGER", "0", true));
        _columnsWoLDevices.put("online", new n1.d_2.a_2(0, 1, "online", "INTEGER", "0", true));
        final HashSet _foreignKeysWoLDevices = new HashSet(0);
        final HashSet _indicesWoLDevices = new HashSet(0);
        final n1.d_2 _infoWoLDevices = new n1.d_2("WoL_Devices", _columnsWoLDevices, _foreignKeysWoLDevices, _indicesWoLDevices);
        final n1.d_2 _existingWoLDevices = n1.d_2.a(db, "WoL_Devices");
        // Any difference fails validation, with the expected and found table layouts in the
        // message.
        if (!_infoWoLDevices.equals(_existingWoLDevices)) {
          return new f_2.b_2("WoL_Devices(com.eltadex.p.wakeonlan.databases.wol.WOLEntity).\n"
              + " Expected:\n" + _infoWoLDevices + "\n"
              + " Found:\n" + _existingWoLDevices, false);
        }
        return new f_2.b_2(null, true);
      }
    }, "b1680a97f06fca76773d442e145ddb83", "496cba001e7e44472bfc21bce29efb54");
    final Context _context = config.b;
    final String _name = config.c;
    // A configuration without a context fails here, before any file is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final p1.d_2.b_2 _sqliteConfig = new p1.d_2.b_2(_context, _name, _openCallback, false);
    return config.a.a(_sqliteConfig);
  }

  @Override
  public List g() {
    // Covers steps 1→2→3→4→5 in order; removing a step breaks upgrades that start below it.
    return Arrays.asList(new WoLMigration1To2(), new Migration2To3(), new Migration3To4(), new Migration4To5());
  }

  @Override
  public Set<Class<? extends m1.a_2>> h() {
    final HashSet<Class<? extends m1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO declares no type converters.
    _typeConvertersMap.put(WoLDeviceDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public WoLDeviceDao getDeviceDao() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO, and
    // the locked re-check keeps the instance count at one.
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
