// Stand-in for Play Billing's internal immutable list (play_billing.e_2 is the name the app's code uses).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

public class e_2 extends ArrayList<Object> {
}
