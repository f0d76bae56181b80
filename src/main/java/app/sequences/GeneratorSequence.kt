package app.sequences

/**
 * The stdlib's GeneratorSequence is internal, so its two functions are kept here under the names the
 * iterator reads: [b] gives the first value, [c] the next one from the previous.
 */
class GeneratorSequence<T : Any>(val b: () -> T?, val c: (T) -> T?)
