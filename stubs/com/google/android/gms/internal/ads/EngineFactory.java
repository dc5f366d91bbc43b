/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a factory of security engine instances (such as a MessageDigest) by algorithm and provider.
 */
package com.google.android.gms.internal.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
