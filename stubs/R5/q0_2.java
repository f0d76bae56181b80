package R5;

/** Stands in for kotlinx.coroutines' internal Waiter: a(segment, index) parks it in a segment slot. */
public interface q0_2 {
    void a(W5.u_2 segment, int index);
}
