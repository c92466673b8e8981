/*
 * An empty class with no fields, methods or behaviour.
 */
package com.syvazo.basic.utils;

public class EmptyHolder {

}
