package z5;

import java.util.LinkedHashSet;

/** Stands in for the Kotlin stdlib's internal SetBuilder (final there): a set filled, then built. */
public final class h_2 extends LinkedHashSet {
}
