/*
 * Carries no data, so receiving an instance is the whole signal.
 */
package com.syvazo.taichi.models.event

class EventRefreshMyConfig
