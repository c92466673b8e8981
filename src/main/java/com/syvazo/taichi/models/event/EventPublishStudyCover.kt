/*
 * Carries a cover path and cover title, both non-null read-only strings.
 */
package com.syvazo.taichi.models.event

class EventPublishStudyCover(val coverpath: String, val covertitle: String)
