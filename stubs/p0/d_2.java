package p0;

/** Stands in for androidx.navigation's FloatingWindow marker (destinations that float over others). */
public interface d_2 {
}
