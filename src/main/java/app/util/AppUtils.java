/*
 * Static helpers for files, theme colors, luminance and blending, navigation options, keyset
 * parsing and MPEG audio frame headers, next to attribute-id and bitrate tables. The helpers keep
 * no mutable state of their own. The two MPEG methods apply the same header checks, and only
 * computeMp3FrameLength reads the sample-rate and bitrate tables. The one instance method,
 * release, lets an AppUtils serve as a Releaser by passing the call on to the holder.
 */
package app.util;

import app.ads.signals.KeysetReader;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import kotlinx.coroutines.internal.Symbol;

import com.eltadex.p.wakeonlan.R;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import functions.ObjectCallback;

import graphics.ColorMath;

import internal.KeysetHolder;
import internal.KeysetProto;
import internal.ParseRegistry;
import internal.Releasable;
import internal.Releaser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import navigation.NavigationOptions;
import navigation.NavigationOptionsBuilder;

import state.EmptyState;
import state.FailureResult;

import streams.StreamUtils;

import theme.ThemeAttributes;

public final class AppUtils implements Releaser {

    public static final AppUtils DEFAULT_INSTANCE = new AppUtils();

    public static final int[] COLOR_ATTRS          = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
    public static final int[] FONT_PROVIDER_ATTRS  = {
            R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery,
            R.attr.fontProviderSystemFontFamily
    };
    public static final int[] FONT_ATTRS           = {
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font,
            R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex
    };
    public static final int[] GRADIENT_ATTRS       = {
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
            android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
            android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY
    };
    public static final int[] GRADIENT_ITEM_ATTRS  = {android.R.attr.color, android.R.attr.offset};

    public static final String[] MPEG_MIME_TYPES   = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Indexed by the two-bit sample-rate field, 0 to 2, before computeMp3FrameLength divides the
     * rate for versions 2 and 0.
     */
    public static final int[] MPEG_SAMPLE_RATES    = {44100, 48000, 32000};
    /**
     * Each of the five bitrate tables has 14 entries, read at bitrateIndex - 1, so the accepted
     * indices 1 to 14 map to slots 0 to 13.
     */
    public static final int[] MPEG1_BITRATES       = {
            32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000,
            384000, 416000, 448000
    };
    public static final int[] MPEG2_LOW_BITRATES   = {
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000,
            192000, 224000, 256000
    };
    public static final int[] MPEG2_HIGH_BITRATES  = {
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
            256000, 320000, 384000
    };
    public static final int[] MPEG2_5_BITRATES     = {
            32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
            224000, 256000, 320000
    };
    public static final int[] MPEG2_5_LOW_BITRATES = {
            8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000,
            144000, 160000
    };

    public static final AppUtils INSTANCE = new AppUtils();

    public static final Symbol COMPLETING_ALREADY          = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY            = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL          = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED                      = new Symbol("SEALED");
    public static final EmptyState EMPTY_ACTIVE;

    static {
        new EmptyState(false);
        EMPTY_ACTIVE = new EmptyState(true);
    }

    public AppUtils () {}

    public AppUtils (int variant) {}

    /**
     * Only when requireDirectory is set is an existing plain file at the path removed to make room
     * for a directory. The results of delete and mkdirs are ignored, so a failure shows only as a
     * path that is still not a directory.
     */
    public static void ensureDirectory (File file, boolean requireDirectory) {
        if (requireDirectory && file.exists() && !file.isDirectory())
            file.delete();
        if (!file.exists())
            file.mkdirs();
    }

    /**
     * Returns null for a null or empty name without touching the disk. It passes false to
     * ensureDirectory, so an existing file with that name is kept and returned.
     */
    public static File getOrCreateSubdirectory (File parent, String name) {
        File file = null;
        if (TextUtils.isEmpty(name))
            return null;

        file = new File(parent, name);
        ensureDirectory(file, false);
        return file;
    }

    /**
     * Returns null unless both names are non-empty; only the subdirectory is created, never the
     * returned file.
     */
    public static File resolveFile (String subDirName, String fileName, File parent ) {
        File file = null;
        if (!TextUtils.isEmpty(subDirName) && !TextUtils.isEmpty(fileName)) {
            File subDirFile = getOrCreateSubdirectory(parent, subDirName);
            file = new File(subDirFile, fileName);
        }
        return file;
    }
    /**
     * A resolved value with a non-zero resourceId is read through ContextCompat.getColor;
     * otherwise its data field is the color itself. fallbackColor is used only when the lookup
     * yields null.
     */
    public static int resolveThemeColor (Context context, int themeId, int fallbackColor) {
        TypedValue color = ThemeAttributes.resolve(context, themeId);
        int argb, id;
        if (color != null) {
            if ((id = color.resourceId) != 0) {
                argb = ContextCompat.getColor(context, id);
            } else {
                argb = color.data;
            }
        } else {
            argb = fallbackColor;
        }
        return argb;
    }

    /**
     * Makes the same resourceId-or-data choice as resolveThemeColor, but has no fallback: the
     * result of resolveRequired is dereferenced directly.
     */
    public static int resolveColorFromView (View view, int themeId) {
        int finalColor, id;
        Context ctx = view.getContext();

        TypedValue color = ThemeAttributes.resolveRequired(themeId, view.getContext(), view.getClass().getCanonicalName());

        if ((id = color.resourceId) != 0) {
            finalColor = ContextCompat.getColor(ctx, id);
        } else {
            finalColor = color.data;
        }
        return finalColor;
    }

    /**
     * Linearizes the sRGB channels, computes Y scaled to 0..100 and reports light when Y/100
     * exceeds 0.5, ignoring alpha. Example: gray 128 per channel gives 0.502, which linearizes to
     * about 0.216, so Y is about 21.6 and the result is false; white gives 100 and true. The int 0
     * returns false at once.
     */
    public static boolean isColorLight (int color) {
        boolean isLight = false;
        double luminance;

        if (color != 0) {
            // The per-thread buffer is created on first use and reused after that; only its middle
            // slot is read.
            ThreadLocal<double[]> threadLocal = ColorMath.xyzBuffer;
            double[] result = threadLocal.get();

            if (result == null) {
                result = new double[3];
                threadLocal.set(result);
            }

            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);

            if (result.length != 3)
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            double sr   = r / 255.0;
            sr          = sr < 0.04045 ? (sr / 12.92) : Math.pow((sr + 0.055) / 1.055, 2.4);
            double sg   = g / 255.0;
            sg          = sg < 0.04045 ? (sg / 12.92) : Math.pow((sg + 0.055) / 1.055, 2.4);
            double sb   = b / 255.0;
            sb          = sb < 0.04045 ? (sb / 12.92) : Math.pow((sb + 0.055) / 1.055, 2.4);

            result[0] = 100.0 * (0.1805 * sb + (0.3576 * sg + 0.4124 * sr));
            result[1] = 100.0 * (0.0722 * sb + (0.7152 * sg + 0.2126 * sr));
            result[2] = 100.0 * (0.9505 * sb + (0.1192 * sg + 0.0193 * sr));

            luminance = result[1];
            if ((isLight = luminance / 100.0 > 0.5))
                isLight = true;
        }
        return isLight;
    }

    /**
     * Scales the overlay's own alpha by alpha and rounds it before compositing over the
     * background: for an opaque overlay and 0.5, 127.5 rounds to 128. alpha should lie in 0..1,
     * because setAlphaComponent rejects results above 255.
     */
    public static int compositeOverColor (int backgroundColor, int overlayColor, float alpha) {
        overlayColor                           = ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alpha));

        return ColorUtils.compositeColors(overlayColor, backgroundColor);
    }

    /**
     * The callback fills a fresh builder, and its values are copied into the options; the second
     * and fourth arguments are always false. animations is dereferenced, so it must be non-null
     * once the callback returns.
     */
    public static final NavigationOptions createOptions (ObjectCallback builder) {
        NavigationOptionsBuilder optionsBuilder = new NavigationOptionsBuilder();
        builder.invoke(optionsBuilder);
        NavigationOptions.Animations animations = optionsBuilder.animations;

        return new NavigationOptions(
                optionsBuilder.singleTop,
                false,
                optionsBuilder.popUpToId,
                false,
                optionsBuilder.saveState,
                animations.enter,
                animations.exit,
                animations.popEnter,
                animations.popExit
        );
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. Every child and the
     * file itself are still tried after a failure, and a null entry counts as a failure. The
     * result is true only if every deletion succeeded; a missing file counts as success.
     */
    public static boolean deleteRecursively (File file) {
        boolean allDeleted = true;
        File[] subFiles;

        if (!file.exists())
            return true;

        if ((subFiles = file.listFiles()) != null) {
            for (File subFile : subFiles) {
                if (subFile == null || !deleteRecursively(subFile) || !allDeleted)
                    allDeleted = false;

            }
        }

        return file.delete() && allDeleted;
    }

    /**
     * FailureResult is passed to kotlin.ResultKt.createFailure with its exception; any other value is
     * returned unchanged.
     */
    public static final Object unwrapResult(Object value) {
        return value instanceof FailureResult ? kotlin.ResultKt.createFailure(((FailureResult) value).exception) : value;
    }

    /**
     * Maps 0..8 to 1..9 and every other input to 0; for example, 4 gives 5 and 12 gives 0.
     */
    public static int toOneBasedIndex (int zeroBased) {
        int oneBased;

        switch (zeroBased) {
            case 0 -> oneBased = 1;
            case 1 -> oneBased = 2;
            case 2 -> oneBased = 3;
            case 3 -> oneBased = 4;
            case 4 -> oneBased = 5;
            case 5 -> oneBased = 6;
            case 6 -> oneBased = 7;
            case 7 -> oneBased = 8;
            case 8 -> oneBased = 9;
            default -> oneBased = 0;
        }
        return oneBased;
    }

    /**
     * The reader's stream is closed in every case before the keyset is built, so this call uses it
     * up; a parse exception propagates after the close.
     */
    public static KeysetHolder parseKeysetHandle (KeysetReader keysetReader) throws IOException, GeneralSecurityException {
        KeysetProto read;
        try {
            read = KeysetProto.parseFrom(keysetReader.inputStream, ParseRegistry.EMPTY);
        } finally {
            keysetReader.inputStream.close();
        }
        return KeysetHolder.fromKeyset(read);
    }

    /**
     * Checks only the first length elements and reports the first null index; a length past the
     * array's end throws ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements (int length, Object[] items) {
        for (int i = 0; i < length; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    /**
     * Takes the fields from fixed bits: version 19-20, layer 17-18, bitrate index 12-15,
     * sample-rate index 10-11, padding 9. Any rejected value returns -1, and integer division
     * truncates the lengths.
     */
    public static int computeMp3FrameLength(int headerData) {
        // Frame sync: the top 11 bits must all be set.
        if ((headerData & ~0x1fffff) != -2097152) {
            return -1;
        }
        int version = (headerData >>> 19) & 0x3;
        if (version == 1)
            return -1;

        int layer       = (headerData >>> 17) & 0x3;
        if (layer == 0)
            return -1;
        int b12to15     = headerData >>> 12;
        int bitrateIndex= b12to15 & 0xf;

        if (bitrateIndex == 0 || bitrateIndex == 0xf)
            return -1;
        int sampleRateIndex = (headerData >>> 10) & 0x3;
        if (sampleRateIndex == 0x3)
            return -1;

        int sampleRate  = MPEG_SAMPLE_RATES[sampleRateIndex];

        if (version == 2) {
            // For sample index 0, version 2 gives 22050 and version 0 gives 11025.
            sampleRate  /= 2;
        } else if (version == 0) {
            sampleRate  /= 4;
        }
        int padding     = headerData >>> 9 & 1;
        int bitrate;

        // Example: version 3, bitrate index 1, sample index 0 and no padding give 12 * 32000 /
        // 44100 = 8, and 8 * 4 = 32.
        if (layer == 3) {
            bitrate     = version == 3
                    ? MPEG1_BITRATES[bitrateIndex-1]
                    : MPEG2_LOW_BITRATES[bitrateIndex-1];
            return (((12*bitrate) / sampleRate) + padding) * 4;
        }

        // layer 1 or 2
        if (version == 3) {
            bitrate      = layer == 2
                    ? MPEG2_HIGH_BITRATES[bitrateIndex-1]
                    : MPEG2_5_BITRATES[bitrateIndex-1];
        } else {
            bitrate      = MPEG2_5_LOW_BITRATES[bitrateIndex-1];
        }

        // Example: layer 1, bitrate index 9 (128000), 44100 and no padding give 144 * 128000 /
        // 44100 = 417.
        if (version == 3) {  // MPEG-1
            return ((144 * bitrate) / sampleRate) + padding;
        }
        // MPEG-2 or 2.5
        return (((layer == 1 ? 72 : 144) * bitrate) / sampleRate) + padding;
    }

    /**
     * Returns -1 on the same header checks as computeMp3FrameLength. The count depends only on
     * layer and version; bitrate and sample rate serve only to reject headers.
     */
    public static int computeSamplesPerFrame (int headerData) {
        // Frame sync: the top 11 bits must all be set.
        if ((headerData & ~0x1fffff) != -2097152) {
            return -1;
        }

        int version = (headerData >>> 19) & 0x3;
        if (version == 1) {
            return -1;
        }

        int layer = (headerData >>> 17) & 0x3;
        if (layer == 0)
            return -1;

        int bitrateIndex = (headerData >>> 12) & 0xf;
        if (bitrateIndex == 0 || bitrateIndex == 0xf) {
            // Disallow "free" bitrate.
            return -1;
        }

        int sampleRateIndex = (headerData >>> 10) & 0x3;
        if (sampleRateIndex == 0x3) {
            // Disallow sample rate reserved value.
            return -1;
        }

        if (layer == 1)
            return version == 3 ? 1152 : 576;
        if (layer == 2)
            return 1152;

        return 384;
    }

    /**
     * FileOutputStream empties an existing file first. Any IOException from opening, writing or
     * flushing returns false, and the stream goes to closeQuietly in every case, even as null when
     * opening failed.
     */
    public static boolean writeBytesToFile (File file, byte[] data) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            return false;
        } finally {
            StreamUtils.closeQuietly(out);
        }
        return true;
    }

    /**
     * A holder that is not a Releasable throws ClassCastException.
     */
    @Override
    public void release (Object holder) {
        ((Releasable) holder).release();
    }
}
