package devices;

import android.content.Context;

import androidx.room.Room;

import com.eltadex.p.wakeonlan.databases.wol.WOLDatabase;
import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands the Wear OS devices (wearOS = 1) to connected watches: each node gets one message on
 * LIST_PATH holding one "id;name" line per device.
 */
public final class WearOsClient {
  /** The path of the device list message. */
  public static final String LIST_PATH = "/wear/list";

  public final Context context;

  public WearOsClient(Context context) {
    this.context = context;
  }

  /**
   * Sends the device list to every given node through the MessageClient.
   */
  public void sendDeviceList(List<Node> nodes) {
    byte[] message = buildDeviceList();
    MessageClient messageClient = Wearable.getMessageClient(context);
    for (Node node : nodes) {
      messageClient.sendMessage(node.getId(), LIST_PATH, message);
    }
  }

  /**
   * Reads the Wear OS devices and returns them as "id;name" lines in UTF-8.
   */
  public byte[] buildDeviceList() {
    WOLDatabase database = Room.databaseBuilder(context, WOLDatabase.class, "wol_devices")
        .allowMainThreadQueries().build();
    ArrayList devices = database.getDeviceDao().getWearOS();
    database.close();
    StringBuilder message = new StringBuilder();
    for (Object device : devices) {
      WOLEntity entity = (WOLEntity) device;
      message.append(entity.id).append(';').append(entity.name).append('\n');
    }
    return message.toString().getBytes(StandardCharsets.UTF_8);
  }
}
