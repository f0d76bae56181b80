// Stand-in for Google Mobile Ads' MediationInterstitialListener; only named.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
