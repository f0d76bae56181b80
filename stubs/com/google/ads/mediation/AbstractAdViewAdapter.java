// Stand-in for Google Mobile Ads' mediation AbstractAdViewAdapter; the app only names the type.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
