package app.sequences

/**
 * The stdlib's GeneratorSequence is internal, so its two functions are kept here under its names:
 * [getInitialValue] gives the first value, [getNextValue] the next one from the previous.
 */
class GeneratorSequence<T : Any>(val getInitialValue: () -> T?, val getNextValue: (T) -> T?)
