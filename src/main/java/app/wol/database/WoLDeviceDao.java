/*
 * Declares the device table's writes, its lookup by id, and its lists filtered by Wear OS,
 * bookmark or group.
 */
package app.wol.database;

import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import java.util.ArrayList;

/**
 * Access to the WoL_Devices table, implemented by WolDeviceDaoImpl.
 */
public interface WoLDeviceDao {
  void insert(WOLEntity... wolEntity);

  void update(WOLEntity wolEntity);

  void delete(WOLEntity wolEntity);

  WOLEntity getById(int id);

  ArrayList getAll();

  ArrayList getWearOS();

  ArrayList getBookmarked();

  /**
   * RefreshRunnable reads these as strings and skips null names.
   */
  ArrayList getGroups();

  ArrayList getWearOSByGroup(String group);

  ArrayList getBookmarkedByGroup(String group);

  ArrayList getByGroup(String group);
}
