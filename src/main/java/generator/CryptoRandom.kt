package generator

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

/**
 * A generator over the calling thread's ThreadLocalRandom.
 */
class CryptoRandom : Random() {

    /**
     * A shift count is taken mod 32, so bitCount 0 would shift by 0 and return the whole int.
     * (-bitCount shr 31) is all ones for 1 to 32 and zero for 0, which masks that case. With
     * bitCount 8 the result is 0 to 255.
     */
    override fun nextBits(bitCount: Int): Int =
        // The upper bitCount bits of a random int; 0 when bitCount is 0.
        (ThreadLocalRandom.current().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = ThreadLocalRandom.current().nextInt()

    /**
     * until must be positive; ThreadLocalRandom throws IllegalArgumentException otherwise.
     */
    override fun nextInt(until: Int): Int = ThreadLocalRandom.current().nextInt(until)

    /**
     * from must be less than until, or this throws IllegalArgumentException.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(): Long = ThreadLocalRandom.current().nextLong()

    override fun nextDouble(): Double = ThreadLocalRandom.current().nextDouble()
}
