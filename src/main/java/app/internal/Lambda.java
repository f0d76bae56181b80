package app.internal;

/** kotlin.jvm.internal.Lambda (J5.j_2) under another name. */
public abstract class Lambda extends J5.j_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
