/*
 * Each g() call returns the current field a of the hl given at construction.
 */
package com.google.android.gms.internal.ads;

public final class ll implements hG {
   public final hl a;

   public ll(hl source) {
      this.a = source;
   }

   @Override
   public final Object g() {
      return this.a.a;
   }
}
