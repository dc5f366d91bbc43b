package internal;

/**
 * The extensions known while parsing a keyset; EMPTY knows none.
 */
public final class ParseRegistry {
    public static final ParseRegistry EMPTY = new ParseRegistry();

    private ParseRegistry() {}
}
