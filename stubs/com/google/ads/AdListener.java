// Stand-in for the old AdMob ad SDK (com.google.ads), which no registry serves: no ads are fetched or shown.
package com.google.ads;

/** Told what became of an ad request. */
public interface AdListener {
	void onReceiveAd(Ad ad);
	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);
	void onPresentScreen(Ad ad);
	void onDismissScreen(Ad ad);
	void onLeaveApplication(Ad ad);
}
