package app.util;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Set factories.
 */
public final class Sets {
    /**
     * Creates an identity-based set with unspecified order.
     * <p>
     * <p>The returned set uses reference equality instead of {@link Object#equals}.
     */
    public static <E> Set<E> newIdentitySet() {
        // Keys compare by ==, so two equal but distinct objects are both kept.
        return newSetFromMap(new IdentityHashMap<E, Boolean>());
    }

    /**
     * Returns a set backed by the specified map, see {@link Collections#newSetFromMap}.
     */
    public static <E> Set<E> newSetFromMap(Map<E, Boolean> map) {
        // The map must be empty. Collections.newSetFromMap throws IllegalArgumentException
        // otherwise.
        return Collections.newSetFromMap(map);
    }
}
