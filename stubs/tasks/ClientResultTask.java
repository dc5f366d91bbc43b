/*
 * Stand-in for an internal of the Google sign-in service (not rebuilt here): hands a sign-in
 * result to the client on the client's handler thread; kind says which result it is.
 */
package tasks;

import auth.AuthAccountResult;

import client.SignInClientImpl;

public class ClientResultTask implements Runnable {
    private final SignInClientImpl client;
    private final AuthAccountResult result;
    private final int kind;

    public ClientResultTask(SignInClientImpl client, AuthAccountResult result, int kind) {
        this.client = client;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.result = result;
    }
}
