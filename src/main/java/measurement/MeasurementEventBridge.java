/*
 * Implements MeasurementApi by forwarding each call to a g0_2 delegate. logEvent and the setters
 * wrap their arguments, together with the delegate, in a new T_2, V_2, S_2 or a0_2 and pass it to
 * delegate.b. Some reads call delegate.f, g, d or c directly. The four String getters each create
 * an E_2, pass it inside an X_2 to delegate.b, then call W on it and convert the result to String
 * through E_2.k0.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.g0_2;

import analytics.MeasurementApi;

import java.util.List;
import java.util.Map;

public final class MeasurementEventBridge implements MeasurementApi {
    public final g0_2 delegate;

    public MeasurementEventBridge(g0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void logEvent(String appId, String eventName, Bundle extras) {
        delegate.b(new T_2(delegate, appId, eventName, extras, 0));
    }

    @Override
    public List getConditionalUserProperties(String appId, String prefix) {
        return delegate.f(appId, prefix);
    }

    @Override
    public Map getUserProperties(String appId, String prefix, boolean includeInternal) {
        return delegate.g(appId, prefix, includeInternal);
    }

    @Override
    public String getAppInstanceId() {
        E_2 result = new E_2();
        // The int given to X_2 is the only thing that selects the value, apart from the W
        // argument: 1 here, 4 for the GMP app id, 3 for the screen class and 0 for the screen
        // name.
        delegate.b(new X_2(delegate, result, 1));
        // This getter passes 50 to W, where the other three String getters pass 500.
        return (String) E_2.k0(result.W(50L), String.class);
    }

    @Override
    public void setUserId(String id) {
        // setUserId and clearUserId both build a V_2 with the id and differ only in the int, 1
        // here and 0 there.
        delegate.b(new V_2(delegate, id, 1));
    }

    @Override
    public String getGmpAppId() {
        E_2 result = new E_2();
        delegate.b(new X_2(delegate, result, 4));
        return (String) E_2.k0(result.W(500L), String.class);
    }

    @Override
    public long getLastEventTimestamp() {
        return delegate.d();
    }

    @Override
    public void setConsentDefaults(Bundle consent) {
        delegate.b(new S_2(delegate, consent, 0));
    }

    @Override
    public int getMaxUserProperties(String name) {
        return delegate.c(name);
    }

    @Override
    public String getCurrentScreenClass() {
        E_2 result = new E_2();
        delegate.b(new X_2(delegate, result, 3));
        // The cast after k0 relies on k0 returning an object of the requested String.class.
        return (String) E_2.k0(result.W(500L), String.class);
    }

    @Override
    public void setConditionalUserProperty(String name, String value, Bundle extras) {
        // Unlike the getters, the setters return right after handing their object to delegate.b
        // and produce no result.
        delegate.b(new a0_2(delegate, name, value, extras));
    }

    @Override
    public String getCurrentScreenName() {
        E_2 result = new E_2();
        delegate.b(new X_2(delegate, result, 0));
        return (String) E_2.k0(result.W(500L), String.class);
    }

    @Override
    public void clearUserId(String id) {
        delegate.b(new V_2(delegate, id, 0));
    }
}
