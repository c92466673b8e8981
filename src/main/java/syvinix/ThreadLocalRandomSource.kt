package syvinix

import java.util.Random

/**
 * delegate() fetches the instance for the calling thread, so one shared source never hands the
 * same Random to two threads.
 */
class ThreadLocalRandomSource : RandomDelegate() {
    val randomHolder = RandomThreadLocal()

    override fun delegate(): java.util.Random =
            randomHolder.get()

    // Gives each thread its own Random instance
    class RandomThreadLocal : ThreadLocal<Random>() {
        // Created lazily on the first get() in each thread.
        override fun initialValue(): Random = Random()
    }
}
