package com.eltadex.p.wakeonlan.databases.scheduled;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.f_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l1.g_2;

import scheduled.dao.ScheduledDao;
import scheduled.dao.ScheduledDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduledDatabase_Impl extends ScheduledDatabase {
  public volatile ScheduledDaoImpl _scheduledDao;

  @Override
  public p1.d_2 f(androidx.room.a_2 configuration) {
    final f_2 _openCallback = new f_2(configuration, new f_2.a_2(1) {
      @Override
      public void a(final q1.a_2 db) {
        // repeat, notify and enabled default to 0 here. The checks in g() expect the same "0"
        // defaults.
        db.f("CREATE TABLE IF NOT EXISTS `Scheduled` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `broadcastIp` TEXT, `port` INTEGER NOT NULL, `ipAddress` TEXT, `mac` TEXT, `group` TEXT, `date` TEXT, `time` TEXT, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, `repeat` INTEGER NOT NULL DEFAULT 0, `notify` INTEGER NOT NULL DEFAULT 0, `enabled` INTEGER NOT NULL DEFAULT 0)");
        db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to the open callback below.
        db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07be0e0007e395a4aa548964a30debd9')");
      }

      @Override
      public void b(final q1.a_2 db) {
        // Drops the whole table, so every stored schedule is lost.
        db.f("DROP TABLE IF EXISTS `Scheduled`");
        final List<RoomDatabase.b_2> _callbacks = ScheduledDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ScheduledDatabase_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        final List<RoomDatabase.b_2> _callbacks = ScheduledDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ScheduledDatabase_Impl.this.f.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(final q1.a_2 db) {
        // The handle is stored and k(db) runs before the registered callbacks see the database.
        ScheduledDatabase_Impl.this.a = db;
        ScheduledDatabase_Impl.this.k(db);
        final List<RoomDatabase.b_2> _callbacks = ScheduledDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            ScheduledDatabase_Impl.this.f.get(_i).a(db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(final q1.a_2 db) {
        n1.c_2.a(db);
      }

      @Override
      public f_2.b_2 g(final q1.a_2 db) {
        // 19 entries: id, 8 other device and time columns, 7 weekdays and 3 flags. The last
        // argument is true exactly for the NOT NULL columns.
        final HashMap<String, n1.d_2.a_2> _columnsScheduled = new HashMap<String, n1.d_2.a_2>(19);
        _columnsScheduled.put("id", new n1.d_2.a_2(1, 1, "id", "INTEGER", null, false));
        _columnsScheduled.put("name", new n1.d_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsScheduled.put("broadcastIp", new n1.d_2.a_2(0, 1, "broadcastIp", "TEXT", null, false));
        _columnsScheduled.put("port", new n1.d_2.a_2(0, 1, "port", "INTEGER", null, true));
        _columnsScheduled.put("ipAddress", new n1.d_2.a_2(0, 1, "ipAddress", "TEXT", null, false));
        _columnsScheduled.put("mac", new n1.d_2.a_2(0, 1, "mac", "TEXT", null, false));
        _columnsScheduled.put("group", new n1.d_2.a_2(0, 1, "group", "TEXT", null, false));
        _columnsScheduled.put("date", new n1.d_2.a_2(0, 1, "date", "TEXT", null, false));
        _columnsScheduled.put("time", new n1.d_2.a_2(0, 1, "time", "TEXT", null, false));
        _columnsScheduled.put("monday", new n1.d_2.a_2(0, 1, "monday", "INTEGER", null, true));
        _columnsScheduled.put("tuesday", new n1.d_2.a_2(0, 1, "tuesday", "INTEGER", null, true));
        _columnsScheduled.put("wednesday", new n1.d_2.a_2(0, 1, "wednesday", "INTEGER", null, true));
        _columnsScheduled.put("thursday", new n1.d_2.a_2(0, 1, "thursday", "INTEGER", null, true));
        _columnsScheduled.put("friday", new n1.d_2.a_2(0, 1, "friday", "INTEGER", null, true));
        _columnsScheduled.put("saturday", new n1.d_2.a_2(0, 1, "saturday", "INTEGER", null, true));
        _columnsScheduled.put("sunday", new n1.d_2.a_2(0, 1, "sunday", "INTEGER", null, true));
        _columnsScheduled.put("repeat", new n1.d_2.a_2(0, 1, "repeat", "INTEGER", "0", true));
        _columnsScheduled.put("notify", new n1.d_2.a_2(0, 1, "notify", "INTEGER", "0", true));
        _columnsScheduled.put("enabled", new n1.d_2.a_2(0, 1, "enabled", "INTEGER", "0", true));
        final HashSet _foreignKeysScheduled = new HashSet(0);
        final HashSet _indicesScheduled = new HashSet(0);
        final n1.d_2 _infoScheduled = new n1.d_2("Scheduled", _columnsScheduled, _foreignKeysScheduled, _indicesScheduled);
        final n1.d_2 _existingScheduled = n1.d_2.a(db, "Scheduled");
        // Any difference in name, type, nullability or default fails validation and reports the
        // expected and found tables.
        if (!_infoScheduled.equals(_existingScheduled)) {
          return new f_2.b_2("Scheduled(com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity).\n"
                  + " Expected:\n" + _infoScheduled + "\n"
                  + " Found:\n" + _existingScheduled, false);
        }
        return new f_2.b_2(null, true);
      }
    }, "07be0e0007e395a4aa548964a30debd9", "5644d479c251a246340b74aa5da4311c");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context stops creation here, before any SQLite configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final p1.d_2.b_2 _sqliteConfig = new p1.d_2.b_2(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public g_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "Scheduled");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ScheduledDao needs no type converters.
    _typeConvertersMap.put(ScheduledDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends m1.a_2>> h() {
    final HashSet<Class<? extends m1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<m1.b_2> g() {
    final List<m1.b_2> _autoMigrations = Arrays.asList(new m1.b_2[0]);
    return _autoMigrations;
  }

  // Double-checked locking on a volatile field. Concurrent callers all receive the same DAO
  // instance.
  @Override
  public ScheduledDao scheduledDao() {
    if (_scheduledDao != null) {
      return _scheduledDao;
    } else {
      synchronized(this) {
        if(_scheduledDao == null) {
          _scheduledDao = new ScheduledDaoImpl(this);
        }
        return _scheduledDao;
      }
    }
  }
}
