package navmenu;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.navigation.NavigationView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * What NavigationViewLayoutListener keeps for one NavigationView's menu, found through public API
 * since Material keeps its own menu presenter private. One controller is made per view, at its
 * first use after the view has been laid out.
 */
public final class NavigationMenuController {
    private static final Map<NavigationView, NavigationMenuController> CONTROLLERS = new WeakHashMap<>();

    /** Receives the view's getLocationOnScreen. */
    public final int[] location = new int[2];
    /** The menu list, the NavigationView's first child. */
    public final View menuView;
    /** Holds the header views; it sits inside the menu list. */
    public final ViewGroup headerLayout;
    /** The menu's top padding under the status bar: the status bar's height. */
    public final int topPadding;
    /** Whether the view touches the top of the screen, as last seen; true at first, as in Material. */
    public boolean atTop = true;
    /** Material 1.4.0 draws both inset scrims and has no setting to turn them off. */
    public final boolean topInsetScrimEnabled = true;
    public final boolean bottomInsetScrimEnabled = true;

    private NavigationMenuController(NavigationView view) {
        menuView = view.getChildAt(0);
        headerLayout = menuView.findViewById(com.google.android.material.R.id.navigation_header_container);
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        topPadding = insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    /** Returns the view's controller, made at the first call. */
    public static NavigationMenuController of(NavigationView view) {
        NavigationMenuController controller = CONTROLLERS.get(view);
        if (controller == null) {
            controller = new NavigationMenuController(view);
            CONTROLLERS.put(view, controller);
        }
        return controller;
    }
}
