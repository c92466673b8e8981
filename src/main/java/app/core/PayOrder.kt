/*
 * Order data sent through PayManager. scene is mutable because dispatch overwrites it.
 */
package app.core

sealed class PayOrder(val key: String, val code: Int, val title: String, val subtitle: String, var scene: Int, var path: String) {
    class Order(key: String, code: Int, title: String, subtitle: String, scene: Int, path: String) : PayOrder(key, code, title, subtitle, scene, path)
}
