/*
 * Serializable record of one saved device, with fields that mirror the WoL_Devices columns; id is
 * the autoincrement key.
 */
package com.eltadex.p.wakeonlan.databases.wol;

import java.io.Serializable;

public class WOLEntity implements Serializable {
  public int id;

  public String name;

  public String broadcastAddress;

  public int port;

  public String ipAddress;

  public String macAddress;

  public String group;

  public boolean bookmarked;

  public boolean wearOS;

  public boolean online;
}
