/*
 * Shows a dialog anchored to the bottom of the screen that lists one tappable text row per title.
 * Each row is coloured through a map from key to colour resource. Tapping a row reports that row's
 * key to an ItemSelectListener and then closes the dialog. Callers must assign titles, keys and
 * colorMap before the dialog is first shown, because onCreate builds the rows from them through
 * populateItems. When finishActivityOnDismiss is set, every dismissal also hands ownerContext to
 * DisplayUtils.restoreActivity.
 */
package com.syvazo.basic.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.syvazo.basic.utils.DisplayUtils
import com.syvazo.taichi.R

class ListSelectDialog(context: Context) : Dialog(context) {

    /**
     * Maps an item key to a colour resource id; any key missing from the map falls back to
     * R.color.common_AD382C.
     */
    lateinit var colorMap: LinkedHashMap<String, Int>
    lateinit var container: LinearLayout
    lateinit var btnCancel: TextView
    lateinit var titles: ArrayList<String>
    /**
     * Runs parallel to titles: keys[i] is what the listener receives for row i, so it needs at
     * least titles.size entries.
     */
    lateinit var keys: ArrayList<String>
    var finishActivityOnDismiss = false
    var listener: ItemSelectListener? = null
    var ownerContext: Context? = null

    interface ItemSelectListener {
        fun onItemSelected(key: String)
    }

    override fun dismiss() {
        super.dismiss()
        if (finishActivityOnDismiss) {
            // ownerContext must be an Activity whenever finishActivityOnDismiss is true, or this
            // cast throws.
            DisplayUtils.restoreActivity(ownerContext as Activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow: Window?
        this.setContentView(R.layout.dialog_list_select)
        dialogWindow = this.window
        val attributes = dialogWindow?.attributes
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so the window spans the screen width and is
        // only as tall as its rows; the 80 passed to setGravity below is Gravity.BOTTOM.
        attributes?.height = -2
        attributes?.width = -1
        attributes?.dimAmount = 0.7f
        dialogWindow?.setGravity(80)
        dialogWindow?.attributes = attributes
        dialogWindow?.setWindowAnimations(R.style.BottomCenterDialogAnimation)
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        this.populateItems()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.dismiss()
    }

    /**
     * Appends rows to the container without clearing it, so each extra call adds another full set.
     * For three titles it adds row, divider, row, divider, row: n rows and n - 1 dividers.
     */
    fun populateItems() {
        this.btnCancel = this.findViewById(R.id.cancelButton)
        this.btnCancel.setOnClickListener({ onCancelClicked(this, it) })
        this.container = this.findViewById(R.id.container)
        if (titles.size > 0) {
            val count = titles.size

            for (index in 0..count - 1) {
                val itemView = TextView(this.context)
                itemView.text = titles[index]
                itemView.setTextColor(
                    this.context.resources.getColor(getColor2(keys[index]) ?: R.color.common_AD382C)
                )
                itemView.textSize = 16.0f
                itemView.gravity = 17
                var params = LinearLayout.LayoutParams(-1, -2)
                params.gravity = 1
                itemView.layoutParams = params
                itemView.setPadding(30, 30, 30, 30)
                this.container.addView(itemView)
                itemView.setOnClickListener({ onItemClicked(this, index, it) })
                if (index != titles.size - 1) {
                    val divider = View(this.context)
                    params = LinearLayout.LayoutParams(-1, 2)
                    params.leftMargin = 20
                    params.rightMargin = 20
                    divider.layoutParams = params
                    divider.setBackgroundColor(
                        this.context.resources
                            .getColor(R.color.common_EEEEEE)
                    )
                    this.container.addView(divider)
                }
            }

        }
    }

    companion object {
        private fun onCancelClicked(dialog: ListSelectDialog, view: View) {
            dialog.dismiss()
        }

        private fun onItemClicked(dialog: ListSelectDialog, index: Int, view: View) {
            // The key is looked up by the index that was captured when the clicked row was built.
            dialog.listener?.onItemSelected(dialog.keys[index])
            dialog.dismiss()
        }
    }

    // Color resource configured for an item key, or null
    fun getColor2(colorId: String): Int? {
        return colorMap[colorId]
    }
}
