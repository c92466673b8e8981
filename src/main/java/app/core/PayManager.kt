/*
 * Singleton that stamps each dispatched order with the current scene and publishes it on one
 * subject. Payment result codes go out on a separate subject.
 */
package app.core

import com.syvazo.taichi.app.components.PayScene
import io.reactivex.subjects.PublishSubject

/**
 * 付费事件总线（状态标志）
 * 单例，
 * 提供下单、回调事件，控制场景
 */
class PayManager : ContextHolder() {
    companion object {
        private val instance: Lazy<PayManager> = lazy { PayManager() }
        fun getInstance(): PayManager {
            return instance.value
        }

        @JvmStatic
        fun get(): PayManager {
            return getInstance()
        }
    }

    private val orders = PublishSubject.create<PayOrder>()
    private val results = PublishSubject.create<Int>()
    /**
     * The scene is used for one dispatch only and then goes back to the default.
     */
    private var scene: Int = PayScene.PAY_DEFAULT.scene


    /**
     * 下单
     */
    fun dispatch(order: PayOrder) {
        // Any scene already set on the order is overwritten. Resetting afterwards means the next
        // order gets the default scene unless the scene is changed again.
        order.scene = this.scene
        orders.onNext(order)
        this.scene = PayScene.PAY_DEFAULT.scene
    }


    /**
     * 回调
     */
    fun postResult(result: Int) {
        results.onNext(result)
    }
}
