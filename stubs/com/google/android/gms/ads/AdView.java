// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: an empty view in the
// banner slot that never serves an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Empty; the SDK fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
