package runtime;

/** kotlin.jvm.internal.Intrinsics under another name; the members are those of checks.Intrinsics. */
public class Intrinsics extends checks.Intrinsics {
}
