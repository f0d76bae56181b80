package v;

/** Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer (fields package-private there). */
public class h_2 {
    public Object a;
    public j_2 b;
    public Object c;
    public boolean d;
}
