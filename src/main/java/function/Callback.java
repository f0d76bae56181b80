package function;

/** callbacks.Callback (kotlin Function1) under another name. */
public interface Callback extends callbacks.Callback {
}
