/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): an action run on a
 * listener, which may be in another process.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ListenerAction {
    void invoke(Object listener) throws RemoteException;
}
