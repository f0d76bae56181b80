/*
 * Lazily walks a GeneratorSequence. The first value comes from getInitialValue, each later one
 * from getNextValue applied to the previous value, and a null ends iteration.
 */
package app.sequences


class GeneratorIterator<T : Any>(val generator: GeneratorSequence<T>) : Iterator<T> {

    // -2: not started, -1: value consumed, 0: finished, 1: value ready
    var state = -2
    var nextValue: T? = null

    fun computeNext() {
        // Once state reaches 0 it stays finished, because computeNext only runs while state is
        // negative.
        nextValue = if (state == -2) generator.getInitialValue.invoke() as T? else generator.getNextValue.invoke(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue!!
        state = -1
        return result
    }
}
