package com.syvazo.basic.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.ViewScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * RxJava AutoDispose 工具类
 * 用于在指定生命周期事件时自动取消订阅
 */
object AutoDisposeUtils {

    /**
     * 在指定的生命周期所有者和事件回调中自动取消订阅
     *
     * @param lifecycleOwner 生命周期所有者
     * @param untilEvent 指定取消订阅的生命周期事件（默认为 ON_DESTROY）
     * @return AutoDispose 实例，用于链式调用
     */
    @JvmStatic
    fun <T> autoDisposeUntil(
        lifecycleOwner: LifecycleOwner,
        untilEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
    ): AutoDisposeConverter<T> {
        // The subscription is disposed when lifecycleOwner reaches untilEvent, which is ON_DESTROY
        // unless given.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, untilEvent))
    }

    /**
     * 在生命周期所有者的 ON_DESTROY 事件中自动取消订阅
     *
     * @param lifecycleOwner 生命周期所有者
     * @return AutoDispose 实例，用于链式调用
     */
    @JvmStatic
    fun <T> autoDispose(lifecycleOwner: LifecycleOwner): AutoDisposeConverter<T> {
        return autoDisposeUntil<T>(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * 不带参数的自动取消订阅
     *
     * @param lifecycleOwner 生命周期所有者
     * @return AutoDispose 实例，用于链式调用
     */
    @JvmStatic
    fun <T> autoDisposeWithoutEvent(lifecycleOwner: LifecycleOwner): AutoDisposeConverter<T> {
        // With no event, AndroidLifecycleScopeProvider picks the end event that matches the
        // owner's current lifecycle state.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner))
    }

    /**
     * 在 View 被 detach 时自动取消订阅
     *
     * @param view 要绑定生命周期的 View
     * @return AutoDispose 实例，用于链式调用
     */
    @JvmStatic
    fun <T> autoDisposeView(view: View): AutoDisposeConverter<T> {
        // Unlike the lifecycle variants, this uses the provider built by viewScopeProvider, so the
        // scope follows the view rather than a LifecycleOwner.
        return AutoDispose.autoDisposable(viewScopeProvider(view))
    }
    private fun viewScopeProvider(view: View): ScopeProvider {
        return ViewScopeProvider.from(view)
    }
}
