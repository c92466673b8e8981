package app.enums

/**
 * A list of enum constants for the enum class [E].
 */
sealed interface EnumEntries<E: Enum<E>>: List<E>
