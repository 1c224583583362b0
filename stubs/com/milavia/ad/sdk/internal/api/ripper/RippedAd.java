// Stand-in for the ad mediation SDK's extracted ad details (com.milavia.ad.sdk.internal.api.ripper.RippedAd).
package com.milavia.ad.sdk.internal.api.ripper;

public class RippedAd {
}
