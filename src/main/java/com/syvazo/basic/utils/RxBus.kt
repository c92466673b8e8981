package com.syvazo.basic.utils

class RxBus private constructor() {
    private val publishSubject: jb.b_2<Any> = jb.c_2.t<Any>().r()

    private val sharedSubject: jb.b_2<Any> = jb.a_2.t<Any>().r()


    fun post(event: Any) {
        // Events go to publishSubject only.
        publishSubject.onNext(event)
    }

    companion object {
        /**
         * The instance is built on first access; the SYNCHRONIZED lock makes concurrent first
         * calls share a single instance.
         */
        private val lazyInstance: Lazy<RxBus> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RxBus() }

        @JvmStatic
        val instance: RxBus
            get() = holderInstance

        val holderInstance get() = lazyInstance.value
    }
}
