/*
 * Builds a default ad request, then posts the load to the given Handler, so loadAd runs on that
 * handler's thread.
 */
package app.scheduled;

import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AdRequestRunnable implements Runnable {
	public final Handler handler;
	public final AdView adView;

	public AdRequestRunnable(Handler handler, AdView adView) {
		this.handler = handler;
		this.adView = adView;
	}

	@Override
	public void run() {
		AdRequest adRequest = new AdRequest.Builder().build();
		handler.post(new AdLoadRunnable(adView, adRequest));
	}
}
