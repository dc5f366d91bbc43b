/*
 * Receives incoming Binder calls under the descriptor registered in the constructor and dispatches
 * them by transaction code. Codes 3, 4, 6, 7 and 9 read their parcelable arguments from the parcel
 * and end there. Code 8 reads an AuthAccountResult and posts a ClientResultTask to the client's
 * handler. Codes the switch does not handle return false; handled codes write a no-exception reply
 * and return true.
 */
package signin.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import account.ResolveAccountResponse;

import auth.AuthAccountResult;
import auth.ISignInCallbacks;
import auth.RecordConsentResponse;

import client.SignInClientImpl;

import tasks.ClientResultTask;

public class SignInCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public SignInCallbackStub() {
        // Registers this object under the descriptor that enforceInterface checks in onTransact.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are offered to Binder first
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws if the incoming parcel does not start with this interface's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The cast runs for every code, so the runtime object must implement ISignInCallbacks even
        // for calls that only read the parcel.
        ISignInCallbacks callbacks = (ISignInCallbacks) this;
        switch (code) {
            case 3:
                // Parcelables are read in the order the caller wrote them; reading them out of
                // order would misread the parcel.
                ResolveAccountResponse resolveAccountResponse = ParcelReader.readParcelable(data, ResolveAccountResponse.CREATOR);
                ConnectionResult connectionResult = ParcelReader.readParcelable(data, ConnectionResult.CREATOR);
                break;
            case 4:
            case 6:
                Status status = ParcelReader.readParcelable(data, Status.CREATOR);
                break;
            case 7:
                Status status2 = ParcelReader.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = ParcelReader.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            case 8:
                final AuthAccountResult authAccountResult = ParcelReader.readParcelable(data, AuthAccountResult.CREATOR);
                // Code 8 also requires this object to be a SignInClientImpl, since its handler is
                // used.
                final SignInClientImpl signInClientImpl = (SignInClientImpl) callbacks;
                // Hand the result over to the client's handler thread
                signInClientImpl.handler.post(new ClientResultTask(signInClientImpl, authAccountResult, 1));
                break;
            case 9:
                RecordConsentResponse recordConsentResponse = ParcelReader.readParcelable(data, RecordConsentResponse.CREATOR);
                break;
            default:
                return false;
        }
        // Reached only for handled codes; the default branch has already returned false.
        reply.writeNoException();
        return true;
    }
}
