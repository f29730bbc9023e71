/*
 * Stand-in for the bottom menu bar widget of the chip navigation library, which no registry here
 * serves. It has only what the app calls: the items of the menu resource named by the layout's
 * cnb_menuResource attribute, setOnItemSelectedListener and setItemSelected.
 */
package com.ismaeldivita.chipnavigation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuInflater
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

class ChipNavigationBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        val attr = resources.getIdentifier("cnb_menuResource", "attr", context.packageName)
        val styled = context.obtainStyledAttributes(attrs, intArrayOf(attr))
        val menuRes = styled.getResourceId(0, 0)
        styled.recycle()
        if (menuRes != 0) {
            val menu = PopupMenu(context, this).menu
            MenuInflater(context).inflate(menuRes, menu)
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                addView(TextView(context).apply {
                    id = item.itemId
                    // Every chip shows its title at all times, and selection only recolours it,
                    // whereas the library's chips show just the icon until selected and then
                    // expand to add the title.
                    text = item.title
                    gravity = Gravity.CENTER
                    setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null)
                    setPadding(8, 16, 8, 16)
                    setOnClickListener { setItemSelected(item.itemId) }
                }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            paint(0)
        }
    }

    fun setOnItemSelectedListener(block: (Int) -> Unit) {
        listener = block
    }

    fun setItemSelected(id: Int, dispatchAction: Boolean = true) {
        paint(id)
        if (dispatchAction) listener?.invoke(id)
    }

    private fun paint(selectedId: Int) {
        for (i in 0 until childCount) {
            val chip = getChildAt(i) as TextView
            chip.isSelected = chip.id == selectedId
            chip.setBackgroundColor(if (chip.isSelected) Color.rgb(197, 202, 233) else Color.TRANSPARENT)
            chip.setTextColor(if (chip.isSelected) Color.rgb(26, 35, 126) else Color.DKGRAY)
        }
    }
}
