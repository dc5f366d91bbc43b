package internal;

/**
 * Something that can give up what it holds.
 */
public interface Releasable {
    void release();
}
