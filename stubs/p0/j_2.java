package p0;

/** Stands in for androidx.navigation's NavControllerNavigatorState: h is its controller. */
public class j_2 {
    public A_2 h;
}
