/*
 * Has only a public packageName field, null until a caller assigns it.
 */
package com.syvazo.taichi.models.event;

public class EventScoreTaskInstalled {
    public String packageName;
}
