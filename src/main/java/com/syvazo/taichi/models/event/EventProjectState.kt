/*
 * Carries one mutable integer project state; equality is by identity, not value.
 */
package com.syvazo.taichi.models.event

class EventProjectState(var projectState: Int)
