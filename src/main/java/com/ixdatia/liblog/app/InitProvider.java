/*
 * Captures the application Context into AppContextHolder when Android creates this provider, which
 * happens at process start before the Application's onCreate, so other code can read it without a
 * custom Application. Every data method is an empty stub: query, getType and insert return null,
 * and delete and update report zero rows.
 */
package com.ixdatia.liblog.app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.albedor.AppContextHolder;

/**
 *      描述     ：用ContentProvider取代application初始化，在启动时保存应用的Context
 */
public class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        if (getContext() != null) {
            AppContextHolder.context = getContext().getApplicationContext();
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }
}
