// Stand-in for the old AdMob ad SDK (com.google.ads), which no registry serves: no ads are fetched or shown.
package com.google.ads;

/** Anything that loads an ad: the banner view and the interstitial. */
public interface Ad {
}
