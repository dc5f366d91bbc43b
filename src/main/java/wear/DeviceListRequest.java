package wear;

import com.eltadex.p.wakeonlan.services.WearService;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.wearable.Node;

import devices.WearOsClient;

import java.util.List;

/**
 * Answers a watch's "request_list": once the connected nodes are known, the WearOsClient sends
 * them the Wear OS devices.
 */
public final class DeviceListRequest implements OnSuccessListener<List<Node>> {
    public final WearService service;

    public DeviceListRequest(WearService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(List<Node> nodes) {
        new WearOsClient(service).sendDeviceList(nodes);
    }
}
