/*
 * Collects static helpers for views, Play services errors, Kotlin classes and MP4 probing.
 * Instance methods add a MessageDigest factory and a cast-and-call hook. The main logic is
 * sniffBrand: it walks atom headers through a PeekableInput within a byte budget and looks for a
 * compatible ftyp brand, either in BRANDS or by prefix. It also records whether fragmentation
 * atoms appear.
 */
package helpers;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import com.google.android.gms.internal.ads.EngineFactory;
import com.google.android.gms.internal.ads.jw0;
import com.google.android.gms.internal.ads.n_2;
import com.google.android.gms.internal.ads.ParsableByteArray;
import com.google.android.gms.internal.ads.PeekableInput;
import com.google.android.gms.internal.ads.sn0;
import com.google.android.gms.internal.ads.te0;

public class ViewBinder implements EngineFactory, sn0 {
    /**
     * Brand words accepted in an ftyp atom, compared as the big-endian ints that readInt returns.
     */
    public static final int[] BRANDS = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};
    public static final ViewBinder INSTANCE = new ViewBinder();
    public static final jw0 ZERO = new jw0(0);

    public static final te0 ONE = new te0(1);

    public ViewBinder() {}

    public ViewBinder(Object ignored) {}

    /**
     * True only when every bit of source is set in the event's source, so a source of 0 always
     * matches.
     */
    public static boolean hasSource(MotionEvent motionEvent, int source) {
        return (motionEvent.getSource() & source) == source;
    }

    /**
     * Searches only the children, not view itself. Each child's findViewById covers that child and
     * its descendants, and the first match in child order wins.
     */
    public static View findViewInChildren(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View findViewById = viewGroup.getChildAt(i).findViewById(id);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    public static ApiException toApiException(Status status) {
        // A non-null status.getResolution() yields the resolvable subclass, which callers can test with
        // instanceof.
        return status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status);
    }

    /**
     * Primitive classes become their wrapper, so the int class gives Integer.class; other classes
     * come back unchanged. The cast throws ClassCastException for a KClass that is not
     * class-based.
     */
    public static final Class toBoxedClass(kotlin.reflect.KClass kClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kClass, "<this>");
        Class cls = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) kClass).getJClass();
        if (!cls.isPrimitive()) {
            return cls;
        }
        String name = cls.getName();
        return (name.equals("double")) ? Double.class : (name.equals("int")) ? Integer.class : (name.equals("byte")) ? Byte.class : (name.equals("char")) ? Character.class : (name.equals("long")) ? Long.class : (name.equals("void")) ? Void.class : (name.equals("boolean")) ? Boolean.class : (name.equals("float")) ? Float.class : (name.equals("short")) ? Short.class : cls;
    }

    /**
     * The result is true only when a compatible ftyp brand was found and a moof or mvex atom was
     * seen exactly when fragmented is true.
     */
    public static boolean sniffBrand(PeekableInput input, boolean fragmented) {
        long inputLength = input.getLength();
        // The budget is the input length capped at 4096 bytes, or 4096 when the length is unknown
        // (-1).
        int bytesToSearch = (int) (inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L);
        ParsableByteArray buffer = new ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            buffer.reset(8);
            if (!input.peekFully(buffer.data, 0, 8, true)) {
                break;
            }
            long atomSize = buffer.readUnsignedInt();
            int atomType = buffer.readInt();
            int headerSize = 16;
            if (atomSize == 1L) {
                // 64-bit extended size follows the type.
                input.peekFully(buffer.data, 8, 8);
                buffer.setLimit(16);
                atomSize = buffer.readUnsignedLongToLong();
            } else {
                if (atomSize == 0L) {
                    // The atom extends to the end of the input.
                    long endPosition = input.getLength();
                    if (endPosition != -1L) {
                        // The + 8 adds back the header already peeked. With an unknown length the
                        // size stays 0, and the check below returns false.
                        atomSize = endPosition - input.getPeekPosition() + 8L;
                    }
                }
                headerSize = 8;
            }
            if (atomSize < headerSize) {
                return false;
            }
            bytesSearched += headerSize;
            // moov
            if (atomType == 1836019574) {
                // The atom body is not skipped, so its children are read next. The budget grows by
                // the atom size, capped at the input length, so a 2000-byte moov under a 4096
                // budget raises it to 6096.
                bytesToSearch += (int) atomSize;
                if (inputLength != -1L && bytesToSearch > inputLength) {
                    bytesToSearch = (int) inputLength;
                }
                continue;
            }
            // moof or mvex
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            // Stops when this atom's body would reach the budget, leaving foundGoodFileType as it
            // stands.
            if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            // ftyp
            if (atomType == 1718909296) {
                // The ftyp data is read word by word, skipping index 1: a 24-byte ftyp has 16 data
                // bytes, so words 0, 2 and 3 are checked.
                if (atomDataSize < 8) {
                    return false;
                }
                buffer.reset(atomDataSize);
                input.peekFully(buffer.data, 0, atomDataSize);
                int brandsCount = atomDataSize >> 2;
                for (int i = 0; i < brandsCount; i++) {
                    if (i == 1) {
                        // The second word is the minor version, not a brand.
                        buffer.skipBytes(4);
                        continue;
                    }
                    int brand = buffer.readInt();
                    // A brand matches when its top three bytes equal this value or when it appears
                    // in BRANDS.
                    boolean compatible = (brand >>> 8) == 3368816;
                    if (!compatible) {
                        for (int k = 0; k < BRANDS.length; k++) {
                            if (BRANDS[k] == brand) {
                                compatible = true;
                                break;
                            }
                        }
                    }
                    if (compatible) {
                        foundGoodFileType = true;
                        break;
                    }
                }
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                // Other atoms are passed over by moving the peek position past their body.
                input.advancePeekPosition(atomDataSize);
            }
        }
        return foundGoodFileType && fragmented == isFragmented;
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup; otherwise the digest must come from
        // the given provider. Either way, NoSuchAlgorithmException signals an unavailable
        // algorithm.
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }

    /**
     * Casts the target and calls its single method; another type throws ClassCastException.
     */
    @Override
    public void d(Object target) {
        ((n_2) target).b0();
    }
}
