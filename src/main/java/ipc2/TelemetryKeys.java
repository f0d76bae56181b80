/*
 * Declares the CLIENT_TELEMETRY Feature at version 1 and exposes it as the single entry of KEYS.
 */
package ipc2;

import com.google.android.gms.common.Feature;

public abstract class TelemetryKeys {
   public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);

   /**
    * An array of all the keys.
    */
   public static final Feature[] KEYS = new Feature[] {
      TelemetryKeys.CLIENT_TELEMETRY
   };


}
