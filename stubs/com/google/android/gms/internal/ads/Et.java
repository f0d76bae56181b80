// Stand-in for the ads SDK's mediation interstitial listener implementation (Et is the name the app's code uses);
// x is the adapter listener it forwards to. Nothing in the stand-in ads creates one.
package com.google.android.gms.internal.ads;

import A2.j_2;

public class Et implements j_2 {
    public bb x;
}
