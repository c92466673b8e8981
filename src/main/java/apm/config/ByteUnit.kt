package apm.config

/**
 * The unit of the sizes the monitor reports: megabytes.
 */
object ByteUnit {
    /**
     * Divide bytes by this: 5242880 bytes gives 5.
     */
    fun unitSize(): Long = 1024L * 1024L
}
