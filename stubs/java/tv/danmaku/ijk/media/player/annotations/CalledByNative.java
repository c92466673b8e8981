/*
 * Stand-in for ijkplayer's CalledByNative marker annotation
 * (tv.danmaku.ijk.media.player.annotations), used on methods by the app's own
 * tv.danmaku.ijk.media.player.preload.IjkPreloader. It is a stand-in written from that use; it is
 * not ijkplayer's code. A marker only.
 */
package tv.danmaku.ijk.media.player.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface CalledByNative {
}
