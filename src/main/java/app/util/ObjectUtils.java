/*
 * Provides null-tolerant equality and a builder for toString text of the form
 * ClassName{name=value, ...}. toStringHelper starts a helper with the object's simple class name.
 * add and addBoolean append entries to a singly linked list that begins at an empty head node and
 * grows at tail. toString walks that list once, skipping null values when omitNullValues is set.
 */
package app.util;

import java.util.Arrays;

/**
 * Helpers for object equality and building {@code toString()} output.
 */
public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        // a == b covers the same reference and both being null. equals is only called on a
        // non-null a, so equal(null, "x") is false.
        return a == b || (a != null && a.equals(b));
    }

    public static ToStringHelper toStringHelper(Object object) {
        // Calling getClass means a null object throws NullPointerException here.
        return new ToStringHelper(object.getClass().getSimpleName());
    }

    public static final class ToStringHelper {
        public final String className;
        /**
         * The head is an empty sentinel; real entries start at head.next, which is where toString
         * begins its walk.
         */
        public final ObjectUtils.ToStringHelper.ValueHolder head = new ObjectUtils.ToStringHelper.ValueHolder();
        public ObjectUtils.ToStringHelper.ValueHolder tail = head;
        public boolean omitNullValues = false;

        public ToStringHelper(String className) {
            this.className = Preconditions.requireNonNull(className);
        }

        /**
         * Adds a name/value pair to the formatted output in {@code name=value} format. If {@code value}
         * is {@code null}, the string {@code "null"} is used, unless {@link #omitNullValues} is
         * set, in which case this name/value pair is skipped.
         */
        public ObjectUtils.ToStringHelper add(String name, Object value) {
            return addNamedValue(name, value);
        }

        public ObjectUtils.ToStringHelper addBoolean(String name, boolean value) {
            // Converting to String means a boolean entry is never null and so is never dropped by
            // omitNullValues.
            return addNamedValue(name, String.valueOf(value));
        }

        @Override
        public String toString() {
            // create a copy to keep it consistent in case value changes
            boolean omitNullValuesSnapshot = omitNullValues;
            StringBuilder builder = new StringBuilder(32).append(className).append('{');
            String separator = "";
            for (ObjectUtils.ToStringHelper.ValueHolder valueHolder = head.next; valueHolder != null;
                 valueHolder = valueHolder.next) {
                Object value = valueHolder.value;
                if (omitNullValuesSnapshot && (value == null)) {
                    continue;
                }
                builder.append(separator);
                separator = ", ";

                if (valueHolder.name != null) {
                    builder.append(valueHolder.name).append('=');
                }
                // Wrapping the value in an Object[] lets deepToString format primitive and nested
                // arrays. For int[]{1,2} it gives "[[1, 2]]", and appending from index 1 to
                // length-1 drops the outer brackets to leave "[1, 2]".
                if (value != null && value.getClass().isArray()) {
                    Object[] objectArray = {value};
                    String arrayString = Arrays.deepToString(objectArray);
                    builder.append(arrayString, 1, arrayString.length() - 1);
                } else {
                    builder.append(value);
                }
            }
            return builder.append('}').toString();
        }

        public final ObjectUtils.ToStringHelper.ValueHolder newHolder() {
            ObjectUtils.ToStringHelper.ValueHolder valueHolder = new ObjectUtils.ToStringHelper.ValueHolder();
            // The chained assignment first links the new holder after the current tail, then moves
            // tail to it.
            tail = tail.next = valueHolder;
            return valueHolder;
        }

        public final ObjectUtils.ToStringHelper addNamedValue(String name, Object value) {
            ObjectUtils.ToStringHelper.ValueHolder valueHolder = newHolder();
            valueHolder.value = value;
            valueHolder.name = Preconditions.requireNonNull(name);
            return this;
        }

        public static final class ValueHolder {
            public String name;
            public Object value;
            public ObjectUtils.ToStringHelper.ValueHolder next;
        }
    }
}
