/*
 * Base class that gives each singleton the application context, captured once when the object is
 * built.
 */
package app.core

import android.content.Context
import com.syvazo.taichi.app.GlobalApplication

abstract class ContextHolder {
    val appContext: Context = GlobalApplication.getAppContext()

    fun getContext(): Context {
        return appContext
    }
}
