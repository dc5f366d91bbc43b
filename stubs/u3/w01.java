/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a growable byte array
 * read big-endian from a position up to a limit.
 */
package u3;

public class w01 {
    public byte[] a;
    private int position;
    private int limit;

    public w01(int capacity) {
        a = new byte[capacity];
    }

    /**
     * Starts over at position 0 with the given limit, growing the array when it is too small.
     */
    public void b(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        position = 0;
        this.limit = limit;
    }

    /**
     * Sets the limit: the data now ends there.
     */
    public void d(int limit) {
        this.limit = limit;
    }

    public void f(int length) {
        position += length;
    }

    public int h() {
        int value = ((a[position] & 0xFF) << 24) | ((a[position + 1] & 0xFF) << 16)
                | ((a[position + 2] & 0xFF) << 8) | (a[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public long t() {
        return h() & 0xFFFFFFFFL;
    }

    /**
     * Reads an unsigned 64-bit value; one with the top bit set does not fit a long and throws.
     */
    public long s() {
        long value = ((long) h() << 32) | (h() & 0xFFFFFFFFL);
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
