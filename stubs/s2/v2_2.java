/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the shared settings
 * manager that starts ad initialisation and runs the queued callbacks once it is done. Nothing is
 * fetched and no service is bound.
 */
package s2;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import q2.b_2;

import u3.sy;

public class v2_2 {
    private static v2_2 instance;

    public final Object a = new Object();
    public final ArrayList<b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e_4 = new Object();
    public Service f;

    public static synchronized v2_2 b() {
        if (instance == null) {
            instance = new v2_2();
        }
        return instance;
    }

    /**
     * Reports whether initialisation has finished.
     */
    public boolean a() {
        synchronized (a) {
            return d;
        }
    }

    /**
     * Finishes initialisation: marks the manager initialised and runs the queued callbacks once.
     */
    public void d(Context context) {
        ArrayList<b_2> callbacks;
        synchronized (a) {
            c = false;
            d = true;
            callbacks = new ArrayList<>(b);
            b.clear();
        }
        for (b_2 callback : callbacks) {
            callback.a();
        }
    }

    /**
     * Makes the settings service available; in this stand-in it is a local object.
     */
    public void e(Context context) {
        if (f == null) {
            f = new Service();
        }
    }

    /**
     * The settings service the manager talks to. Here nothing is remote, so registering does nothing.
     */
    public static class Service {
        public void u1(u2_2 listener) throws RemoteException {
        }

        public void M1(sy adapterCreator) throws RemoteException {
        }
    }
}
