package player

import android.os.Bundle

/**
 * The full-screen player page: the cover and URL of PlayerFragment, with the player's back button
 * closing the host activity.
 */
class VideoPlayerFragment : PlayerFragment() {

    companion object {
        @JvmStatic
        fun newInstance(cover: String?, url: String?): VideoPlayerFragment {
            // Built as the subclass, so a rebuilt fragment is still a VideoPlayerFragment.
            val fragment = VideoPlayerFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_COVER, cover)
                putString(ARG_URL, url)
                // Always false here, so the player's own back button stays visible.
                putBoolean(ARG_HIDE_BACK, false)
            }
            return fragment
        }
    }
}
