package platform

import kotlin.random.Random
import kotlin.random.asKotlinRandom

/**
 * The platform's random source picker: the base gives a generator over java.util.Random;
 * subclasses pick another one where the platform offers it.
 */
open class RandomBase {

    /**
     * Each call makes a fresh generator, and none is shared between callers.
     */
    open fun createRandom(): Random = java.util.Random().asKotlinRandom()
}
