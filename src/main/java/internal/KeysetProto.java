package internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A serialized keyset as read from a stream, kept as its bytes.
 */
public final class KeysetProto {
    public final byte[] bytes;

    private KeysetProto(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Reads the stream to its end; the caller closes it. */
    public static KeysetProto parseFrom(InputStream input, ParseRegistry registry) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = input.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new KeysetProto(out.toByteArray());
    }
}
