/*
 * Read-only description of a media item; isPlayable is false unless overridden.
 */
package app.media

interface PlayableItem {

  val id: String

  val duration: Long

  val position: Int

  val coverUrl: String

  val isOffline: Boolean

  val title: String

  val isPlayable: Boolean
    get() = false
}
