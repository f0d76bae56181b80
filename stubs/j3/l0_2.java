package j3;

/** Stands in for the measurement SDK's event-name table: maps a name in one array to the other. */
public final class l0_2 {
    public static final String[] a = {};
    public static final String[] c = {};

    private l0_2() {
    }

    public static String f(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
