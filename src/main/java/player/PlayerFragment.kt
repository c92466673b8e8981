/*
 * Inflates the video layout into a binding that is kept only while the view exists. It then passes
 * the player view the cover, the back-button flag and the URL that newInstance packed into the
 * arguments. VideoPlayerFragment reuses the same argument keys and this view setup.
 */
package player

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvazo.taichi.databinding.FragmentMediaPlayerVideoBinding

/**
 * A page's inline video: shows the cover and plays the URL in a SimplePlayerView on the shared
 * player. With hideBack the player's own back button is hidden (the host page has its own).
 */
open class PlayerFragment : Fragment() {

    protected var binding: FragmentMediaPlayerVideoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val b = FragmentMediaPlayerVideoBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if onCreateView has not set a binding, so nothing is applied to a view
        // that does not exist.
        val playerView = binding?.playerView ?: return
        val args = arguments
        val cover = args?.getString(ARG_COVER)
        // TextUtils.isEmpty is true for both null and empty strings, so either one leaves the
        // player view's cover as it was.
        if (!TextUtils.isEmpty(cover)) {
            playerView.setCover(cover)
        }
        // Missing arguments or a missing flag both read as false, so the back button stays
        // visible.
        if (args?.getBoolean(ARG_HIDE_BACK) == true) {
            playerView.hideBackButton()
        }
        // The URL is passed exactly as read, which may be null when no arguments were set.
        playerView.setVideoUrl(args?.getString(ARG_URL))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment keeps no reference to a destroyed view; onViewCreated would
        // find null until onCreateView runs again.
        binding = null
    }

    companion object {
        const val ARG_COVER = "cover"
        const val ARG_URL = "url"
        const val ARG_HIDE_BACK = "hide_back"

        @JvmStatic
        fun newInstance(cover: String?, url: String?, hideBack: Boolean): PlayerFragment {
            val fragment = PlayerFragment()
            // Arguments are restored when the system re-creates the fragment, so the values go
            // through the bundle rather than through fields.
            fragment.arguments = Bundle().apply {
                putString(ARG_COVER, cover)
                putString(ARG_URL, url)
                putBoolean(ARG_HIDE_BACK, hideBack)
            }
            return fragment
        }
    }
}
