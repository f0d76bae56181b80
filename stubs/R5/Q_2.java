package R5;

/** Stands in for kotlinx.coroutines' internal Incomplete job state marker. */
public interface Q_2 {
}
