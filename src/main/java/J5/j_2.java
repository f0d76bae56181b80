package J5;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under another name. */
public abstract class j_2 extends Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
