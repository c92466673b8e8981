/*
 * Contract for a byte transform that works on offsets into input and output arrays.
 */
package app.crypto

interface ByteTransform {
    fun transform(mode: Int, input: ByteArray?, offset: Int, output: ByteArray?, offsetOutput: Int): Int
}
