package checks;

/** Intrinsics.checkNotNullParameter under another name, with the name first. */
public final class NullChecks {
    public static void requireArgument(String name, Object value) {
        Intrinsics.checkNotNullParameter(name, value);
    }
}
