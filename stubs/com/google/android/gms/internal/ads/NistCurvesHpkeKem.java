/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the NIST-curve HPKE
 * KEM; forCurve(curve) gives the KEM for that curve.
 */
package com.google.android.gms.internal.ads;

public class NistCurvesHpkeKem implements HpkeKem {
    public final int curve;

    public NistCurvesHpkeKem(int curve) {
        this.curve = curve;
    }

    public static NistCurvesHpkeKem forCurve(int curve) {
        return new NistCurvesHpkeKem(curve);
    }
}
