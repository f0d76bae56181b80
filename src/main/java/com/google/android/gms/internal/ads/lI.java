/*
 * Holds a state number and the matching poll interval for a wrapped AudioTrack. Construction
 * enters state 0, which resets e and f and records the start time.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioTrack;

public final class lI {
   public final C3_2 a;
   public int b;
   public long c;
   public long d;
   public long f;
   public long e;

   public lI(AudioTrack track) {
      this.a = new C3_2(track);
      this.a(0);
   }

   // Sets the state and the matching poll interval in microseconds.
   public final void a(int state) {
      this.b = state;
      long intervalUs;
      switch (state) {
         case 0:
            intervalUs = 10000L;
            this.e = 0L;
            this.f = -1L;
            // Converts nanoseconds to microseconds; for example 5,000,000 ns becomes 5000 µs.
            this.c = System.nanoTime() / 1000L;
            break;
         case 1:
            intervalUs = 10000L;
            break;
         case 2:
         case 3:
            intervalUs = 10000000L;
            break;
         default:
            // Any state other than 0 to 3 polls every 500 ms.
            intervalUs = 500000L;
      }

      this.d = intervalUs;
   }
}
