@file:JvmName("_GzipSinkExtensions")

package okio

/** Returns a sink that gzips written data and writes it to this. */
fun Sink.gzip(): GzipSink = GzipSink(this)
