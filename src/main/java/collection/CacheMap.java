package collection;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A map that keeps looked-up values (device properties) by key for the life of the process; safe
 * to read and fill from several threads.
 */
public class CacheMap<K, V> extends ConcurrentHashMap<K, V> {
}
