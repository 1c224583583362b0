// Stand-in for the ad mediation SDK's shown splash ad (com.milavia.ad.sdk.FunSplashAd).
package com.milavia.ad.sdk;

public interface FunSplashAd {
}
