/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the FIPS switch: a()
 * tells whether only FIPS-approved algorithms may be used (never, in this build), and a is its
 * logger.
 */
package u3;

import java.util.logging.Logger;

public class kv1 {
    public static final Logger a = Logger.getLogger(kv1.class.getName());

    public static boolean a() {
        return false;
    }
}
