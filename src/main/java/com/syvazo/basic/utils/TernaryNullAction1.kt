/*
 * A shared function object that takes no arguments and always returns null.
 */
package com.syvazo.basic.utils

object TernaryNullAction1 : Function0<Nothing?> {
    override fun invoke(): Nothing? {
        return null
    }
}
