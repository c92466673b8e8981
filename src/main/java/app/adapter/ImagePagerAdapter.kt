/*
 * Each page is an ImageView made in code, with no view types. Binding only swaps the drawable, so
 * the count and order of the pages follow the list that was passed in, which the adapter never
 * changes.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewPager2 pages that each show one drawable of [imageResIds], whole and centred.
 */
class ImagePagerAdapter(private val imageResIds: List<Int>) :
    RecyclerView.Adapter<ImagePagerAdapter.ImageHolder>() {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context).apply {
            // ViewPager2 needs pages that fill it.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, so the index stays inside the
        // list.
        holder.imageView.setImageResource(imageResIds[position])
    }

    override fun getItemCount(): Int = imageResIds.size
}
