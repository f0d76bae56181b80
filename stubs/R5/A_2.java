package R5;

/** Stands in for kotlinx.coroutines' Deferred as a type of the copied future completion. */
public interface A_2 extends V_2 {
}
