/*
 * Robolectric unit tests for the AppUtils helpers: MP3 frame header arithmetic, colour lightness
 * and compositing, and file deletion, creation and writing under a temporary folder. They also
 * cover index mapping and null checks on array elements. Each test pins exact outputs, edge cases
 * and failure values, so a change to any helper's rules shows up here.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * TemporaryFolder gives each test a new directory and removes it afterwards, so the file tests
     * do not affect one another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mp3FrameLengthOfTheCommentsHeaderIs417() {
        // Both helpers read the same header; this pins the results the test expects for a valid
        // header.
        assertEquals(417, AppUtils.computeMp3FrameLength(0xFFFB9064));
        assertEquals(1152, AppUtils.computeSamplesPerFrame(0xFFFB9064));
    }

    @Test
    public void samplesPerFrameAgreesOnEveryInvalidHeader() {
        // Each entry's comment names the one field that makes it invalid, and both helpers must
        // agree on -1 for all six.
        int[] invalid = {
                0x7FFB9064, // no frame sync
                0xFFEB9064, // version field 1
                0xFFF99064, // layer field 0
                0xFFFB0064, // bitrate index 0
                0xFFFBF064, // bitrate index 15
                0xFFFB9C64, // sample rate index 3
        };
        for (int header : invalid) {
            assertEquals(-1, AppUtils.computeMp3FrameLength(header));
            assertEquals(-1, AppUtils.computeSamplesPerFrame(header));
        }
    }

    @Test
    public void midGreyIsDarkAndWhiteIsLight() {
        // Mid grey, with 0x80 in every channel, must count as dark, so any lightness threshold has
        // to sit above that grey.
        assertFalse(AppUtils.isColorLight(0xFF808080));
        assertTrue(AppUtils.isColorLight(Color.WHITE));
    }

    @Test
    public void compositeOverColorScalesTheOverlaysAlphaFirst() {
        // Alpha 200 * 0.5 = 100: black at 100/255 over white leaves 155 = 0x9B per channel.
        assertEquals(0xFF9B9B9B, AppUtils.compositeOverColor(Color.WHITE, 0xC8000000, 0.5f));
    }

    @Test
    public void deleteRecursivelyRemovesATreeAndCountsMissingAsDeleted() throws Exception {
        File root = folder.newFolder("root");
        File sub = new File(root, "sub");
        assertTrue(sub.mkdir());
        assertTrue(new File(sub, "a.txt").createNewFile());
        assertTrue(new File(root, "b.txt").createNewFile());

        // The true result covers a tree that is two levels deep, with a file at each level.
        assertTrue(AppUtils.deleteRecursively(root));
        assertFalse(root.exists());
        // A second call on the path that is now missing still returns true, so a caller can delete
        // without checking first.
        assertTrue(AppUtils.deleteRecursively(root));
    }

    @Test
    public void resolveFileMakesTheSubdirectoryButNotTheFile() {
        File parent = folder.getRoot();
        // The argument order is subdirectory, file name, then parent.
        File file = AppUtils.resolveFile("sub", "a.txt", parent);

        assertEquals(new File(new File(parent, "sub"), "a.txt"), file);
        assertTrue(file.getParentFile().isDirectory());
        assertFalse(file.exists());
        // An empty subdirectory name gives null rather than a file directly under the parent.
        assertNull(AppUtils.resolveFile("", "a.txt", parent));
    }

    @Test
    public void writeBytesToFileReplacesContentAndReportsFailure() throws Exception {
        File file = new File(folder.getRoot(), "data.bin");

        assertTrue(AppUtils.writeBytesToFile(file, new byte[] {1, 2, 3}));
        // The second, shorter write leaves only {4}, so the helper replaces the file's content
        // instead of appending to it.
        assertTrue(AppUtils.writeBytesToFile(file, new byte[] {4}));
        assertArrayEquals(new byte[] {4}, Files.readAllBytes(file.toPath()));
        // Writing to a directory path fails, and the helper reports this as false instead of
        // throwing.
        assertFalse(AppUtils.writeBytesToFile(folder.getRoot(), new byte[] {1}));
    }

    @Test
    public void toOneBasedIndexMapsZeroToEightAndGivesZeroOtherwise() {
        // Inputs 0 to 8 map to 1 to 9, and anything outside that range, either 9 or negative, maps
        // to 0.
        assertEquals(1, AppUtils.toOneBasedIndex(0));
        assertEquals(9, AppUtils.toOneBasedIndex(8));
        assertEquals(0, AppUtils.toOneBasedIndex(9));
        assertEquals(0, AppUtils.toOneBasedIndex(-1));
    }

    @Test
    public void checkNotNullElementsChecksOnlyTheFirstLengthEntries() {
        // Only the first length entries are checked, so the null at index 1 is ignored when length
        // is 1.
        AppUtils.checkNotNullElements(1, new Object[] {"a", null});

        NullPointerException e = assertThrows(NullPointerException.class,
                () -> AppUtils.checkNotNullElements(2, new Object[] {"a", null}));
        assertEquals("at index 1", e.getMessage());
        // The array's real length is not checked first, so a length of 3 on a two-element array
        // fails with an index error.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> AppUtils.checkNotNullElements(3, new Object[] {"a", "b"}));
    }
}
