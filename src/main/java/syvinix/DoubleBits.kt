package syvinix

// Joins the high and low bits into one value and scales it by 2^53
fun combineBits(high: Int, low: Int): Double {
    // Places high above low with a 27-bit shift; for high below 2^26 and low below 2^27 the sum is
    // under 2^53.
    val x = ((high.toLong() shl 27) + low)
    // Dividing by 2^53 maps such a sum to [0, 1), e.g. high=0, low=1 gives 2^-53.
    return x.toDouble() / (1L shl 53).toDouble()
}
