/*
 * Checks ViewBinder.sniffBrand on two MP4 headers built by hand and served through BytesInput, a
 * PeekableInput over a byte array. A well-formed ftyp atom followed by an empty free atom is
 * accepted. An atom whose declared size is below its own header is refused.
 */
package helpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.internal.ads.PeekableInput;

@RunWith(RobolectricTestRunner.class)
public class ViewBinderTest {
    @Test
    public void sniffBrandAcceptsAListedBrandAndRefusesAMalformedAtom() {
        // ftyp with major brand isom and a minor version, then an empty free atom.
        byte[] mp4 = ByteBuffer.allocate(24).putInt(16).putInt(0x66747970).putInt(0x69736F6D)
                .putInt(0).putInt(8).putInt(0x66726565).array();
        assertTrue(ViewBinder.sniffBrand(new BytesInput(mp4), false));

        // An atom size of 4 is smaller than its own 8-byte header.
        byte[] malformed = ByteBuffer.allocate(24).putInt(4).putInt(0x66747970).putInt(0x69736F6D).array();
        assertFalse(ViewBinder.sniffBrand(new BytesInput(malformed), false));
    }

    /** Peeks over a byte array, as the extractor input does over a file. */
    private static final class BytesInput implements PeekableInput {
        private final byte[] data;
        /**
         * Starts at 0 and only grows; nothing here consumes input, so all reads are peeks.
         */
        private int peekPosition;

        BytesInput(byte[] data) {
            this.data = data;
        }

        @Override
        public long getLength() {
            return data.length;
        }

        @Override
        public long getPeekPosition() {
            return peekPosition;
        }

        @Override
        public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
            // With end of input allowed, a peek running past the end returns false: at position
            // 20, peeking 8 of the 24 bytes fails. Without it, arraycopy throws
            // ArrayIndexOutOfBoundsException instead.
            if (allowEndOfInput && peekPosition + length > data.length) {
                return false;
            }
            peekFully(target, offset, length);
            return true;
        }

        @Override
        public void peekFully(byte[] target, int offset, int length) {
            System.arraycopy(data, peekPosition, target, offset, length);
            peekPosition += length;
        }

        @Override
        public void advancePeekPosition(int length) {
            // The position is not checked here; a later peek beyond the end fails as described
            // above.
            peekPosition += length;
        }
    }
}
