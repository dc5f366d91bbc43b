/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): a factory of security engine instances (such as a MessageDigest) by algorithm and provider.
 */
package u3;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface j22 {
    Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
