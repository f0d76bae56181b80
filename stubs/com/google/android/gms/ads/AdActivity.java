// Stand-in for Google Mobile Ads' AdActivity, the activity full-screen ads show in. The stand-in ads show none;
// the app only checks whether the current activity is one.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
