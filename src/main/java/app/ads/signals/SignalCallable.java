/*
 * Defers signal collection: call() passes the owner's context and four fields of the stored
 * request to the owner's collectSignals and returns its result on whichever thread runs it.
 */
package app.ads.signals;

import java.util.concurrent.Callable;

import com.google.android.gms.internal.ads.SignalsRequest;

public final class SignalCallable implements Callable {
    public final AdSignalManager owner;
    public final SignalsRequest request;

    public SignalCallable(AdSignalManager owner, SignalsRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() {
        return owner.collectSignals(owner.context, request.j, request.k, request.l, request.m);
    }
}
