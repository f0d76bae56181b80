package ipc2;

import O2.d_2;

public abstract class TelemetryKeys {
   /**
    * Every key constant declared here must also be added to KEYS.
    */
   public static final d_2 CLIENT_TELEMETRY = new d_2("CLIENT_TELEMETRY");

   /**
    * An array of all the keys.
    */
   public static final d_2[] KEYS = new d_2[] {
      TelemetryKeys.CLIENT_TELEMETRY
   };


}
