/*
 * Holds up to a fixed number of reusable objects in an array used as a stack, so acquire returns
 * the most recently released object.
 */
package app.pool

import androidx.core.util.Pools

open class ObjectPool<T : Any> private constructor(val itemsArray: Array<Any?>) : Pools.Pool<T> {

    var size = 0

    /**
     * maxSize defaults to 256 and must be positive, or construction throws.
     */
    constructor(maxSize: Int = 256) : this(
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else {
            arrayOfNulls<Any>(maxSize)
        }
    )

    override fun acquire(): T? {
        return if (size > 0) {
            size--
            val obj = itemsArray[size]
            itemsArray[size] = null
            obj as T
        } else {
            null
        }
    }

    override fun release(instance: T): Boolean {
        // A linear identity scan: releasing an object that is already pooled throws, while a full
        // pool rejects the object by returning false.
        for (i in 0 until size) {
            if (itemsArray[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < itemsArray.size) {
            itemsArray[size++] = instance
            return true
        }
        return false
    }

    open fun releaseUnchecked(instance: T?) {
        if (size < itemsArray.size) {
            itemsArray[size++] = instance
        }
    }
}
