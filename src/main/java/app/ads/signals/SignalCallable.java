package app.ads.signals;

import java.util.concurrent.Callable;

import u3.e60;

/**
 * Defers collectSignals, with the manager's context and the request's j, k, l and m fields, until
 * call().
 */
public final class SignalCallable implements Callable {
    public final AdSignalManager owner;
    public final e60 request;

    public SignalCallable(AdSignalManager owner, e60 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call() {
        AdSignalManager owner = this.owner;
        e60 request = this.request;
        return owner.collectSignals(owner.context, request.j, request.k, request.l, request.m);
    }
}
