package p0;

/** Stands in for androidx.navigation's NavOptions as a type of the copied navigate mapping. */
public class D_2 {
}
