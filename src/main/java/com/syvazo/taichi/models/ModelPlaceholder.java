/*
 * Empty final class with no fields, constructors or methods.
 */
package com.syvazo.taichi.models;

public final class ModelPlaceholder {
}
