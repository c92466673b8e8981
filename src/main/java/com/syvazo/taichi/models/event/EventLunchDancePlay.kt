/*
 * Carries one mutable Boolean, mDelayFinish; plain class, so equality is by identity.
 */
package com.syvazo.taichi.models.event

class EventLunchDancePlay(var mDelayFinish: Boolean)
