package androidx.lifecycle;

/** androidx.lifecycle.LifecycleObserver under another name. */
public interface t_2 extends LifecycleObserver {
}
