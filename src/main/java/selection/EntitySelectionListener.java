package selection;

import com.eltadex.p.wakeonlan.databases.wol.WOLEntity;

/**
 * Told which device was tapped in a WolDeviceAdapter list.
 */
public interface EntitySelectionListener {
    void onEntitySelected(WOLEntity entity);
}
