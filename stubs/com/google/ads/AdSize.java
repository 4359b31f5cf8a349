// Stand-in for the old AdMob ad SDK (com.google.ads), which no registry serves: no ads are fetched or shown.
package com.google.ads;

/** The size of a banner. */
public final class AdSize {
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
