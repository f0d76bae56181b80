package J5;

/** kotlin.jvm.internal.Intrinsics under another name; the members are those of checks.Intrinsics. */
public class i_2 extends checks.Intrinsics {
}
