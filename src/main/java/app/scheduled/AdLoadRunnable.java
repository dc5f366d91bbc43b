/*
 * Loads an AdView with a prepared request when run, typically after being posted to a Handler.
 */
package app.scheduled;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AdLoadRunnable implements Runnable {
	public final AdView adView;
	public final AdRequest request;

	public AdLoadRunnable(AdView adView, AdRequest request) {
		this.adView = adView;
		this.request = request;
	}

	@Override
	public void run() {
		adView.loadAd(request);
	}
}
