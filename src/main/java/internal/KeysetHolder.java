/*
 * Wraps a parsed KeysetProto; instances come only from fromKeyset, since the constructor is
 * private.
 */
package internal;

/**
 * Holds one keyset.
 */
public final class KeysetHolder {
    public final KeysetProto keyset;

    private KeysetHolder(KeysetProto keyset) {
        this.keyset = keyset;
    }

    public static KeysetHolder fromKeyset(KeysetProto keyset) {
        return new KeysetHolder(keyset);
    }
}
