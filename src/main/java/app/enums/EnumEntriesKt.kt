package app.enums

/**
 * Wraps the given enum constants in an [EnumEntries] list.
 */
fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
