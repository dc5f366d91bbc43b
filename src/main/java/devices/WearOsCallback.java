package devices;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.wearable.Node;

import java.util.List;

/**
 * Receives the connected nodes looked up by the Wear OS screen and hands them to the WearOsClient.
 */
public final class WearOsCallback implements OnSuccessListener<List<Node>> {
  public final WearOsClient client;

  public WearOsCallback(WearOsClient client) {
    this.client = client;
  }

  @Override
  public void onSuccess(List<Node> nodes) {
    client.sendDeviceList(nodes);
  }
}
