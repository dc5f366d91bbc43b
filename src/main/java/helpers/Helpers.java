/*
 * Gathers independent helpers: hash-map capacity sizing, taking a LinkedHashMap's first entry, and
 * choosing HPKE AEAD, KEM and KDF objects from the ids in one HpkeParameters. It also decodes 3-
 * and 4-byte UTF-8 sequences into UTF-16 chars, calls listeners with null checks, checks FIPS mode
 * and compares Bundles deeply. The UTF-8 decoders share isInvalidContinuation, and bundlesEqual
 * recurses into nested Bundles. Instances also act as an ExtractorsFactory and through an
 * interface method that casts its argument and calls one method on it.
 */
package helpers;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import kotlinx.coroutines.internal.Symbol;

import com.google.android.gms.internal.ads.InvalidUtf8Exception;

import java.lang.reflect.Array;
import java.security.InvalidAlgorithmParameterException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import com.google.android.gms.common.internal.Objects;

import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.AesGcmHpkeAead;
import com.google.android.gms.internal.ads.ChaCha20Poly1305HpkeAead;
import com.google.android.gms.internal.ads.Extractor;
import com.google.android.gms.internal.ads.ExtractorsFactory;
import com.google.android.gms.internal.ads.FipsUtil;
import com.google.android.gms.internal.ads.HpkeAead;
import com.google.android.gms.internal.ads.HpkeKdf;
import com.google.android.gms.internal.ads.HpkeKem;
import com.google.android.gms.internal.ads.HpkeParameters;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.ListenerAction;
import com.google.android.gms.internal.ads.NistCurvesHpkeKem;
import com.google.android.gms.internal.ads.nm1;
import com.google.android.gms.internal.ads.o3_2;
import com.google.android.gms.internal.ads.sn0;
import com.google.android.gms.internal.ads.vc2;
import com.google.android.gms.internal.ads.X25519HpkeKem;
import com.google.android.gms.internal.ads.xc0;
import com.google.android.gms.internal.ads.yc0;
import com.google.android.gms.internal.ads.yv0;

public class Helpers implements ExtractorsFactory, sn0, vc2 {
    public static final Helpers INSTANCE = new Helpers();

    public static final xc0 XC0_ZERO = new xc0(0);
    public static final Helpers INSTANCE_L = new Helpers();

    public static final yc0 YC0_FOUR = new yc0(4);
    public static final yv0 YV0_TWO = new yv0(2);
    public static final Helpers INSTANCE_O = new Helpers();
    public static final Symbol NO_DECISION_MARKER = new Symbol("NO_DECISION");

    /**
     * Returns a capacity that holds expectedSize entries under HashMap's default 0.75 load factor:
     * 12 gives (int)(16 + 1) = 17, while sizes below 3 just add one, so 2 gives 3. From 2^30
     * upward the result is Integer.MAX_VALUE, and negative input comes back unchanged.
     */
    public static final int capacityFor(int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < 1073741824) {
                return (int) ((expectedSize / 0.75f) + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return expectedSize;
    }

    /**
     * Returns an immutable one-entry map holding the first entry in iteration order; an empty map
     * makes iterator.next() throw NoSuchElementException.
     */
    public static final Map firstEntry(LinkedHashMap linkedHashMap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
        Iterator iterator = linkedHashMap.entrySet().iterator();
        Map.Entry entry = (Map.Entry) iterator.next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * AEAD id 3 gives an AES-GCM object built with 16, id 4 one built with 32, and id 5 gives
     * ChaCha20-Poly1305. Any other id throws the unchecked IllegalArgumentException.
     */
    public static HpkeAead createAead(HpkeParameters params) throws InvalidAlgorithmParameterException {
        if (params.getAeadId() == 3) {
            return new AesGcmHpkeAead(16);
        }
        if (params.getAeadId() == 4) {
            return new AesGcmHpkeAead(32);
        }
        if (params.getAeadId() == 5) {
            return new ChaCha20Poly1305HpkeAead();
        }
        throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
    }

    /**
     * The uri and map are ignored; each call builds fresh extractors in the same three-element
     * order.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    /**
     * Casts the target and calls its single method; an object of another type throws
     * ClassCastException.
     */
    @Override
    public void d(Object target) {
        ((nm1) target).h();
    }

    public Extractor[] createExtractors() {
        return new Extractor[]{new o3_2(), new l2_2(), new k3_2()};
    }

    public static void decode4ByteUtf8(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index) throws InvalidUtf8Exception {
        // The shifted test admits only code points from U+10000 to U+10FFFF. With byte1 0xF0,
        // byte1 << 28 is 0, so byte2 must be at least 0x90 (signed -112) to keep byte2 + 112
        // non-negative. With 0xF4 the shift adds 2^30, so byte2 must be at most 0x8F.
        if (!isInvalidContinuation(byte2) && (((byte2 + 112) + (byte1 << 28)) >> 30) == 0 && !isInvalidContinuation(byte3) && !isInvalidContinuation(byte4)) {
            int codePoint = (byte4 & 63) | ((byte2 & 63) << 12) | ((byte1 & 7) << 18) | ((byte3 & 63) << 6);
            // Split the code point into a high and a low surrogate.
            chars[index] = (char) ((codePoint >>> 10) + 55232);
            // Example: U+1F600 gives 0x7D + 55232 = 0xD83D and 0x200 + 56320 = 0xDE00. Both index
            // and index + 1 must fit in chars.
            chars[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
            return;
        }
        throw InvalidUtf8Exception.invalidUtf8();
    }

    /**
     * Does nothing when no listener is set. A RemoteException or NullPointerException from the
     * action is logged and swallowed; any other exception reaches the caller.
     */
    public static void notifyListener(AtomicReference atomicReference, ListenerAction action) {
        Object listener = atomicReference.get();
        if (listener == null) {
            return;
        }
        try {
            action.invoke(listener);
        } catch (RemoteException e) {
            AdsLog.warn("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            AdsLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }

    /**
     * For mode 1, returns false exactly when FipsUtil.useOnlyFips() is true. For other modes,
     * returns false only when FipsUtil.useOnlyFips() is true and Conscrypt reports no FIPS build.
     */
    public static boolean checkFips(int mode) {
        // Mode 1 consults only useOnlyFips. Every other mode also asks Conscrypt, which is looked
        // up by reflection so the call still works when that library is absent.
        if (mode - 1 != 0) {
            if (FipsUtil.useOnlyFips()) {
                Boolean usesFipsBuild;
                try {
                    usesFipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
                } catch (Exception e) {
                    FipsUtil.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil", "checkConscryptIsAvailableAndUsesFipsBoringSsl", "Conscrypt is not available or does not support checking for FIPS build.");
                    // Any failure to find or call the method is logged and counts as a non-FIPS
                    // build.
                    usesFipsBuild = Boolean.FALSE;
                }
                if (!usesFipsBuild) {
                    return false;
                }
            }
        } else if (FipsUtil.useOnlyFips()) {
            return false;
        }
        return true;
    }

    /**
     * Two nulls are equal and a single null is not. With equal sizes, finding every key of bundle
     * in bundle2 means the key sets match. Values are compared by recursion for Bundles, element
     * by element for arrays and with equals otherwise, so two distinct int[]{1, 2} values count as
     * equal.
     */
    public static boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        if (bundle == null || bundle2 == null) {
            return bundle == null && bundle2 == null;
        }
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        for (String key : bundle.keySet()) {
            if (!bundle2.containsKey(key)) {
                return false;
            }
            Object value = bundle.get(key);
            Object otherValue = bundle2.get(key);
            if (value == null || otherValue == null) {
                if (value != otherValue) {
                    return false;
                }
                continue;
            }
            if (value instanceof Bundle) {
                if (!(otherValue instanceof Bundle) || !bundlesEqual((Bundle) value, (Bundle) otherValue)) {
                    return false;
                }
            } else if (value.getClass().isArray()) {
                // Array.get boxes primitive elements, so this loop handles primitive and object
                // arrays alike.
                int length = Array.getLength(value);
                if (!otherValue.getClass().isArray() || length != Array.getLength(otherValue)) {
                    return false;
                }
                for (int i = 0; i < length; i++) {
                    if (!Objects.equal(Array.get(value, i), Array.get(otherValue, i))) {
                        return false;
                    }
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    /**
     * KEM id 3 gives X25519 with an HmacSha256 KDF, and ids 4, 5 and 6 give NIST curve
     * implementations 1, 2 and 3. Other ids throw IllegalArgumentException.
     */
    public static HpkeKem kemFor(HpkeParameters params) {
        if (params.getKemId() == 3) {
            return new X25519HpkeKem(8, new HpkeKdf(9, "HmacSha256"));
        }
        if (params.getKemId() == 4) {
            return NistCurvesHpkeKem.forCurve(1);
        }
        if (params.getKemId() == 5) {
            return NistCurvesHpkeKem.forCurve(2);
        }
        if (params.getKemId() == 6) {
            return NistCurvesHpkeKem.forCurve(3);
        }
        throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
    }

    public static void decode3ByteUtf8(byte byte1, byte byte2, byte byte3, char[] chars, int index) throws InvalidUtf8Exception {
        // Rejects overlong (0xE0) and surrogate (0xED) sequences.
        if (isInvalidContinuation(byte2)
                || (byte1 == -32 && byte2 < -96)
                || (byte1 == -19 && byte2 >= -96)
                || isInvalidContinuation(byte3)) {
            throw InvalidUtf8Exception.invalidUtf8();
        }
        // Takes 4 bits from byte1 and 6 from each continuation byte: E2 82 AC gives 0x2000 | 0x80
        // | 0x2C = 0x20AC.
        chars[index] = (char) (((byte1 & 15) << 12) | ((byte2 & 63) << 6) | (byte3 & 63));
    }

    /**
     * KDF ids 3, 4 and 5 select HmacSha256, HmacSha384 and HmacSha512, all built with the same
     * first argument; other ids throw IllegalArgumentException.
     */
    public static HpkeKdf kdfFor(HpkeParameters params) {
        if (params.getKdfId() == 3) {
            return new HpkeKdf(9, "HmacSha256");
        }
        if (params.getKdfId() == 4) {
            return new HpkeKdf(9, "HmacSha384");
        }
        if (params.getKdfId() == 5) {
            return new HpkeKdf(9, "HmacSha512");
        }
        throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
    }

    /**
     * Continuation bytes run from 0x80 to 0xBF, which as signed bytes is -128 to -65, so any value
     * above -65 is rejected.
     */
    public static boolean isInvalidContinuation(byte value) {
        return value > -65;
    }
}
