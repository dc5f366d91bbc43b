/*
 * Stores two schedules through ScheduledDao on a Room database, then reads every row back after
 * each step to check that an update changes only the edited row and a delete removes only the
 * chosen one.
 */
package scheduled.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledDatabase;
import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Schedules stored, edited and removed through ScheduledDao on the real Room runtime. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledDaoTest {
    /**
     * Only the name differs between calls, so the two rows are told apart by name and by id.
     */
    private static ScheduledEntity schedule(String name) {
        ScheduledEntity entity = new ScheduledEntity();
        entity.name = name;
        entity.broadcastIp = "192.0.2.255";
        entity.port = 9;
        entity.mac = "00:11:22:33:44:55";
        entity.date = "2024-05-01";
        entity.time = "07:30";
        entity.monday = true;
        entity.enabled = true;
        return entity;
    }

    @Test
    public void insertUpdateAndDeleteReachOnlyTheirRows() {
        // allowMainThreadQueries lets the DAO be called directly from the test thread.
        ScheduledDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(),
                ScheduledDatabase.class, "scheduled").allowMainThreadQueries().build();
        ScheduledDao dao = database.scheduledDao();
        dao.insert(schedule("first"));
        dao.insert(schedule("second"));
        ArrayList<ScheduledEntity> stored = dao.getAll();
        assertEquals(2, stored.size());
        ScheduledEntity first = stored.get(0);
        // The test relies on getAll returning rows in insertion order and on the first insert
        // receiving id 1.
        assertEquals(Integer.valueOf(1), first.id);
        assertEquals("first", first.name);
        assertEquals("07:30", first.time);
        assertTrue(first.monday && first.enabled);
        // schedule() never sets these flags, so they are expected back as false.
        assertFalse(first.sunday || first.repeat);

        first.enabled = false;
        first.time = "08:00";
        // Room's update matches the row by primary key, so the id read back from getAll is what
        // picks the row to change.
        dao.update(first);
        stored = dao.getAll();
        assertEquals(2, stored.size());
        assertFalse(stored.get(0).enabled);
        assertEquals("08:00", stored.get(0).time);
        assertTrue(stored.get(1).enabled);

        dao.delete(stored.get(1));
        stored = dao.getAll();
        assertEquals(1, stored.size());
        assertEquals("first", stored.get(0).name);
        database.close();
    }
}
