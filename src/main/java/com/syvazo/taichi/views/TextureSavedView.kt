/*
 * Keeps a SurfaceTexture, and a Surface built on it, alive while the TextureView is hidden, so a
 * decoder bound to that Surface can keep being used. The constructor installs a proxy listener on
 * the superclass, and the public setSurfaceTextureListener only stores the caller's listener,
 * which the proxy forwards to. On first availability the proxy stores the texture and creates the
 * Surface. Later, on availability or when the window turns visible, the stored texture is put back
 * on the view if the view holds a different one. The stored objects are released only by
 * releaseSurface, which notifies the OnDestroyListener first.
 */
package com.syvazo.taichi.views

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import com.syvazo.basic.utils.LogUtils

/**
 * 为TextureView添加保留SurfaceTexture的功能
 *
 * 当TextureView隐藏时，SurfaceTexture不会被释放，因此通过该SurfaceTexture获取的解码器可以复用。
 *
 * 使用该TextureView，需要手动释放SurfaceTexture，相关方法[releaseSurface]
 *
 */
open class TextureSavedView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextureView(context, attrs, defStyleAttr) {

    private companion object {
        const val TAG = "TextureSavedView"
    }

    // Stored texture. It is non-null from the first onSurfaceTextureAvailable until releaseSurface
    // and is not replaced by later textures the view creates.
    private var surfaceTexture: SurfaceTexture? = null
    // Built once from surfaceTexture. It is handed out by getSurface and released together with
    // it.
    private var surface: Surface? = null

    // Set true on availability and reset only in releaseSurface. A destroy callback that returns
    // false leaves it true.
    private var surfaceAvailable = false
    private var onDestroyListener: OnDestroyListener? = null

    init {
        // From here on, the superclass listener slot holds the proxy. The override of
        // setSurfaceTextureListener never calls super, so the proxy stays installed.
        installListenerWrapper()
    }

    /**
     * 在不需要时调用手动释放资源。
     *
     * 要在onDestroy中手动调用这个方法
     */
    fun releaseSurface() {
        LogUtils.debug(TAG, "releaseSurface")
        surfaceAvailable = false
        surfaceTexture?.let {
            // The listener runs before release(), while the texture is still usable, so it can
            // detach whatever renders into it.
            onDestroyListener?.onDestroy(it)
            it.release()
        }
        // Clearing both fields makes the next onSurfaceTextureAvailable treat its texture as new
        // and build a fresh Surface.
        surfaceTexture = null

        surface?.release()
        surface = null
    }

    /**
     * 重置SurfaceTexture。
     *
     * 在TextureView恢复显示时销毁重建的TextureView无法正常显示，需要手动恢复SurfaceTexture，当SurfaceTexture不为空但与原来的不是同一个时，重置SurfaceTexture。
     */
    fun reattachSurfaceTexture() {
        // 当SurfaceTexture不为空但不是同一个时，重置SurfaceTexture
        val storedSurfaceTexture = surfaceTexture
        val storedSurface = surface
        // Reattach only when both objects exist, the Surface is still valid, and the view
        // currently holds a different object; !== compares identity.
        if (
            storedSurfaceTexture != null &&
            storedSurface != null &&
            storedSurface.isValid &&
            storedSurfaceTexture !== getSurfaceTexture()
        ) {
            setSurfaceTexture(storedSurfaceTexture)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // 当TextureView重新显示时，重置SurfaceTexture
        // 为了简便不做GONE、INVISIBLE的判断，对于使用GONE请一定要在onDestroyView中调用 releaseSurface
        if (visibility == VISIBLE) {
            // Runs on every change to VISIBLE. Nothing happens on GONE or INVISIBLE.
            reattachSurfaceTexture()
        }
    }

    /**
     * 安装代理的[SurfaceTextureListener]
     *
     * 代理Listener的作用是保留SurfaceTexture的对象。
     */
    private fun installListenerWrapper() {
        super.setSurfaceTextureListener(
            object : SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                    surfaceAvailable = true
                    val storedSurfaceTexture = surfaceTexture
                    // 没有已经存储的SurfaceTexture
                    if (storedSurfaceTexture == null) {
                        surfaceTexture = texture
                        surface = Surface(texture)
                        // The client listener hears about availability only for the first texture.
                        // Later textures that trigger a reattach are not forwarded.
                        surfaceListener?.onSurfaceTextureAvailable(texture, width, height)
                    } else if (getSurfaceTexture() !== storedSurfaceTexture) {
                        // 当SurfaceTexture不为空但不是同一个时，重置SurfaceTexture
                        surfaceTexture?.let { setSurfaceTexture(it) }
                    }
                }

                override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                    // With no client listener the result is false, so the texture is kept for a
                    // later reattach.
                    val res = surfaceListener?.onSurfaceTextureDestroyed(texture) ?: false
                    // 代理后如果要实现在不使用时销毁，在代理的Listener中返回true， 随后会调用 releaseSurface。 删除此SurfaceTexture。
                    if (res) {
                        releaseSurface()
                    }
                    // TextureView receives this result. A false result leaves the texture
                    // unreleased by the view.
                    return res
                }

                override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
                    surfaceListener?.onSurfaceTextureUpdated(texture)
                }

                override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
                    surfaceListener?.onSurfaceTextureSizeChanged(texture, width, height)
                }
            }
        )
    }

    fun isSurfaceAvailable(): Boolean {
        return surfaceAvailable
    }

    // 无论如何，都不能外漏SurfaceTexture
    fun getSurface(): Surface? {
        // Only the Surface is exposed, never the stored texture.
        return surface
    }

    fun setOnDestroyListener(listener: OnDestroyListener?) {
        onDestroyListener = listener
    }

    private var surfaceListener: SurfaceTextureListener? = null

    override fun setSurfaceTextureListener(surfaceTextureListener: SurfaceTextureListener?) {
        surfaceListener = surfaceTextureListener
    }

    interface OnDestroyListener {
        fun onDestroy(surfaceTexture: SurfaceTexture)
    }
}
