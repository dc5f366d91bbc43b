/*
 * Reads and writes device rows in the WoL_Devices table. Writes go through three statement
 * adapters that the constructor builds once over the shared database, and each write runs in its
 * own transaction. Reads acquire a pooled query, bind any parameter, run it, and copy each cursor
 * row into a new WOLEntity, or into a String for the group list. Every public method checks that
 * it is off the main thread before it begins a transaction or runs a query. Every read closes its
 * cursor and then releases its query in a finally block.
 */
package app.wol.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import java.util.ArrayList;

import persistence.PooledQuery;

import androidx.room.util.CursorUtil;

import sql.BoundStatement;

public final class WolDeviceDaoImpl implements WoLDeviceDao {
  /**
   * The shared database handle that every method uses for thread checks, transactions and queries.
   */
  public final RoomDatabase __db;
  /**
   * Each adapter is created once and kept for the life of this object. Its getSql and bind decide
   * the statement text and the parameter order for that kind of write.
   */
  public final InsertAdapter __insertAdapter;
  public final DeleteAdapter __deletionAdapter;
  public final UpdateAdapter __updateAdapter;
  /**
   * All three adapters receive the same database passed here, so writes and reads target one
   * database object.
   */
  public WolDeviceDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertAdapter = new InsertAdapter(database);
    this.__deletionAdapter = new DeleteAdapter(database);
    this.__updateAdapter = new UpdateAdapter(database);
  }

  /**
   * Writes any number of entities in one pass. An empty argument list writes nothing but still
   * runs the surrounding transaction calls.
   */
  @Override
  public void insert(final WOLEntity... wolEntity) {
    // The thread check comes before beginTransaction, so a call on the main thread fails before
    // any transaction is opened.
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      final InsertAdapter _adapter = this.__insertAdapter;
      // One statement is acquired and rebound for each entity instead of being built per row. The
      // release in the inner finally returns it even when an insert throws.
      final BoundStatement _insertStatement = _adapter.acquire();
      try {
        for (WOLEntity _entity : wolEntity) {
          _adapter.bind(_insertStatement, _entity);
          // If any insert throws, the loop stops and later entities are not tried. Because the
          // transaction was never marked successful, the rows already inserted in this call are
          // rolled back.
          _insertStatement.executeInsert();
        }
      } finally {
        _adapter.release(_insertStatement);
      }
      // Reached only when every entity was written without throwing. An exception skips this call,
      // while endTransaction() in the finally block still runs.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row whose id equals the entity's id, inside its own transaction.
   * If the update throws, nothing is committed.
   */
  @Override
  public void update(final WOLEntity wolEntity) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      this.__updateAdapter.handle(wolEntity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the entity's id, and the entity's other fields play no part.
   * An id with no row deletes nothing, and since no exception is thrown the transaction still
   * commits.
   */
  @Override
  public void delete(final WOLEntity wolEntity) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapter.handle(wolEntity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Returns the row with the given id as a new WOLEntity, or null when no row matches. Callers
   * must check the result for null before using it.
   */
  @Override
  public WOLEntity getById(final int id) {
    final String _sql = "SELECT * FROM WoL_Devices WHERE id = ?";
    // The second argument matches the number of ? placeholders in the SQL: 1 here, and 0 in the
    // queries below that take no parameters.
    final PooledQuery _statement = PooledQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so the single id goes to index 1.
    _statement.bindLong(_argIndex, id);
    this.__db.assertNotMainThread();
    final Cursor _cursor = this.__db.query(_statement);
    try {
      // Indexes are looked up by column name, not by position, so the mapping holds whatever order
      // SELECT * returns the columns in.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfBroadcastAddress = CursorUtil.getColumnIndex(_cursor, "broadcastAddress");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndex(_cursor, "port");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndex(_cursor, "ipAddress");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndex(_cursor, "macAddress");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndex(_cursor, "group");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndex(_cursor, "bookmarked");
      final int _cursorIndexOfWearOS = CursorUtil.getColumnIndex(_cursor, "wearOS");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(_cursor, "online");
      final WOLEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return. Only the
      // first row of the result is read.
      if (_cursor.moveToFirst()) {
        _result = new WOLEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // A text column holding SQL NULL becomes Java null, not an empty string. This matches the
        // adapters, which bind null fields as NULL.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBroadcastAddress)) {
          _result.broadcastAddress = null;
        } else {
          _result.broadcastAddress = _cursor.getString(_cursorIndexOfBroadcastAddress);
        }
        _result.port = _cursor.getInt(_cursorIndexOfPort);
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _result.ipAddress = null;
        } else {
          _result.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _result.macAddress = null;
        } else {
          _result.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _result.group = null;
        } else {
          _result.group = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        // The adapters store flags as 1 or 0. Any nonzero value reads back as true, so a stored 2
        // would also give true and only 0 gives false.
        _result.bookmarked = _tmp != 0;
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfWearOS);
        _result.wearOS = _tmp_1 != 0;
        final int _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
        _result.online = _tmp_2 != 0;
      } else {
        // With no matching row the result is null, never a partly filled entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both steps run whether the method
      // returns normally or the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every device row as a WOLEntity. There is no ORDER BY, so the order is whatever SQLite
   * yields. An empty table gives an empty list, never null.
   */
  @Override
  public ArrayList getAll() {
    final String _sql = "SELECT * FROM WoL_Devices";
    // No parameters are bound, matching the 0 placeholder count.
    final PooledQuery _statement = PooledQuery.acquire(_sql, 0);
    this.__db.assertNotMainThread();
    final Cursor _cursor = this.__db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfBroadcastAddress = CursorUtil.getColumnIndex(_cursor, "broadcastAddress");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndex(_cursor, "port");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndex(_cursor, "ipAddress");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndex(_cursor, "macAddress");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndex(_cursor, "group");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndex(_cursor, "bookmarked");
      final int _cursorIndexOfWearOS = CursorUtil.getColumnIndex(_cursor, "wearOS");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(_cursor, "online");
      // The list is sized to the cursor's row count; for example, three rows start the list at
      // capacity 3 so it never has to grow.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row. An empty cursor never enters the body.
      while (_cursor.moveToNext()) {
        final WOLEntity _item;
        _item = new WOLEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBroadcastAddress)) {
          _item.broadcastAddress = null;
        } else {
          _item.broadcastAddress = _cursor.getString(_cursorIndexOfBroadcastAddress);
        }
        _item.port = _cursor.getInt(_cursorIndexOfPort);
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _item.ipAddress = null;
        } else {
          _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _item.macAddress = null;
        } else {
          _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item.group = null;
        } else {
          _item.group = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        _item.bookmarked = _tmp != 0;
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfWearOS);
        _item.wearOS = _tmp_1 != 0;
        final int _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
        _item.online = _tmp_2 != 0;
        // Each row gets its own new entity, so changing one list item leaves the others and the
        // stored row untouched.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps rows the same way as getAll, but keeps only those whose wearOS column is 1, which is how
   * the adapters store true.
   */
  @Override
  public ArrayList getWearOS() {
    // The filter matches exactly 1, so a row holding some other nonzero value is left out here,
    // even though the mapping below would read it as true.
    final String _sql = "SELECT * FROM WoL_Devices WHERE wearOS = 1";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 0);
    this.__db.assertNotMainThread();
    final Cursor _cursor = this.__db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfBroadcastAddress = CursorUtil.getColumnIndex(_cursor, "broadcastAddress");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndex(_cursor, "port");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndex(_cursor, "ipAddress");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndex(_cursor, "macAddress");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndex(_cursor, "group");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndex(_cursor, "bookmarked");
      final int _cursorIndexOfWearOS = CursorUtil.getColumnIndex(_cursor, "wearOS");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(_cursor, "online");
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WOLEntity _item;
        _item = new WOLEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBroadcastAddress)) {
          _item.broadcastAddress = null;
        } else {
          _item.broadcastAddress = _cursor.getString(_cursorIndexOfBroadcastAddress);
        }
        _item.port = _cursor.getInt(_cursorIndexOfPort);
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _item.ipAddress = null;
        } else {
          _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _item.macAddress = null;
        } else {
          _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item.group = null;
        } else {
          _item.group = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        _item.bookmarked = _tmp != 0;
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfWearOS);
        _item.wearOS = _tmp_1 != 0;
        final int _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
        _item.online = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like getWearOS but filters on bookmarked = 1. Rows the adapters wrote with bookmarked
   * false hold 0 and are left out.
   */
  @Override
  public ArrayList getBookmarked() {
    final String _sql = "SELECT * FROM WoL_Devices WHERE bookmarked = 1";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 0);
    this.__db.assertNotMainThread();
    final Cursor _cursor = this.__db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfBroadcastAddress = CursorUtil.getColumnIndex(_cursor, "broadcastAddress");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndex(_cursor, "port");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndex(_cursor, "ipAddress");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndex(_cursor, "macAddress");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndex(_cursor, "group");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndex(_cursor, "bookmarked");
      final int _cursorIndexOfWearOS = CursorUtil.getColumnIndex(_cursor, "wearOS");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(_cursor, "online");
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WOLEntity _item;
        _item = new WOLEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBroadcastAddress)) {
          _item.broadcastAddress = null;
        } else {
          _item.broadcastAddress = _cursor.getString(_cursorIndexOfBroadcastAddress);
        }
        _item.port = _cursor.getInt(_cursorIndexOfPort);
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _item.ipAddress = null;
        } else {
          _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _item.macAddress = null;
        } else {
          _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item.group = null;
        } else {
          _item.group = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        _item.bookmarked = _tmp != 0;
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfWearOS);
        _item.wearOS = _tmp_1 != 0;
        final int _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
        _item.online = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each distinct group value once, in no set order. DISTINCT treats NULLs as equal, so
   * groups Home, Home, null and Office give three entries: Home, null and Office.
   */
  @Override
  public ArrayList getGroups() {
    final String _sql = "SELECT DISTINCT `group` FROM WoL_Devices";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 0);
    this.__db.assertNotMainThread();
    final Cursor _cursor = this.__db.query(_statement);
    try {
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so index 0 is always the group value and no lookup by name
        // is needed.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // A null is added like any other value, so callers iterating the list must handle a null
        // group name.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows in the given group that also have wearOS set to 1; both conditions must hold.
   */
  @Override
  public ArrayList getWearOSByGroup(final String group) {
    final String _sql = "SELECT * FROM WoL_Devices WHERE (`group` = ? and wearOS = 1)";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null group binds SQL NULL, and `group` = NULL is never true in SQL. A null argument
    // therefore returns an empty list, even when some rows have no group.
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(group, _argIndex);
    }
    this.__db.assertNotMainThread();
    final Cursor _cursor = this.__db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfBroadcastAddress = CursorUtil.getColumnIndex(_cursor, "broadcastAddress");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndex(_cursor, "port");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndex(_cursor, "ipAddress");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndex(_cursor, "macAddress");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndex(_cursor, "group");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndex(_cursor, "bookmarked");
      final int _cursorIndexOfWearOS = CursorUtil.getColumnIndex(_cursor, "wearOS");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(_cursor, "online");
      // Again sized to the row count, and it stays empty when no row meets both conditions.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WOLEntity _item;
        _item = new WOLEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBroadcastAddress)) {
          _item.broadcastAddress = null;
        } else {
          _item.broadcastAddress = _cursor.getString(_cursorIndexOfBroadcastAddress);
        }
        _item.port = _cursor.getInt(_cursorIndexOfPort);
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _item.ipAddress = null;
        } else {
          _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _item.macAddress = null;
        } else {
          _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item.group = null;
        } else {
          _item.group = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        _item.bookmarked = _tmp != 0;
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfWearOS);
        _item.wearOS = _tmp_1 != 0;
        final int _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
        _item.online = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like getWearOSByGroup, with bookmarked = 1 as the second condition. A null group
   * likewise matches no rows.
   */
  @Override
  public ArrayList getBookmarkedByGroup(final String group) {
    // Both filters sit in one WHERE clause, so the database does the filtering and no rows are
    // dropped in Java.
    final String _sql = "SELECT * FROM WoL_Devices WHERE (`group` = ? and bookmarked = 1)";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(group, _argIndex);
    }
    this.__db.assertNotMainThread();
    final Cursor _cursor = this.__db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfBroadcastAddress = CursorUtil.getColumnIndex(_cursor, "broadcastAddress");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndex(_cursor, "port");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndex(_cursor, "ipAddress");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndex(_cursor, "macAddress");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndex(_cursor, "group");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndex(_cursor, "bookmarked");
      final int _cursorIndexOfWearOS = CursorUtil.getColumnIndex(_cursor, "wearOS");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(_cursor, "online");
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WOLEntity _item;
        _item = new WOLEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBroadcastAddress)) {
          _item.broadcastAddress = null;
        } else {
          _item.broadcastAddress = _cursor.getString(_cursorIndexOfBroadcastAddress);
        }
        _item.port = _cursor.getInt(_cursorIndexOfPort);
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _item.ipAddress = null;
        } else {
          _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _item.macAddress = null;
        } else {
          _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item.group = null;
        } else {
          _item.group = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        _item.bookmarked = _tmp != 0;
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfWearOS);
        _item.wearOS = _tmp_1 != 0;
        final int _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
        _item.online = _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row in the given group, whatever its flags. Matching uses = on the stored text,
   * so a null argument matches nothing, not even rows whose group is null.
   */
  @Override
  public ArrayList getByGroup(final String group) {
    final String _sql = "SELECT * FROM WoL_Devices WHERE `group` = ?";
    final PooledQuery _statement = PooledQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as SQL NULL instead of being passed to bindString.
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(group, _argIndex);
    }
    this.__db.assertNotMainThread();
    // The query runs only after the thread check, so the cursor is always opened off the main
    // thread.
    final Cursor _cursor = this.__db.query(_statement);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfBroadcastAddress = CursorUtil.getColumnIndex(_cursor, "broadcastAddress");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndex(_cursor, "port");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndex(_cursor, "ipAddress");
      final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndex(_cursor, "macAddress");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndex(_cursor, "group");
      final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndex(_cursor, "bookmarked");
      final int _cursorIndexOfWearOS = CursorUtil.getColumnIndex(_cursor, "wearOS");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(_cursor, "online");
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WOLEntity _item;
        _item = new WOLEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBroadcastAddress)) {
          _item.broadcastAddress = null;
        } else {
          _item.broadcastAddress = _cursor.getString(_cursorIndexOfBroadcastAddress);
        }
        _item.port = _cursor.getInt(_cursorIndexOfPort);
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _item.ipAddress = null;
        } else {
          _item.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        if (_cursor.isNull(_cursorIndexOfMacAddress)) {
          _item.macAddress = null;
        } else {
          _item.macAddress = _cursor.getString(_cursorIndexOfMacAddress);
        }
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item.group = null;
        } else {
          _item.group = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
        _item.bookmarked = _tmp != 0;
        final int _tmp_1 = _cursor.getInt(_cursorIndexOfWearOS);
        _item.wearOS = _tmp_1 != 0;
        final int _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
        _item.online = _tmp_2 != 0;
        // Rows are added in cursor order. A group with no rows yields an empty list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, the same order used in every
      // read above.
      _cursor.close();
      _statement.release();
    }
  }
}
