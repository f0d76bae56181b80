// Stand-in for the ads SDK's request-to-parcel converter; the stand-in loader reads nothing from the request.
package adclient;

import android.content.Context;

public class AdRequestConverter {
    public static Object toParcel(Context context, AdRequestData request) {
        return request;
    }
}
