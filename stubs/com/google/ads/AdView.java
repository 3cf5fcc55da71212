// Stand-in for the ad SDK's AdView (see README): a plain View; loadAd fetches nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	private final AdSize mAdSize;

	public AdView(final Activity pActivity, final AdSize pAdSize, final String pAdUnitId) {
		super(pActivity);
		this.mAdSize = pAdSize;
	}

	public AdSize getAdSize() {
		return this.mAdSize;
	}

	public void loadAd(final AdRequest pAdRequest) {
	}
}
