// Stand-in for the old AdMob ad SDK (com.google.ads), which no registry serves: no ads are fetched or shown.
package com.google.ads;

/** A request for an ad; the stand-in never fills one. */
public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}
}
