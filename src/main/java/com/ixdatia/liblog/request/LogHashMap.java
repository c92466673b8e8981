/*
 * Stores an empty string in place of any null value passed to put; non-null values pass through
 * unchanged.
 */
package com.ixdatia.liblog.request;

import java.util.HashMap;

/**
 *      描述     ：
 *      如果存入的值为null，那么改为存入""
 *      Java的HashMap允许key或者value为null
 */
public class LogHashMap<K, V> extends HashMap<K, V> {
    @Override
    public V put(K key, V value) {
        if (value != null) {
            return super.put(key, value);
        } else {
            return super.put(key, (V) "");
        }
    }
}
