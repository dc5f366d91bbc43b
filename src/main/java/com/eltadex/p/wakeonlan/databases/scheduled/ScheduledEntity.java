package com.eltadex.p.wakeonlan.databases.scheduled;

import java.io.Serializable;

/**
 * Serializable record mirroring one Scheduled row: address fields, date and time text, seven
 * weekday flags, and repeat, notify and enabled flags.
 */
public class ScheduledEntity implements Serializable {
    /**
     * Boxed, so it can be null, matching the id column that the schema check expects to be
     * nullable.
     */
    public Integer id;
    public String name;
    public String broadcastIp;
    public int port;
    public String ipAddress;
    public String mac;
    public String group;
    public String date;
    public String time;
    public boolean monday;
    public boolean tuesday;
    public boolean wednesday;
    public boolean thursday;
    public boolean friday;
    public boolean saturday;
    public boolean sunday;
    public boolean repeat;
    public boolean notify;
    public boolean enabled;
}
