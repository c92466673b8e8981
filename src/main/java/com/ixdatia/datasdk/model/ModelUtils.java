/*
 * Declares an empty final class: no fields, no methods and no explicit constructor.
 */
package com.ixdatia.datasdk.model;

public final class ModelUtils {
}
