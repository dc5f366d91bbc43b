/*
 * Abstract Room database declaring a single ScheduledDao accessor, implemented by
 * ScheduledDatabase_Impl.
 */
package com.eltadex.p.wakeonlan.databases.scheduled;

import androidx.room.RoomDatabase;

import scheduled.dao.ScheduledDao;

public abstract class ScheduledDatabase extends RoomDatabase {
    public abstract ScheduledDao scheduledDao();
}
