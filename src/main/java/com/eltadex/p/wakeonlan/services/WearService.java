/*
 * Handles messages sent from connected wearables. onCreate opens the Room database "wol_devices"
 * and keeps its DAO, and onDestroy closes it. A "/phone/boot" message carries a device id as text;
 * the device is looked up and a Wake-on-LAN packet is sent for it. A "/phone/request" message
 * either opens MainActivity or, for "request_list", hands the connected-nodes result to
 * DeviceListRequest. Any other path or value is ignored.
 */
package com.eltadex.p.wakeonlan.services;

import android.content.Intent;
import android.util.Log;

import androidx.room.Room;

import com.eltadex.p.wakeonlan.activities.main.MainActivity;
import com.eltadex.p.wakeonlan.databases.wol.WOLDatabase;
import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.wearable.WearableListenerService;

import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.MessageEvent;

import com.google.android.gms.wearable.Node;

import java.util.List;

import app.wakeonlan.util.WakeOnLanSender;

import wear.DeviceListRequest;

import app.wol.database.WoLDeviceDao;

public class WearService extends WearableListenerService {

    public WOLDatabase database;
    public WoLDeviceDao wolDao;
    public final static int DEFAULT_ID = 0;

    //receiving messages from a wear
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        String path = messageEvent.getPath();
        // The bytes are decoded with the platform default charset.
        String value = new String(messageEvent.getData());
        // The connected-nodes query starts for every message, though only "request_list" attaches
        // a listener to it.
        Task<List<Node>> wearClient = Wearable.getNodeClient(
                this
        ).getConnectedNodes();
        switch (path) {
            case "/phone/boot":
                // Data that is not a decimal integer, such as "abc", makes parseInt throw
                // NumberFormatException, which this method does not catch.
                int id = Integer.parseInt(value);
                WakeOnLanSender sender = new WakeOnLanSender(this);
                // Runs on the calling thread, which the database opened in onCreate allows through
                // allowMainThreadQueries.
                WOLEntity device = wolDao.getById(id);
                sender.sendWakeOnLan(device);
                break;
            case "/phone/request":
                switch(value){
                    case "open_phone":
                        Intent intent = new Intent(this, MainActivity.class);
                        // A service has no task of its own, so starting an activity from it needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;
                    case "request_list":
                        wearClient.addOnSuccessListener(new DeviceListRequest(this));
                        break;
                    default:
                }
                break;
            default:
        }
    }

    /*database init*/
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("Service", "started");
        this.database = Room.databaseBuilder(this,
                WOLDatabase.class, "wol_devices").allowMainThreadQueries().build();
        this.wolDao = database.getDeviceDao();
    }

    @Override
    public void onDestroy() {
        database.close();
        super.onDestroy();
    }
}
