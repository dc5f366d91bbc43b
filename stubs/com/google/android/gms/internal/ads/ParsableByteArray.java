/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a growable byte array
 * read big-endian from a position up to a limit.
 */
package com.google.android.gms.internal.ads;

public class ParsableByteArray {
    public byte[] data;
    private int position;
    private int limit;

    public ParsableByteArray(int capacity) {
        data = new byte[capacity];
    }

    /**
     * Starts over at position 0 with the given limit, growing the array when it is too small.
     */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        position = 0;
        this.limit = limit;
    }

    /**
     * Sets the limit: the data now ends there.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void skipBytes(int length) {
        position += length;
    }

    public int readInt() {
        int value = ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /**
     * Reads an unsigned 64-bit value; one with the top bit set does not fit a long and throws.
     */
    public long readUnsignedLongToLong() {
        long value = ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL);
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
