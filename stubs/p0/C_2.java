package p0;

/** Stands in for androidx.navigation's AnimBuilder as the copied navOptions lambda sets it: a..d = enter, exit, popEnter, popExit. */
public class C_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
