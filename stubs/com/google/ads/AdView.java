// Stand-in for the old AdMob ad SDK (com.google.ads), which no registry serves: no ads are fetched or shown.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/** A banner view that stays empty and takes no room, since no ad is ever filled. */
public class AdView extends View implements Ad {
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void destroy() {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}
}
