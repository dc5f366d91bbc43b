/*
 * Stand-in for an internal of the Google Mobile Ads SDK (not rebuilt here): the data of a shown
 * ad: its view and its asset views by name.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.Map;

public class ShownAdData {
    public View adView;
    public Map assetViews;
}
