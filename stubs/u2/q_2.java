// Stand-in for the ads SDK's client settings singleton (u2.q_2 is the name the app's code uses); c reads a flag.
package u2;

import com.google.android.gms.internal.ads.P7;

public class q_2 {
    public static final q_2 d = new q_2();
    public final FlagReader c = new FlagReader();

    public static class FlagReader {
        public Object a(P7 flag) {
            return flag.r();
        }
    }
}
