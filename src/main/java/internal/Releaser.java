package internal;

/**
 * Releases what a holder object holds.
 */
public interface Releaser {
    void release(Object holder);
}
