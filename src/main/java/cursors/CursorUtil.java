package cursors;

import android.database.Cursor;

/**
 * Cursor column lookup, handed on to Room's androidx.room.util.CursorUtil.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * Returns the index of the named column, or -1 when the cursor has no such column.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }
}
