/*
 * A shared function object that takes no arguments and does nothing when invoked.
 */
package com.syvazo.basic.utils

object AppendEmptyAction : Function0<Unit> {
    override fun invoke() {

    }
}
