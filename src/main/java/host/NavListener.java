package host;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Registered on MainActivity's NavController. Each screen loads its own list when it is created,
 * so a change of destination needs no work here.
 */
public class NavListener implements NavController.OnDestinationChangedListener {
    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
    }
}
