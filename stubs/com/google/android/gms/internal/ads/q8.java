// Stand-in for the ads SDK's flag holder (q8 is the name the app's code uses). The background-load flag is off.
package com.google.android.gms.internal.ads;

public class q8 {
    public static final P7 b = new P7(Boolean.FALSE);
}
