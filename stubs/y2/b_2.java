// Stand-in for the ads SDK's background executor holder (y2.b_2 is the name the app's code uses).
package y2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class b_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
}
