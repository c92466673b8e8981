/*
 * Abstracts a content query that maps a single Uri to a Cursor.
 */
package app.provider;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuerier {
    Cursor query(Uri uri);
}
