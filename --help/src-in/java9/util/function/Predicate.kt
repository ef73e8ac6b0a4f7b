package java9.util.function

import java9.util.Objects

fun interface Predicate<T> {
    fun test(t: T): Boolean

    companion object {
        @JvmStatic
        fun <T> isEqual(`object`: Any?): Predicate<T> {
            // A null argument yields a predicate that matches only null, so equals is never called
            // on a null receiver.
            return if (`object` == null) {
                Predicate<T> { obj -> obj == null }
            } else {
                Predicate<T> { obj -> `object`.equals(obj) }
            }
        }
    }

    /**
     * Short-circuits: other is not evaluated when this predicate returns false.
     */
    fun and(other: Predicate<in T>): Predicate<T> {
        Objects.requireNonNull(other)
        return Predicate<T>({ t -> this.test(t) && other.test(t) })
    }

    fun negate(): Predicate<T> {
        return Predicate<T>({ t -> !this.test(t) })
    }

    /**
     * Short-circuits: other is not evaluated when this predicate returns true.
     */
    fun or(other: Predicate<in T>): Predicate<T> {
        Objects.requireNonNull(other)
        return Predicate<T>({ t -> this.test(t) || other.test(t) })
    }
}
