/*
 * Carries one type string; as a data class, equal types compare equal.
 */
package com.syvazo.taichi.models.event

data class EventDancePlayerBack(val type: String)
