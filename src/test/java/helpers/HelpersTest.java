/*
 * Checks three static helpers: Helpers.capacityFor sizes a table for a given entry count,
 * decode3ByteUtf8 decodes one three-byte UTF-8 sequence into a char array, and bundlesEqual
 * compares two Bundles deeply.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.ads.InvalidUtf8Exception;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void capacityForKeepsEntriesUnderThreeQuartersLoad() {
        // 10 entries in 14 slots is about 0.71 load, while 13 slots would pass 0.75; likewise 2
        // entries need 3 slots, since 2 of 2 is full.
        assertEquals(14, Helpers.capacityFor(10));
        assertEquals(3, Helpers.capacityFor(2));
    }

    @Test
    public void decode3ByteUtf8DecodesEuroSignAndRejectsOverlongAndSurrogate() throws Exception {
        char[] chars = new char[1];
        // E2 82 AC is the UTF-8 form of U+20AC, written into slot 0.
        Helpers.decode3ByteUtf8((byte) 0xE2, (byte) 0x82, (byte) 0xAC, chars, 0);
        assertEquals('\u20AC', chars[0]);

        // E0 80 80 spells a value short enough for fewer bytes (overlong), and ED A0 80 falls in
        // the surrogate range D800 to DFFF.
        assertThrows(InvalidUtf8Exception.class,
                () -> Helpers.decode3ByteUtf8((byte) 0xE0, (byte) 0x80, (byte) 0x80, chars, 0));
        assertThrows(InvalidUtf8Exception.class,
                () -> Helpers.decode3ByteUtf8((byte) 0xED, (byte) 0xA0, (byte) 0x80, chars, 0));
    }

    @Test
    public void bundlesEqualComparesNestedBundlesAndArraysByContent() {
        // sample builds new objects on each call, so equality must come from content, including
        // the nested Bundle and both arrays.
        assertTrue(Helpers.bundlesEqual(sample(1), sample(1)));
        assertFalse(Helpers.bundlesEqual(sample(1), sample(2)));

        // A null value present in both does not end the comparison.
        Bundle first = new Bundle();
        first.putString("a", null);
        first.putInt("b", 1);
        Bundle second = new Bundle();
        second.putString("a", null);
        second.putInt("b", 2);
        assertFalse(Helpers.bundlesEqual(first, second));
    }

    /**
     * Samples differ only in the nested "n" value.
     */
    private static Bundle sample(int nestedValue) {
        Bundle nested = new Bundle();
        nested.putInt("n", nestedValue);
        nested.putIntArray("ints", new int[] {1, 2});
        Bundle bundle = new Bundle();
        bundle.putBundle("nested", nested);
        bundle.putStringArray("names", new String[] {"x", "y"});
        return bundle;
    }
}
