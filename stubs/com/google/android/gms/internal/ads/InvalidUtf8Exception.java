/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the exception for
 * input that is not valid UTF-8.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class InvalidUtf8Exception extends IOException {
    public InvalidUtf8Exception(String message) {
        super(message);
    }

    public static InvalidUtf8Exception invalidUtf8() {
        return new InvalidUtf8Exception("Input is not valid UTF-8.");
    }
}
