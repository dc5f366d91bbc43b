/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the FIPS switch:
 * useOnlyFips() tells whether only FIPS-approved algorithms may be used (never, in this build).
 */
package com.google.android.gms.internal.ads;

import java.util.logging.Logger;

public class FipsUtil {
    public static final Logger logger = Logger.getLogger(FipsUtil.class.getName());

    public static boolean useOnlyFips() {
        return false;
    }
}
