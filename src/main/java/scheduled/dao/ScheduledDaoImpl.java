/*
 * Stores and reads scheduled entries through a RoomDatabase. Each write takes a statement from one
 * of three adapters built in the constructor, binds the entity into it, runs it and gives it back,
 * all inside a transaction. getAll runs a plain SELECT through a pooled query and copies each
 * cursor row, column by column, into a new ScheduledEntity. Every method calls assertNotMainThread
 * first, so callers are expected to run them off the main thread. The database and the three
 * adapters are fixed at construction and shared by all calls on the instance.
 */
package scheduled.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;

import java.util.ArrayList;

import androidx.room.util.CursorUtil;

import persistence.PooledQuery;

import sql.BoundStatement;

/**
 * Every write uses the same sequence: beginTransaction(), the work, setTransactionSuccessful(). endTransaction() runs
 * in a finally block, so it also runs when the work throws.
 */
public final class ScheduledDaoImpl implements ScheduledDao {
    /**
     * The database that opens the transactions in the write methods and runs getAll's query; the
     * same instance is handed to all three adapters.
     */
    public final RoomDatabase __db;

    /**
     * Used by insert through acquire, bind and release, so the statement's lifetime is managed in
     * this class.
     */
    public final ScheduledInsertAdapter __insertionAdapterOfScheduledEntity;

    /**
     * Used by delete: one statement is acquired once and rebound for every entity in the vararg.
     */
    public final ScheduledDeleteAdapter __deletionAdapterOfScheduledEntity;

    /**
     * Used by update only through its handle method, which takes the entity directly.
     */
    public final ScheduledUpdateAdapter __updateAdapterOfScheduledEntity;

    public ScheduledDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfScheduledEntity = new ScheduledInsertAdapter(database);
        this.__deletionAdapterOfScheduledEntity = new ScheduledDeleteAdapter(database);
        this.__updateAdapterOfScheduledEntity = new ScheduledUpdateAdapter(database);
    }

    /**
     * Inserts one row with INSERT OR ABORT; if a constraint is violated the statement throws, the
     * exception propagates to the caller, and the transaction ends without being marked
     * successful.
     */
    @Override
    public final void insert(ScheduledEntity scheduledEntity) {
        // Checked before beginTransaction, so a call from the main thread fails without opening a
        // transaction.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Runs INSERT OR ABORT for the entity
            final BoundStatement _stmt = this.__insertionAdapterOfScheduledEntity.acquire();
            try {
                // bind sets all 19 parameters, so values left on the pooled statement from an
                // earlier use are overwritten before the insert runs.
                this.__insertionAdapterOfScheduledEntity.bind(_stmt, scheduledEntity);
                _stmt.executeInsert();
            } finally {
                // In a finally block so the statement is given back even when executeInsert
                // throws.
                this.__insertionAdapterOfScheduledEntity.release(_stmt);
            }
            // Reached only if the statement above did not throw. endTransaction() still runs either way.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes each given entity by its id within one transaction, so if any delete throws none of
     * the removals are kept. An entity with a null id binds NULL, and `id` = NULL matches no row
     * in SQL, so it deletes nothing; passing the same entity twice deletes the row once and the
     * second pass matches nothing.
     */
    @Override
    public final void delete(ScheduledEntity... scheduledEntity) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Runs DELETE on the row with each entity's id
            final BoundStatement _stmt = this.__deletionAdapterOfScheduledEntity.acquire();
            try {
                // With no arguments the loop does nothing, but the transaction calls still run.
                for (ScheduledEntity scheduledEntit : scheduledEntity) {
                    // Rebinding replaces the single parameter, so one acquired statement serves
                    // every entity.
                    this.__deletionAdapterOfScheduledEntity.bind(_stmt, scheduledEntit);
                    // A throw here stops the loop and skips setTransactionSuccessful(). The two finally blocks below
                    // still run.
                    _stmt.executeUpdateDelete();
                }
            } finally {
                // Runs even when a delete throws, so every acquire is paired with a release.
                this.__deletionAdapterOfScheduledEntity.release(_stmt);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Rewrites every column of the row whose id equals entity.id; if no row has that id, nothing
     * changes and no error is raised.
     */
    @Override
    public final void update(ScheduledEntity entity) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Runs UPDATE OR REPLACE on the row with the entity's id
            this.__updateAdapterOfScheduledEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Reads every row of Scheduled into a new list; there is no ORDER BY, so row order is whatever
     * SQLite returns, and an empty table gives an empty list.
     */
    @Override
    public final ArrayList<ScheduledEntity> getAll() {
        final String _sql = "SELECT * FROM Scheduled";
        // The SQL has no ? placeholders, so nothing is bound before the query runs.
        final PooledQuery _statement = PooledQuery.acquire(_sql, 0);
        this.__db.assertNotMainThread();
        // Runs outside any transaction, unlike the write methods.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Columns are looked up by name, so the mapping below does not depend on the table's
            // column order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfBroadcastIp = CursorUtil.getColumnIndex(_cursor, "broadcastIp");
            final int _cursorIndexOfPort = CursorUtil.getColumnIndex(_cursor, "port");
            final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndex(_cursor, "ipAddress");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndex(_cursor, "mac");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndex(_cursor, "group");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
            final int _cursorIndexOfMonday = CursorUtil.getColumnIndex(_cursor, "monday");
            final int _cursorIndexOfTuesday = CursorUtil.getColumnIndex(_cursor, "tuesday");
            final int _cursorIndexOfWednesday = CursorUtil.getColumnIndex(_cursor, "wednesday");
            final int _cursorIndexOfThursday = CursorUtil.getColumnIndex(_cursor, "thursday");
            final int _cursorIndexOfFriday = CursorUtil.getColumnIndex(_cursor, "friday");
            final int _cursorIndexOfSaturday = CursorUtil.getColumnIndex(_cursor, "saturday");
            final int _cursorIndexOfSunday = CursorUtil.getColumnIndex(_cursor, "sunday");
            final int _cursorIndexOfRepeat = CursorUtil.getColumnIndex(_cursor, "repeat");
            final int _cursorIndexOfNotify = CursorUtil.getColumnIndex(_cursor, "notify");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndex(_cursor, "enabled");
            // Sized from the cursor's row count so the list does not have to grow while rows are
            // added.
            final ArrayList<ScheduledEntity> _result = new ArrayList<ScheduledEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ScheduledEntity _item = new ScheduledEntity();
                final Integer _tmpId;
                // id is a nullable Integer, so a NULL column stays null instead of turning into 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final String _tmpName;
                // Text columns go through the same isNull check, so SQL NULL comes back as Java
                // null.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.name = _tmpName;
                final String _tmpBroadcastIp;
                if (_cursor.isNull(_cursorIndexOfBroadcastIp)) {
                    _tmpBroadcastIp = null;
                } else {
                    _tmpBroadcastIp = _cursor.getString(_cursorIndexOfBroadcastIp);
                }
                _item.broadcastIp = _tmpBroadcastIp;
                final int _tmpPort;
                // port is a primitive int and is read with no isNull check.
                _tmpPort = _cursor.getInt(_cursorIndexOfPort);
                _item.port = _tmpPort;
                final String _tmpIpAddress;
                if (_cursor.isNull(_cursorIndexOfIpAddress)) {
                    _tmpIpAddress = null;
                } else {
                    _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
                }
                _item.ipAddress = _tmpIpAddress;
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                _item.mac = _tmpMac;
                final String _tmpGroup;
                if (_cursor.isNull(_cursorIndexOfGroup)) {
                    _tmpGroup = null;
                } else {
                    _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                }
                _item.group = _tmpGroup;
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item.date = _tmpDate;
                final String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }
                _item.time = _tmpTime;
                final boolean _tmpMonday;
                final int _tmp;
                // Flags are stored as integers and any nonzero value reads as true: 1, 2 or -1 all
                // give true, only 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfMonday);
                _tmpMonday = _tmp != 0;
                _item.monday = _tmpMonday;
                final boolean _tmpTuesday;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfTuesday);
                _tmpTuesday = _tmp_1 != 0;
                _item.tuesday = _tmpTuesday;
                final boolean _tmpWednesday;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfWednesday);
                _tmpWednesday = _tmp_2 != 0;
                _item.wednesday = _tmpWednesday;
                final boolean _tmpThursday;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfThursday);
                _tmpThursday = _tmp_3 != 0;
                _item.thursday = _tmpThursday;
                final boolean _tmpFriday;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfFriday);
                _tmpFriday = _tmp_4 != 0;
                _item.friday = _tmpFriday;
                final boolean _tmpSaturday;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSaturday);
                _tmpSaturday = _tmp_5 != 0;
                _item.saturday = _tmpSaturday;
                final boolean _tmpSunday;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfSunday);
                _tmpSunday = _tmp_6 != 0;
                _item.sunday = _tmpSunday;
                final boolean _tmpRepeat;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfRepeat);
                _tmpRepeat = _tmp_7 != 0;
                _item.repeat = _tmpRepeat;
                final boolean _tmpNotify;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfNotify);
                _tmpNotify = _tmp_8 != 0;
                _item.notify = _tmpNotify;
                final boolean _tmpEnabled;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfEnabled);
                _tmpEnabled = _tmp_9 != 0;
                _item.enabled = _tmpEnabled;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both run on a normal return and on an exception; the list is complete before the
            // cursor closes, so callers never touch the cursor.
            _cursor.close();
            _statement.release();
        }
    }
}
