package Q5;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under another name: r = contains (case-sensitive). */
public final class k {
    public static boolean r(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
