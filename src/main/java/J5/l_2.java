package J5;

/** kotlin.jvm.internal.Ref.BooleanRef under another name; the same as util.OnceFlag. */
public class l_2 extends util.OnceFlag {
}
