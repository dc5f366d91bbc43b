/*
 * Stand-in for an internal of the Google sign-in service (not rebuilt here): the answer to
 * recording a consent. It carries no fields, so it writes nothing and reads nothing back.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordConsentResponse implements Parcelable {
    public static final Parcelable.Creator<RecordConsentResponse> CREATOR = new Parcelable.Creator<RecordConsentResponse>() {
        @Override
        public RecordConsentResponse createFromParcel(Parcel parcel) {
            return new RecordConsentResponse();
        }

        @Override
        public RecordConsentResponse[] newArray(int size) {
            return new RecordConsentResponse[size];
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
