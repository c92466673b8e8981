/*
 * Returns a pseudo-random int; with bounds 3 and 7 it yields 3 to 6.
 */
package com.syvazo.basic.utils;

public class RandomUtils {
    public static int randomInt(int startForm, int end) {
        return (int) (Math.random() * (end - startForm) + startForm);
    }
}
