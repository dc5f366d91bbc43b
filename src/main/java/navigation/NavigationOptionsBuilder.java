package navigation;

/**
 * Filled in by a callback before NavigationOptions are made from it.
 */
public final class NavigationOptionsBuilder {
    public boolean singleTop;
    /** The destination to pop up to, -1 for none. */
    public int popUpToId = -1;
    public boolean saveState;
    public final NavigationOptions.Animations animations = new NavigationOptions.Animations();
}
