// Stand-in for the ads SDK's native-ad image (kk is the name the app's code uses; y = its drawable). The placeholder
// ad has no icon, so none is ever made.
package com.google.android.gms.internal.ads;

public class kk {
    public Object y;
}
