/*
 * Deletes files and directory trees, mainly to clear the app's internal and external cache
 * directories while keeping any top-level "lib" entry. deleteChildren goes one level down and
 * hands each child to deleteRecursively, which deletes depth-first.
 */
package com.syvazo.basic.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Utils for deleting file caches internal and external
 */

public class FileCacheUtils {

	/**
	 * Recursively deletes files
	 */
	public static boolean deleteRecursively(File file) {
		if (file != null && file.isDirectory()) {
			String[] children = file.list();
			if (children == null || children.length == 0) {
				return true;
			}
			for (int i = 0; i < children.length; i++) {
				// Children are deleted first because File.delete fails on a non-empty directory.
				// The first failure stops the walk and returns false, leaving the remaining
				// siblings in place.
				boolean success = deleteRecursively(new File(file, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		return file.delete();
	}

	/*
	 * Deletes all children of the directory except "lib"
	 */
	public static void deleteChildren(File parent) {
		if (parent.exists())
			for (String file : parent.list()) {
				// Only a top-level entry named "lib" is kept; nested entries with that name are
				// deleted.
				if (!file.equals("lib")) {
					deleteRecursively(new File(parent, file));
					String result = "**************** File /" + file + " DELETED *******************";
				}
			}
	}


	public static void clearExternalCache(Context ctx) {
		String sdState = Environment.getExternalStorageState();
		// The external cache is cleared only when the storage state is MEDIA_MOUNTED.
		if (sdState.equals(Environment.MEDIA_MOUNTED)) {
			deleteChildren(ctx.getExternalCacheDir());
		}
	}


	public static void clearInternalCache(Context ctx) {
		deleteChildren(ctx.getCacheDir());
	}


	public static void deleteDatabaseByName(Context ctx, String name) {
		ctx.deleteDatabase(name);
	}

}
