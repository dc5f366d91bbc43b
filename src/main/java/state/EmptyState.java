package state;

/**
 * A state with nothing attached, either active or not.
 */
public final class EmptyState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }
}
