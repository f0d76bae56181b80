// Stand-in for Play Billing's internal helper (play_billing.o_2 is the name the app's code uses):
// b = the BillingResult carried by an activity result intent, e = log a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import R0.b_2;

public class o_2 {
    public static b_2 b(Intent intent, String tag) {
        if (intent == null) {
            e(tag, "Got null intent!");
            return new b_2(6);
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            e(tag, "Unexpected null bundle received!");
            return new b_2(6);
        }
        return new b_2(extras.getInt("RESPONSE_CODE", 0));
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
