package signin.callback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads values from a binder call's parcel as the sending side wrote them.
 */
public final class ParcelReader {
    private ParcelReader() {}

    /**
     * Reads an int marker, then the value: a marker of 0 means null was written, anything else
     * means the value follows and is made by the creator.
     */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
