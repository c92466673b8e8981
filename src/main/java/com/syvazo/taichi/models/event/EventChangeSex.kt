/*
 * Carries a changed sex value as a mutable string; equality compares values.
 */
package com.syvazo.taichi.models.event

data class EventChangeSex(var sex:String)
