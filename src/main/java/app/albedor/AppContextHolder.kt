package app.albedor

import android.annotation.SuppressLint
import android.content.Context

/**
 * The application Context, kept by InitProvider before Application.onCreate runs.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    /**
     * Null until set. An application context, so holding it statically keeps no activity alive.
     */
    @JvmField
    var context: Context? = null
}
