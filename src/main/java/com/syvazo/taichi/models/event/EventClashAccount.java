/*
 * Empty class; an instance carries no data beyond its own type.
 */
package com.syvazo.taichi.models.event;

public class EventClashAccount {
}
