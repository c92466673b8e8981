/*
 * Carries one ShareType, whose constants map platforms to integer codes 1 to 4.
 */
package com.syvazo.taichi.models.event

class EventShareClick(val type: ShareType)
