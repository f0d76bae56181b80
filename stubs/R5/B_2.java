package R5;

/** Stands in for kotlinx.coroutines' internal JobSupport: A() is its state. */
public abstract class B_2 implements A_2 {
    public abstract Object A();
}
