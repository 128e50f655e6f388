package app.core.common.util

object Transformations {
    /**
     * The bound is absolute: 1.0 and 1.00005 compare equal at any magnitude.
     */
    private const val EPSILON = 0.0001

    /**
     * Two doubles count as equal when they differ by less than EPSILON, so 9.99 and 9.990000001
     * are equal.
     */
    fun isDoubleEquals(first: Double, second: Double): Boolean = Math.abs(first - second) < EPSILON
}
