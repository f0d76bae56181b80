package O2;

/** Play services' Feature, named without its version (version 1). */
public class d_2 extends com.google.android.gms.common.Feature {
    public d_2(String name) {
        super(name, 1L);
    }
}
