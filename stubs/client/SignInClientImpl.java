/*
 * Stand-in for an internal of the Google sign-in service (not rebuilt here): the sign-in client,
 * which receives the service's callbacks; handler is the thread its results are handed to, and
 * result the last sign-in result handed over.
 */
package client;

import android.os.Handler;

import auth.AuthAccountResult;
import auth.ISignInCallbacks;

import signin.callback.SignInCallbackStub;

public class SignInClientImpl extends SignInCallbackStub implements ISignInCallbacks {
    public final Handler handler;
    public AuthAccountResult result;

    public SignInClientImpl(Handler handler) {
        this.handler = handler;
    }
}
