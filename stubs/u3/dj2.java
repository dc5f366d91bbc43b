/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an input being peeked
 * at. h() is its total length or -1 when unknown, a() the current peek position, m(...) peeks
 * length bytes fully and returns false at the end of input when allowEndOfInput is set, j(...)
 * peeks length bytes fully, and u(n) moves the peek position on by n bytes.
 */
package u3;

public interface dj2 {
    long h();

    long a();

    boolean m(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void j(byte[] buffer, int offset, int length);

    void u(int length);
}
