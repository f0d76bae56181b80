package analytics;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import d4.q_2;

public final class AnalyticsComponentFactory implements d4.d_2 {
   public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

   @Override
   public final Object f(q_2 container) {
      // This class is stateless, so the single shared INSTANCE can serve every container.
      return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
   }
}
