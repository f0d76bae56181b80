package util;

/** kotlin.jvm.internal.Ref.BooleanRef (a final class) under another name: done = element. */
public class OnceFlag {
    public boolean done;
}
