/*
 * Each call reads its /proc file anew and looks for its line. A missing file, a missing line or a
 * number that does not parse gives -1.
 */
package apm.stats

import java.io.File

/**
 * The process's file-descriptor limit and use and its thread count, read from /proc/self; -1 when
 * unreadable.
 */
object ResourceLimits {

    fun fdLimit(): Long {
        val line = readLines("/proc/self/limits").firstOrNull { it.startsWith("Max open files") }
            ?: return -1
        // The line is "Max open files <soft> <hard> files", so the first field is the soft limit;
        // "unlimited" fails toLongOrNull and gives -1.
        return line.removePrefix("Max open files").trim().split(Regex("\\s+")).firstOrNull()
            ?.toLongOrNull() ?: -1
    }

    fun fdCount(): Int = File("/proc/self/fd").list()?.size ?: -1

    fun threadCount(): Int {
        val line = readLines("/proc/self/status").firstOrNull { it.startsWith("Threads:") }
            ?: return -1
        return line.removePrefix("Threads:").trim().toIntOrNull() ?: -1
    }

    private fun readLines(path: String): List<String> =
        try {
            File(path).readLines()
        } catch (e: Exception) {
            emptyList()
        }
}
