/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a reader of a stored
 * keyset; inputStream is where the keyset is read from.
 */
package app.ads.signals;

import java.io.InputStream;

public class KeysetReader {
    public final InputStream inputStream;

    public KeysetReader(InputStream inputStream) {
        this.inputStream = inputStream;
    }
}
