/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the shared settings
 * manager that starts ad initialisation and runs the queued callbacks once it is done. Nothing is
 * fetched and no service is bound.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final ArrayList<InitializationCallback> callbacks = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public final Object startupLock = new Object();
    public SettingsService service;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /**
     * Reports whether initialisation has finished.
     */
    public boolean isInitialized() {
        synchronized (lock) {
            return initialized;
        }
    }

    /**
     * Finishes initialisation: marks the manager initialised and runs the queued callbacks once.
     */
    public void finishInitialization(Context context) {
        ArrayList<InitializationCallback> queued;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            queued = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (InitializationCallback callback : queued) {
            callback.onInitialized();
        }
    }

    /**
     * Makes the settings service available; in this stand-in it is a local object.
     */
    public void connectService(Context context) {
        if (service == null) {
            service = new SettingsService();
        }
    }

    /**
     * The settings service the manager talks to. Here nothing is remote, so registering does nothing.
     */
    public static class SettingsService {
        public void addListener(SettingsServiceListener listener) throws RemoteException {
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        }
    }
}
