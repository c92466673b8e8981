/*
 * Static guards that throw IllegalArgumentException, IllegalStateException or NullPointerException
 * when a condition fails, and otherwise return normally.
 */
package app.util;

import java.util.Objects;

/**
 * Argument, state and null checks that throw on failure.
 */
public final class Preconditions {
    /**
     * Throws {@link IllegalArgumentException} if {@code expression} is {@code false}; {@code null} passes.
     */
    public static void checkArgument(Boolean expression) {
        if (expression != null && !expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static <T> T requireNonNull(T obj) {
        // The thrown exception carries no message.
        Objects.requireNonNull(obj);
        // Returning the argument allows inline use, as ToStringHelper does when storing className
        // and names.
        return obj;
    }

    public static <T> T requireNonNullWithMessage(T obj, Object errorMessage) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return obj;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateWithMessage(boolean expression, Object errorMessage) {
        // Like checkState, but with the message converted through String.valueOf.
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
