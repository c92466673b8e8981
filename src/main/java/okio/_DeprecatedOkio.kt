/*
 * Forwards each call unchanged to the matching Okio function. That puts the file, stream, path and
 * socket sinks and sources, buffering and blackhole under one object.
 */
package okio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path

object _DeprecatedOkio {
    fun buffer(sink: Sink): BufferedSink = Okio.buffer(sink)

    @Throws(FileNotFoundException::class)
    fun sink(file: File): Sink = Okio.sink(file)

    @Throws(FileNotFoundException::class)
    fun source(file: File): Source = Okio.source(file)

    fun buffer(source: Source): BufferedSource = Okio.buffer(source)

    fun sink(outputStream: OutputStream): Sink = Okio.sink(outputStream)

    fun source(inputStream: InputStream): Source = Okio.source(inputStream)

    /**
     * The options are spread back into a vararg, so Okio receives them exactly as passed.
     */
    @Throws(IOException::class)
    fun sink(path: Path, vararg options: OpenOption): Sink = Okio.sink(path, *options)

    @Throws(IOException::class)
    fun source(path: Path, vararg options: OpenOption): Source = Okio.source(path, *options)

    @Throws(IOException::class)
    fun sink(socket: Socket): Sink = Okio.sink(socket)

    @Throws(IOException::class)
    fun source(socket: Socket): Source = Okio.source(socket)

    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink = Okio.appendingSink(file)

    fun blackhole(): Sink = Okio.blackhole()
}
