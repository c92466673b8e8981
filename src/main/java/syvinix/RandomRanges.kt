/*
 * Range checks that throw IllegalArgumentException with a shared message when the half-open range
 * [from, until) is empty, plus bit helpers.
 */
package syvinix

fun rangeErrorMessage(from: Any, until: Any): String =
        "Random range is empty: [$from, $until)."

fun checkLongRange(from: Long, until: Long) {
    require (until > from) { rangeErrorMessage(from, until) }
}

fun checkIntRange(from: Int, until: Int) {
    require (until > from) { rangeErrorMessage(from, until) }
}

fun checkDoubleRange(from: Double, until: Double) {
    require (until > from) { rangeErrorMessage(from, until) }
}

/**
 * Gives the index of the highest set bit: 8 gives 31 - 28 = 3, and 0 gives -1.
 */
fun log2Floor(value: Int): Int =
        31 - Integer.numberOfLeadingZeros(value)

// Upper bitCount bits of this value, 0 when bitCount is 0
fun Int.takeUpperBits(bitCount: Int): Int =
        this.ushr(32 - bitCount) and (-bitCount).shr(31)
