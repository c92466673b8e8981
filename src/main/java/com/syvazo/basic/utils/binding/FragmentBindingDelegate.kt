/*
 * Binds a ViewBinding to a fragment's existing view through the binding class's static bind(View).
 * It caches the result only for the current view lifecycle and drops it when that lifecycle is
 * destroyed, so a later read binds the recreated view.
 */
package com.syvazo.basic.utils.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * 用于实现自动lateinit Fragment Binding属性
 */
internal class FragmentBindingDelegate<VB: ViewBinding>(
    private val bindingClass: Class<VB>
) {

    private var binding: VB? = null

    /**
     * Needs a live view: requireView throws when the fragment has no view, before onCreateView or
     * after onDestroyView.
     */
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (binding == null) {
            val bindMethod = bindingClass.getMethod("bind", View::class.java)
            @Suppress("UNCHECKED_CAST")
            val newBinding = bindMethod.invoke(null, thisRef.requireView()) as VB
            // After the view lifecycle has been destroyed no observer would clear it, so do not keep it.
            if (thisRef.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return newBinding
            }
            this.binding = newBinding
            thisRef.viewLifecycleOwner.lifecycle.addObserver(
                object : LifecycleObserver { // should clear binding on fragment lifecycle onDestroyView.
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroyView() {
                        // With the cache cleared, the next read after the view is recreated binds
                        // the new view instead of returning the old binding.
                        setBinding(null)
                    }
                }
            )
        }
        return binding!!
    }

    private fun setBinding(binding: VB?) {
        this.binding = binding
    }
}
