/*
 * Adapts a java.util.Random to kotlin.random.Random by forwarding each call to delegate().
 * delegate() is called afresh every time, so a subclass can return a different generator per call.
 */
package syvinix

import kotlin.random.Random

abstract class RandomDelegate : Random() {
    abstract fun delegate(): java.util.Random

    /**
     * Takes the requested number of high bits from one 32-bit draw.
     */
    override fun nextBits(bitCount: Int) =
            delegate().nextInt().takeUpperBits(bitCount)

    override fun nextInt() =
            delegate().nextInt()

    override fun nextInt(until: Int) =
            delegate().nextInt(until)

    override fun nextBoolean() =
            delegate().nextBoolean()

    override fun nextBytes(array: ByteArray) =
            array.apply { delegate().nextBytes(this) }

    override fun nextDouble() =
            delegate().nextDouble()

    override fun nextFloat() =
            delegate().nextFloat()

    override fun nextLong() =
            delegate().nextLong()
}
