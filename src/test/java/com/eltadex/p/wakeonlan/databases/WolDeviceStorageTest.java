/*
 * Tests the Room device database under its real file name. The tests cover inserts, lookups by id,
 * the filters for bookmarked, Wear OS and group, updates and deletes that go by id, and opening a
 * file at schema version 1. Each test opens the database through open and closes it afterwards.
 * Robolectric gives each test new app storage, so ids start at 1.
 */
package com.eltadex.p.wakeonlan.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.wol.database.WoLDeviceDao;

import com.eltadex.p.wakeonlan.databases.wol.WOLDatabase;
import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device database as the screens open it: DAO reads and writes, and the upgrade from version 1. */
@RunWith(RobolectricTestRunner.class)
public class WolDeviceStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private WOLDatabase database;

    private WoLDeviceDao open() {
        database = Room.databaseBuilder(context, WOLDatabase.class, "wol_devices")
                .allowMainThreadQueries().build();
        return database.getDeviceDao();
    }

    @After
    public void close() {
        database.close();
    }

    /**
     * Each device gets the same addresses, port 9, MAC and online true; only the name, group and
     * the two flags vary.
     */
    private static WOLEntity device(String name, String group, boolean bookmarked, boolean wearOS) {
        WOLEntity entity = new WOLEntity();
        entity.name = name;
        entity.broadcastAddress = "192.0.2.255";
        entity.port = 9;
        entity.ipAddress = "192.0.2.7";
        entity.macAddress = "00:11:22:33:44:55";
        entity.group = group;
        entity.bookmarked = bookmarked;
        entity.wearOS = wearOS;
        entity.online = true;
        return entity;
    }

    /**
     * Compares the fields as two lists, so one failure message shows every field that differs.
     */
    private static void assertFields(WOLEntity expected, WOLEntity actual) {
        assertEquals(Arrays.asList(expected.id, expected.name, expected.broadcastAddress, expected.port,
                        expected.ipAddress, expected.macAddress, expected.group, expected.bookmarked,
                        expected.wearOS, expected.online),
                Arrays.asList(actual.id, actual.name, actual.broadcastAddress, actual.port, actual.ipAddress,
                        actual.macAddress, actual.group, actual.bookmarked, actual.wearOS, actual.online));
    }

    /**
     * getAll and the filters return raw ArrayLists, so each item is cast. Sorting makes the result
     * independent of row order; every name used here is non-null.
     */
    private static List<String> names(ArrayList devices) {
        List<String> names = new ArrayList<>();
        for (Object device : devices) {
            names.add(((WOLEntity) device).name);
        }
        names.sort(null);
        return names;
    }

    @Test
    public void storedDeviceReadsBackFieldForField() {
        WoLDeviceDao dao = open();
        WOLEntity stored = device("NAS", "home", true, false);
        dao.insert(stored);
        // The first row in a new database gets id 1, and it is set here so that assertFields
        // compares the id too.
        stored.id = 1;

        assertFields(stored, dao.getById(1));
        assertEquals(1, dao.getAll().size());
        assertFields(stored, (WOLEntity) dao.getAll().get(0));
        // A missing id returns null rather than throwing.
        assertNull(dao.getById(2));
    }

    @Test
    public void filtersReturnJustTheirRows() {
        WoLDeviceDao dao = open();
        dao.insert(device("a", "home", true, false), device("b", "home", false, true),
                device("c", "office", true, true), device("d", null, false, false));

        assertEquals(Arrays.asList("a", "c"), names(dao.getBookmarked()));
        assertEquals(Arrays.asList("b", "c"), names(dao.getWearOS()));
        // The group list holds each distinct group once, with the null group of device d included.
        assertEquals(new HashSet<>(Arrays.asList("home", "office", null)), new HashSet<>(dao.getGroups()));
        assertEquals(Arrays.asList("a", "b"), names(dao.getByGroup("home")));
        assertEquals(Arrays.asList("a"), names(dao.getBookmarkedByGroup("home")));
        assertEquals(Arrays.asList("b"), names(dao.getWearOSByGroup("home")));
        assertEquals(Arrays.asList("c"), names(dao.getWearOSByGroup("office")));
        // A null group matches no rows, not even d, whose group is null.
        assertEquals(Arrays.asList(), names(dao.getByGroup(null)));
    }

    @Test
    public void updateAndDeleteChangeOnlyTheRowWithThatId() {
        WoLDeviceDao dao = open();
        dao.insert(device("a", "home", false, false), device("b", "home", false, false));
        WOLEntity changed = device("renamed", "office", true, true);
        // The update goes by id, so this changes row 1, which had been "a", to every field of
        // changed.
        changed.id = 1;
        changed.port = 7;

        dao.update(changed);
        assertFields(changed, dao.getById(1));
        assertEquals("b", dao.getById(2).name);

        // The delete also goes by id, so the entity passed only needs the right id.
        dao.delete(changed);
        assertNull(dao.getById(1));
        assertEquals(Arrays.asList("b"), names(dao.getAll()));
    }

    @Test
    public void versionOneFileOpensAtVersionFiveWithItsDevices() {
        File file = context.getDatabasePath("wol_devices");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The version-1 table lacks the broadcastAddress, wearOS and online columns.
        old.execSQL("CREATE TABLE WoL_Devices (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, "
                + "port INTEGER NOT NULL, ipAddress TEXT, macAddress TEXT, `group` TEXT, "
                + "bookmarked INTEGER NOT NULL DEFAULT 0)");
        old.execSQL("INSERT INTO WoL_Devices (name, port, ipAddress, macAddress, `group`, bookmarked) VALUES "
                + "('pc', 9, '192.0.2.7', 'AA:BB:CC:DD:EE:FF', 'home', 1), ('nas', 7, '192.0.2.8', NULL, NULL, 0)");
        old.setVersion(1);
        old.close();

        WoLDeviceDao dao = open();
        WOLEntity pc = device("pc", "home", true, false);
        pc.id = 1;
        // After the upgrade each row's broadcastAddress is its old ipAddress, and wearOS and
        // online are false.
        pc.broadcastAddress = "192.0.2.7";
        pc.macAddress = "AA:BB:CC:DD:EE:FF";
        pc.online = false;
        assertFields(pc, dao.getById(1));
        WOLEntity nas = dao.getById(2);
        assertEquals(Arrays.asList("nas", "192.0.2.8", 7, false, false, false),
                Arrays.asList(nas.name, nas.broadcastAddress, nas.port, nas.bookmarked, nas.wearOS, nas.online));
        // Opening runs the upgrade chain through to version 5.
        assertEquals(5, database.getOpenHelper().getReadableDatabase().getVersion());
    }
}
