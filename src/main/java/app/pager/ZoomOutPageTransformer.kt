/*
 * Shrinks and fades ViewPager2 pages as they move away from the centre, and hides any page more
 * than one page away.
 */
package app.pager

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    val MIN_SCALE = 0.85f
    val MIN_ALPHA = 0.5f
    override fun transformPage(view: View, position: Float) {
        view.apply {
            val absPosition = Math.abs(position)
            if (absPosition > 1) {
                // This page is off-screen.
                alpha = 0f
                scaleX = MIN_SCALE
                scaleY = MIN_SCALE

            } else if (absPosition <= 1) { // [-1,1]

                // Scale falls linearly from 1 at the centre to 0.85 one page away; at position 0.5
                // scale is 0.925 and alpha 0.5.
                val scaleFactor = Math.max(MIN_SCALE, 1 - 0.15f * absPosition)
                scaleX = scaleFactor
                scaleY = scaleFactor
                alpha = Math.max(MIN_ALPHA, 1 - absPosition)


                // Scale the page down (between MIN_SCALE and 1).

                if (position == 0f){
                    alpha = 1f
                    scaleX = 1f
                    scaleY = 1f
                }

            }

        }
    }
}
