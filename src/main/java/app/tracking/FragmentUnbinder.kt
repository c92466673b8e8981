package app.tracking

import android.view.View
import androidx.fragment.app.Fragment
import java.lang.reflect.Modifier

/**
 * Drops the view references a destroyed fragment still holds in its own fields, so that the
 * fragment object no longer keeps its old view tree alive.
 */
object FragmentUnbinder {

    @JvmStatic
    fun unbind(fragment: Fragment) {
        var cls: Class<*>? = fragment.javaClass
        // Only the app's own classes: the library Fragment base keeps its fields.
        while (cls != null && cls != Fragment::class.java) {
            for (field in cls.declaredFields) {
                val modifiers = field.modifiers
                // Static fields belong to the class rather than to this fragment, and final fields
                // are left as they are.
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue
                }
                // Only fields declared as View or a subclass are cleared; a view held in a field
                // of wider type or in a collection stays.
                if (View::class.java.isAssignableFrom(field.type)) {
                    // This lets private fields of the fragment's own classes be cleared.
                    field.isAccessible = true
                    field.set(fragment, null)
                }
            }
            cls = cls.superclass
        }
    }
}
