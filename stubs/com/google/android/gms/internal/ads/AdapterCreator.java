/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the adapter creator
 * handed to the settings service. It creates nothing.
 */
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
