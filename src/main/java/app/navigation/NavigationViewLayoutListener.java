/*
 * Keeps a NavigationView's menu padding and inset scrims in step with its screen position and its
 * window after every layout pass. The view's position is written into the controller's shared
 * location array, and a top edge at y = 0 counts as being at the top. Padding changes only when
 * that state flips, while the scrim flags are set again on each pass.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

import navmenu.NavigationMenuController;

public final class NavigationViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationViewLayoutListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        navigationView.getLocationOnScreen(NavigationMenuController.of(navigationView).location);
        boolean isTop = NavigationMenuController.of(navigationView).location[1] == 0;
        NavigationMenuController presenter = NavigationMenuController.of(navigationView);
        if (presenter.atTop != isTop) {
            presenter.atTop = isTop;
            // With an empty header at the top, the menu gets topPadding above it; in every other
            // case it gets 0. Its bottom padding is kept.
            int dy = (presenter.headerLayout.getChildCount() == 0 && presenter.atTop)
                    ? presenter.topPadding
                    : 0;
            View menuView = presenter.menuView;
            menuView.setPadding(0, dy, 0, menuView.getPaddingBottom());
        }
        navigationView.setDrawTopInsetForeground(isTop && presenter.topInsetScrimEnabled);
        Activity activity = null;
        Context context = navigationView.getContext();
        // Unwraps ContextWrapper layers until an Activity is found; if there is none, the bottom
        // scrim setting is left untouched.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (activity != null) {
            // The bottom scrim needs three things: the content view and the navigation view at the
            // same height, a navigation bar color with non-zero alpha, and the controller's flag.
            boolean isContentOverlap =
                    activity.findViewById(android.R.id.content).getHeight() ==
                            navigationView.getHeight();
            boolean isNavBarTranslucent =
                    Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            navigationView.setDrawBottomInsetForeground(
                    isContentOverlap && isNavBarTranslucent && presenter.bottomInsetScrimEnabled
            );
        }
    }

}
