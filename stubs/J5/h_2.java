package J5;

/**
 * Stands in for Kotlin's FunctionReferenceImpl (arity, owner, name, signature, flags). The served
 * class implements the raw kotlin.Function, which a Java subclass cannot combine with a typed
 * Function2, so only the reference's data is kept.
 */
public class h_2 {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
