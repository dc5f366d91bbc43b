/*
 * Stand-in for an internal of the Google sign-in service (not rebuilt here): the result of a
 * sign-in. It carries no fields, so it writes nothing and reads nothing back.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthAccountResult implements Parcelable {
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new Parcelable.Creator<AuthAccountResult>() {
        @Override
        public AuthAccountResult createFromParcel(Parcel parcel) {
            return new AuthAccountResult();
        }

        @Override
        public AuthAccountResult[] newArray(int size) {
            return new AuthAccountResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
