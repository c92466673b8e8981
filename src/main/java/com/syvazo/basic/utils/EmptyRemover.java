/*
 * Prunes map entries whose value is null or empty, removing each one through the key-set iterator,
 * which also removes the entry from the backing map. removeEmptyValues walks the keys and passes
 * each value, together with the live iterator, to removeIfEmpty, which must be called right after
 * iterator.next().
 */
package com.syvazo.basic.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class EmptyRemover {

	public static void removeIfEmpty(Object value, Iterator iterator) {
		// Only String, Collection, Map, Object[] and null are tested. Any other value, including a
		// primitive array, is kept.
		if (value instanceof String) {
			String str = (String)value;
			if (TextUtils.isEmpty(str)) {
				iterator.remove();
			}
		} else if (value instanceof Collection) {
			Collection col = (Collection)value;
			if (col == null || col.isEmpty()) {
				iterator.remove();
			}
		} else if (value instanceof Map) {
			Map map = (Map)value;
			if (map == null || map.isEmpty()) {
				iterator.remove();
			}
		} else if (value instanceof Object[]) {
			Object[] o = (Object[])value;
			if (o == null || o.length <= 0) {
				iterator.remove();
			}
		} else if (value == null) {
			iterator.remove();
		}
	}

	/**
	 * originalValues不能传null；值为null或空的String，Collection，Map，Object[]的项会被移除
	 */
	public static void removeEmptyValues(Map originalValues) {
		Iterator iterator = originalValues.keySet().iterator();
		while (iterator.hasNext()) {
			Object key = iterator.next();
			Object value = originalValues.get(key);
			removeIfEmpty(value, iterator);
		}
	}
}
