/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an input being peeked
 * at. getLength() is its total length or -1 when unknown; peekFully with allowEndOfInput returns
 * false at the end of input.
 */
package com.google.android.gms.internal.ads;

public interface PeekableInput {
    long getLength();

    long getPeekPosition();

    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void peekFully(byte[] buffer, int offset, int length);

    void advancePeekPosition(int length);
}
