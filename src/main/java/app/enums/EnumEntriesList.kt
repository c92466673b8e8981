package app.enums

import java.io.Serializable

/**
 * Backs the list with the enum's constants array, in ordinal order.
 */
class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        // Bounds-checks index against size before the array is read.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        // Enum.equals() performs identity comparison, so it is enough to look at the element's own ordinal
        return element is Enum<*> && containsEntry(element)
    }

    /**
     * Identity check guards against an element whose ordinal is in range but belongs to another
     * enum.
     */
    private fun containsEntry(element: Enum<*>): Boolean = element.ordinal in entries.indices && entries[element.ordinal] === element

    /**
     * Returns the element's ordinal if it is stored at that position, otherwise -1.
     */
    private fun indexOfOrdinal(element: Enum<*>): Int {
        val ordinal = element.ordinal
        // getOrNull returns null for an out-of-range ordinal, so such elements give -1 instead of
        // throwing.
        return if (entries.getOrNull(ordinal) !== element) -1 else ordinal
    }

    private fun T.indexOfElement(): Int = indexOf(this)

    override fun indexOf(element: T): Int = if (element is Enum<*>) indexOfOrdinal(element) else -1

    /**
     * Constants are unique, so the last index equals the first.
     */
    override fun lastIndexOf(element: T): Int = if (element is Enum<*>) element.indexOfElement() else -1

    /**
     * Serializes through a proxy holding the constants rather than this list.
     */
    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)
}

/**
 * Keeps the enum class only; reading it back rebuilds the list from the class's constants.
 */
private class EnumEntriesSerializationProxy<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    private val c: Class<E> = entries.javaClass.componentType as Class<E>

    private fun readResolve(): Any = EnumEntriesList(c.enumConstants)
}
