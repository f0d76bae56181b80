// Stand-in for Google Mobile Ads' MediationInterstitialListener (A2.j_2 is the name the app's code uses); only named.
package A2;

public interface j_2 {
}
